/*
 * Home screen. On creation it requests three ads, wires two image buttons and listens for
 * connectivity changes. A com.facebook.ads native banner is rendered into a container once it
 * loads, which also hides the loading spinner and label. A Google Mobile Ads banner is shown or
 * hidden by its load result, and an interstitial is created and loaded. Both image buttons open
 * StartActivity, and a NetworkReceiver is registered for the connectivity broadcast.
 */
package com.telrorio.myphotophonedialer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HomeActivity extends AppCompatActivity {
    private NativeBannerAd nativeBannerAd;
    private LinearLayout adContainer;
    private ImageView img,img2;
    private Intent newact;
    ProgressBar loading;

    TextView adTxt;
    private ProgressDialog pDialog;


    private InterstitialAd mInterstitialAd;

    /**
     * Builds the native banner from the unit id in resources and loads it. Only the success
     * callback acts; on error nothing changes, so the spinner and label stay visible.
     */
    private void forNativeBannerAd() {

        nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner_id));

        adContainer = findViewById(R.id.native_banner_ad_container_sipguide1);

        nativeBannerAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }

            @Override
            public void onError(Ad ad, AdError error) { }

            @Override
            public void onAdLoaded(Ad ad) {
                // Renders the ad at the fixed HEIGHT_100 banner type. It uses a grey background, a
                // white title and button, and black button text, then adds the ad to the
                // container.
                NativeAdViewAttributes attributes = new NativeAdViewAttributes().setBackgroundColor(Color.GRAY).setTitleTextColor(Color.WHITE).setDescriptionTextColor(Color.LTGRAY).setButtonColor(Color.WHITE).setButtonTextColor(Color.BLACK);
                View adView = NativeBannerAdView.render(HomeActivity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, attributes);
                adContainer.addView(adView);
                // loading and adTxt must already be set here, which onCreate does before calling
                // forNativeBannerAd.
                loading.setVisibility(View.GONE);
                adTxt.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(Ad ad) { }
        });

        nativeBannerAd.loadAd();
    }

    /**
     * Same flow as the dial screen's banner: hidden if loading fails, visible once loaded.
     */
    private void AdBanner() {
        final AdView adView = findViewById(R.id.adView);

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * Both image buttons start StartActivity using the application context. newact holds only the
     * most recent intent built.
     */
    private void buttons()
    {
        this.img = findViewById(R.id.img_btn_1);
        this.img2 = findViewById(R.id.img_btn_2);


        this.img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                newact = new Intent(getApplicationContext(), StartActivity.class);
                startActivity(newact);
            }
        });
        this.img2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                newact = new Intent(getApplicationContext(), StartActivity.class);
                startActivity(newact);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Closes this activity with finish() in place of the default back handling.
        finish();

    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("1EFF7F7557CC1E9A59C68EF274FBC7E5")
                .build());




        // Found before forNativeBannerAd runs, because its load callback hides these two views.
        loading = findViewById(R.id.progreesBar2);
        adTxt = findViewById(R.id.text_ads2);


        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Ads Loading Please Wait....");



       forNativeBannerAd();
        AdBanner();

        buttons();
        // A new NetworkReceiver receives the connectivity-change broadcast from now on; what it
        // does with it is decided in that class.
        registerReceiver(new NetworkReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
