/*
 * Shows a two-column grid of ten dialpad style images together with two ads. onCreate inflates
 * activity_button and looks up the progress bar and ad label. It then starts the native banner and
 * banner ad loads, fills items with one StyleItem per dialpad drawable, and binds that list
 * through ButtonStyleAdapter. The native banner's listener hides the progress bar and label, so
 * both must be found before loadNativeBannerAd runs.
 */
package com.telrorio.myphotophonedialer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.telrorio.myphotophonedialer.adapter.ButtonStyleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ButtonActivity extends AppCompatActivity {
    private NativeBannerAd nativeBannerAd;
    private LinearLayout adContainer;
    ProgressBar progressBar;
    TextView adsTextView;
    List<StyleItem> items;
    RecyclerView recyclerView;
    ButtonStyleAdapter adapter;

    /**
     * Lists the same ten drawables, in the same order, that populateItems adds. populateItems does
     * not read this array, so a change to one list must be copied to the other by hand.
     */
    public static Integer[] dialpadImages = {
            R.drawable.dialpad_1,
            R.drawable.dialpad_2,
            R.drawable.dialpad_3,
            R.drawable.dialpad_4,
            R.drawable.dialpad_5,
            R.drawable.dialpad_6,
            R.drawable.dialpad_7,
            R.drawable.dialpad_8,
            R.drawable.dialpad_9,
            R.drawable.dialpad_10
    };

    /**
     * Looks up adContainer here, so this must run after setContentView. The listener is attached
     * before loadAd so a quick load still reaches onAdLoaded.
     */
    private void loadNativeBannerAd() {
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner_id));
        adContainer = findViewById(R.id.native_banner_ad_container_sipguide1);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes()
                        .setBackgroundColor(Color.GRAY)
                        .setTitleTextColor(Color.WHITE)
                        .setDescriptionTextColor(Color.LTGRAY)
                        .setButtonColor(Color.WHITE)
                        .setButtonTextColor(Color.BLACK);
                // Renders the loaded ad in the HEIGHT_100 layout with the colours above, then adds
                // it to the container.
                View adView = NativeBannerAdView.render(ButtonActivity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, viewAttributes);
                adContainer.addView(adView);
                // The loading views are hidden only once the rendered ad is in place.
                progressBar.setVisibility(View.GONE);
                adsTextView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeBannerAd.loadAd();
    }

    private void loadBannerAd() {
        AdView adView = findViewById(R.id.adView);

        AdRequest.Builder builder = new AdRequest.Builder();
        // Only the device with this id receives test ads. Every other device makes a normal
        // request.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // This override shows the banner. onAdFailedToLoad below hides it with GONE, so a
                // failed banner takes no layout space.
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                adView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Appends to items rather than replacing it, so items must already exist. A second call would
     * add each of the ten entries again, giving twenty.
     */
    private void populateItems() {

        items.add(new StyleItem(R.drawable.dialpad_1));
        items.add(new StyleItem(R.drawable.dialpad_2));
        items.add(new StyleItem(R.drawable.dialpad_3));
        items.add(new StyleItem(R.drawable.dialpad_4));
        items.add(new StyleItem(R.drawable.dialpad_5));
        items.add(new StyleItem(R.drawable.dialpad_6));
        items.add(new StyleItem(R.drawable.dialpad_7));
        items.add(new StyleItem(R.drawable.dialpad_8));
        items.add(new StyleItem(R.drawable.dialpad_9));
        items.add(new StyleItem(R.drawable.dialpad_10));

    }

    public void btnBack(View view) {
        // Calls the superclass method directly, which skips this class's onBackPressed override
        // and its extra finish call.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Ends the activity explicitly after the default back handling.
        ButtonActivity.this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button);
        progressBar = findViewById(R.id.progreesBar2);
        adsTextView = findViewById(R.id.text_ads2);
        loadNativeBannerAd();
        loadBannerAd();
        // Must be created before populateItems, which adds to it.
        items = new ArrayList<>();
        populateItems();
        recyclerView = findViewById(R.id.btn);
        // With two columns, the ten style items fill five rows.
        recyclerView.setLayoutManager(new GridLayoutManager(ButtonActivity.this, 2));
        adapter = new ButtonStyleAdapter(ButtonActivity.this, items);
        recyclerView.setAdapter(adapter);
    }
}
