/*
 * Shows a two-column grid of twenty background images together with two ads. onCreate inflates
 * activity_default_bg and finds the progress bar and ad label, which the native ad listener later
 * hides. It then starts both ad loads, builds items with one BackgroundItem per drawable, and
 * binds them through BackgroundAdapter. The static backgroundImages array lists the same twenty
 * drawables in the same order, but populateItems builds its list separately, so the two must be
 * kept matched by hand.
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
import com.telrorio.myphotophonedialer.adapter.BackgroundAdapter;

import java.util.ArrayList;
import java.util.List;

public class DefaultBGActivity extends AppCompatActivity {
    private NativeBannerAd nativeBannerAd;
    private LinearLayout adContainer;
    ProgressBar progressBar;
    TextView adsTextView;

    /**
     * Built in onCreate and then passed to BackgroundAdapter. It holds eight tt entries followed
     * by twelve t entries.
     */
    List<BackgroundItem> items;
    RecyclerView recyclerView;
    BackgroundAdapter adapter;

    //Arrays of Image

    static Integer[] backgroundImages = {
            R.drawable.tt1, R.drawable.tt2, R.drawable.tt4, R.drawable.tt5, R.drawable.tt6,
            R.drawable.tt7, R.drawable.tt8, R.drawable.tt9,

            R.drawable.t1, R.drawable.t2, R.drawable.t4, R.drawable.t5, R.drawable.t6,
            R.drawable.t7, R.drawable.t8, R.drawable.t9, R.drawable.t10, R.drawable.t11,
            R.drawable.t12, R.drawable.t13
    };

    /**
     * Needs setContentView to have run first, since adContainer is looked up in the inflated
     * layout here.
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
                // Renders the loaded ad in the HEIGHT_100 layout with the chosen colours, then
                // places it in adContainer.
                View adView = NativeBannerAdView.render(DefaultBGActivity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, viewAttributes);
                adContainer.addView(adView);
                // Removes the loading indicator and label only after the ad view has been added.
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
        // Marks a single device id as a test device. Requests from any other device are ordinary.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();
        // The load starts first; the listener below then shows the view on success or removes it
        // with GONE on failure.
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
     * Adds twenty entries in the same order as backgroundImages: tt1 to tt9 without tt3, then t1
     * to t13 without t3. Calling this twice would duplicate each one.
     */
    private void populateItems() {

        items.add(new BackgroundItem(R.drawable.tt1));
        items.add(new BackgroundItem(R.drawable.tt2));
        items.add(new BackgroundItem(R.drawable.tt4));
        items.add(new BackgroundItem(R.drawable.tt5));
        items.add(new BackgroundItem(R.drawable.tt6));
        items.add(new BackgroundItem(R.drawable.tt7));
        items.add(new BackgroundItem(R.drawable.tt8));
        items.add(new BackgroundItem(R.drawable.tt9));

        items.add(new BackgroundItem(R.drawable.t1));
        items.add(new BackgroundItem(R.drawable.t2));
        items.add(new BackgroundItem(R.drawable.t4));
        items.add(new BackgroundItem(R.drawable.t5));
        items.add(new BackgroundItem(R.drawable.t6));
        items.add(new BackgroundItem(R.drawable.t7));
        items.add(new BackgroundItem(R.drawable.t8));
        items.add(new BackgroundItem(R.drawable.t9));
        items.add(new BackgroundItem(R.drawable.t10));
        items.add(new BackgroundItem(R.drawable.t11));
        items.add(new BackgroundItem(R.drawable.t12));
        items.add(new BackgroundItem(R.drawable.t13));
    }


    /**
     * Goes straight to the superclass back handling, bypassing the override below and its explicit
     * finish.
     */
    public void defBack(View view) {
        super.onBackPressed();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishes the activity after the default back behaviour has run.
        DefaultBGActivity.this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_bg);

        progressBar = findViewById(R.id.progreesBar2);
        adsTextView = findViewById(R.id.text_ads2);
        loadNativeBannerAd();
        loadBannerAd();
        // Created just before populateItems because that method only appends.
        items = new ArrayList<>();
        populateItems();
        recyclerView = findViewById(R.id.recycler);
        // Two columns turn the twenty backgrounds into ten rows.
        recyclerView.setLayoutManager(new GridLayoutManager(DefaultBGActivity.this, 2));
        // The adapter receives the filled list, so it renders all twenty items on the first layout
        // pass.
        adapter = new BackgroundAdapter(DefaultBGActivity.this, items);
        recyclerView.setAdapter(adapter);

    }
}
