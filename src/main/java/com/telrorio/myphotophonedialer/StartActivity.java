/*
 * Home screen that loads a native banner, a standard banner and one interstitial ad when created,
 * and sends each menu button to another activity. A navigation button shows the interstitial first
 * when one is ready. It also lets the user pick a gallery image, whose file path goes into the
 * static backgroundPath and into the "sharedPrefs" preferences with type "gallery". The
 * interstitial is built once in onCreate and reloaded after each close, so every navigation
 * handler shares it. onCreate must finish before any handler or ad callback runs, because they all
 * use fields it assigns.
 */
package com.telrorio.myphotophonedialer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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

public class StartActivity extends AppCompatActivity {
    /**
     * Package-visible and static, so other classes can read the last picked gallery path; it is
     * assigned only in onActivityResult after a successful pick.
     */
    static String backgroundPath;
    /**
     * Found in loadNativeBannerAd; the rendered native ad view is added to it once loading
     * succeeds.
     */
    private LinearLayout adContainer;
    private ProgressDialog progressDialog;
    /**
     * Shared by all navigation handlers and overwritten on every tap, so it always holds the most
     * recently launched screen.
     */
    private Intent intent;
    private InterstitialAd interstitialAd;

    /**
     * Both views stay visible as a loading indicator until the native banner loads; onAdLoaded
     * then hides them.
     */
    TextView adStatusText;
    ProgressBar progressBar;
    private NativeBannerAd nativeBannerAd;

    /**
     * Creates the native banner with the unit id from resources, registers a listener and then
     * starts loading. Only onAdLoaded acts, so on an error the progress bar and status text stay
     * on screen.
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

                // Grey background with white and light grey text, used to style the rendered ad.
                NativeAdViewAttributes attribute =
                        new NativeAdViewAttributes().setBackgroundColor(Color.GRAY)
                                .setTitleTextColor(Color.WHITE)
                                .setDescriptionTextColor(Color.LTGRAY)
                                .setButtonColor(Color.WHITE)
                                .setButtonTextColor(Color.BLACK);

                // Renders the loaded ad into a view of the fixed HEIGHT_100 template type.
                View adView = NativeBannerAdView.render(StartActivity.this, nativeBannerAd,
                        NativeBannerAdView.Type.HEIGHT_100, attribute);


                // The ad view is added first and the loading indicators are hidden afterwards, so
                // the space is never empty while loading is under way.
                adContainer.addView(adView);
                progressBar.setVisibility(View.GONE);
                adStatusText.setVisibility(View.GONE);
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

    /**
     * On load failure the banner hides itself, and onAdLoaded makes it visible again.
     */
    private void loadBannerAd() {
        AdView adView = findViewById(R.id.adView);

        AdRequest.Builder builder = new AdRequest.Builder();
        // Requests from a registered test device receive test ads instead of live ones.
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
     * Handles the back button in the layout by running the normal back behaviour, which closes
     * this screen.
     */
    public void back(View view) {
        super.onBackPressed();
    }

    /**
     * Opens the system image picker; request code 1 is the value onActivityResult checks for.
     */
    public void chooseBG(View view) {
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickImageIntent, 1);
    }

    /**
     * When isLoaded() is true, show() is called and ButtonActivity opens only from the listener's
     * onAdClosed(). Otherwise it opens at once. defaultBG, dialpad and setting follow the same
     * pattern.
     */
    public void chooseBtn(View view) {
        // isLoaded() is false while the first request is still pending or after it failed, and
        // navigation then happens without an ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // Each tap replaces the listener, so only the latest destination opens when the ad
            // closes.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // A new request is issued each time onAdClosed() runs, so the single instance
                    // from onCreate is reused for every button.
                    interstitialAd.loadAd(new AdRequest.Builder()
                            .addTestDevice("1EFF7F7557CC1E9A59C68EF274FBC7E5")
                            .build());
                    // StartActivity.this is required here because inside the listener plain this
                    // refers to the AdListener, not the activity.
                    intent = new Intent(StartActivity.this, ButtonActivity.class);
                    startActivity(intent);

                }
            });
        } else {
            intent = new Intent(this, ButtonActivity.class);
            startActivity(intent);
        }
    }

    public void defaultBG(View view) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    interstitialAd.loadAd(new AdRequest.Builder()
                            .addTestDevice("1EFF7F7557CC1E9A59C68EF274FBC7E5")
                            .build());
                    intent = new Intent(StartActivity.this, DefaultBGActivity.class);
                    startActivity(intent);

                }
            });
        } else {
            intent = new Intent(this, DefaultBGActivity.class);
            startActivity(intent);

        }
    }

    public void dialpad(View view) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    interstitialAd.loadAd(new AdRequest.Builder()
                            .addTestDevice("1EFF7F7557CC1E9A59C68EF274FBC7E5")
                            .build());
                    intent = new Intent(StartActivity.this, DialActivity.class);
                    startActivity(intent);

                }
            });
        } else {
            intent = new Intent(this, DialActivity.class);
            startActivity(intent);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only picks started by chooseBG with request code 1 are handled; a cancelled pick or a
        // null result intent is skipped.
        if (requestCode == 1 && resultCode == RESULT_OK && null != intent) {
            // The DATA column of the images table holds the file path of the picked image.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // With no cursor, no row, no DATA column or no path in it, nothing is saved or shown.
            Cursor cursor = getContentResolver().query(intent.getData(), filePathColumn, null, null, null);
            if (cursor == null) {
                return;
            }

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // An empty cursor makes moveToFirst() return false, and a missing column gives an
            // index of -1; either way picturepath becomes null.
            String picturepath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            // The cursor is closed before the null check, so it is released on the early return as
            // well.
            cursor.close();
            if (picturepath == null) {
                return;
            }
            backgroundPath = picturepath;
            SharedPreferences sharedPreferences = getSharedPreferences("sharedPrefs",
                    MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The "type" value "gallery" marks the background as a file path, as opposed to the
            // "background" type that BackgroundAdapter writes together with a list position.
            editor.putString("path", backgroundPath);
            editor.putString("type", "gallery");
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
            Toast.makeText(this, "Background Selected", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // This must run before any button handler can fire, because they all dereference
        // interstitialAd. This is its only load here; later loads happen in onAdClosed().
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("1EFF7F7557CC1E9A59C68EF274FBC7E5")
                .build());


        // These must be found before loadNativeBannerAd runs, because its onAdLoaded callback
        // hides them.
        progressBar = findViewById(R.id.progreesBar2);
        adStatusText = findViewById(R.id.text_ads2);
        loadNativeBannerAd();
        loadBannerAd();
        // The dialog is created with its loading message here.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading Please Wait....");

    }

    /**
     * Opens SettingActivity, following the same interstitial-then-navigate pattern as chooseBtn.
     */
    public void setting(View view) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    interstitialAd.loadAd(new AdRequest.Builder()
                            .addTestDevice("1EFF7F7557CC1E9A59C68EF274FBC7E5")
                            .build());
                    intent = new Intent(StartActivity.this, SettingActivity.class);
                    startActivity(intent);

                }
            });
        } else {
            intent = new Intent(this, SettingActivity.class);
            startActivity(intent);

        }
    }
}
