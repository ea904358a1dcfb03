/*
 * Phone keypad screen. On creation it loads the layout, requests a banner ad and reads the saved
 * background, key style and click-sound choice from shared preferences, then wires each key.
 * Digit, star and hash keys append their character to a text field that the soft keyboard never
 * opens, and clear removes the last character. Call saves the trimmed text through PreferenceStore
 * and starts a call intent built from it. The preference reads run after the views are found and
 * before the style chain at the end of onCreate, which uses the loaded style. The click player is
 * created in onCreate and released in onDestroy.
 */
package com.telrorio.myphotophonedialer;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.telrorio.myphotophonedialer.adapter.PreferenceStore;

/**
 * The view fields are filled in onCreate and stay null until then, so the helper methods below
 * depend on being called from onCreate after the lookups.
 */
public class DialActivity extends AppCompatActivity {
    public PreferenceStore preferenceStore;
    EditText digitField;
    Button btn0;
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    Button btn5;
    Button btn6;
    Button btn7;
    Button btn8;
    Button btn9;
    Button btnStar;
    Button btnHash;
    Button btnClear;
    /**
     * Saved key style index read from "value_btn", 0 when nothing is stored; the end of onCreate
     * maps 0 through 9 to drawables.
     */
    int buttonStyle;
    LinearLayout backgroundLayout;
    MediaPlayer clickSound;
    /**
     * Index into DefaultBGActivity.backgroundImages read from "value_bg", 0 when nothing is
     * stored.
     */
    int backgroundIndex;
    String imagePath;
    Button btnCall;
    /**
     * Static, so one value is shared by every instance of this activity and outlives any one of
     * them; the key listeners read it at click time, not when they are created.
     */
    static boolean soundEnabled;

    /**
     * Requests a banner for the adView in the layout and sets its visibility from the result:
     * hidden when loading fails, visible once loaded. The request names one test device id, and
     * that device receives test ads. It must run after setContentView, because it looks up adView.
     */
    private void AdBanner() {
        final AdView adView=findViewById(R.id.adView);
        AdRequest.Builder builder=new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest=builder.build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener(){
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
     * Sets the layout background to a bundled image chosen by the stored "value_bg" index, default
     * 0. The index must lie within DefaultBGActivity.backgroundImages, or the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    private void DefaltBackgrounds()
    {
        backgroundIndex= getSharedPreferences("sharedPrefs", MODE_PRIVATE).getInt("value_bg", 0);
        backgroundLayout.setBackgroundResource(DefaultBGActivity.backgroundImages[backgroundIndex]);
    }
    /**
     * Decodes the image file at the stored "path" and uses it as the layout background.
     * BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded, which
     * includes the empty default path.
     */
    private void GalleryImage()
    {
        imagePath=getSharedPreferences("sharedPrefs",MODE_PRIVATE).getString("path","");
        backgroundLayout.setBackground(new BitmapDrawable(BitmapFactory.decodeFile(imagePath)));
    }

    /**
     * Only stores the index; applying the style happens in the chain at the end of onCreate, so
     * this must run before that chain.
     */
    private void loadButtonStyle()
    {
        buttonStyle=getSharedPreferences("sharedPrefs",MODE_PRIVATE).getInt("value_btn",0);
    }



    /**
     * Reads "value_switch" from the preferences file named "SharedPref", not "sharedPrefs" as the
     * other reads use, so whatever writes this switch must use that same file name. Default false
     * means no click sound.
     */
    private void loadSoundSwitch()
    {
        soundEnabled=getSharedPreferences("SharedPref",MODE_PRIVATE).getBoolean("value_switch",false);
    }
    /**
     * Chooses the background source by the stored "type". "background" uses a bundled image and
     * "gallery" uses a file on the device. Any other value, including the empty default, keeps the
     * background set in the layout. The Log.e calls only trace which branch ran. It needs
     * backgroundLayout to be found first.
     */
    private void themefetch()
    {
        String type=getSharedPreferences("sharedPrefs",MODE_PRIVATE).getString("type","");
        if (type.equals("background")) {
            DefaltBackgrounds();
            Log.e("Trace Default", type);
        } else if (type.equals("gallery")) {
            GalleryImage();
            Log.e("Trace Gallery", type);
        }
    }


    /**
     * Calls the superclass back handling directly, so the extra finish() in this class's
     * onBackPressed is not run from this path.
     */
    public void backbtn(View view) {
        super.onBackPressed();
    }

    /**
     * finish() closes this activity after the default back handling has run.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    /**
     * MediaPlayer.create returns null when the sound cannot be loaded, hence the check. release
     * frees the player's native resources, and the player must not be started again afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (clickSound != null) {
            clickSound.release();
        }
    }

    /**
     * Order in this method matters: the views are found before themefetch uses backgroundLayout,
     * and loadButtonStyle runs before the style chain below reads buttonStyle.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_dial);


        ProgressBar progress=findViewById(R.id.progreesBar2);
        TextView adsLoading =findViewById(R.id.text_ads2);
        // AdBanner is called after setContentView, because it finds adView in that layout.
        AdBanner();

        this.preferenceStore=new PreferenceStore(this);
        this.digitField=findViewById(R.id.textDigit);
        // TYPE_NULL stops the soft keyboard from opening. Text enters the field only through the
        // key listeners below.
        this.digitField.setInputType(InputType.TYPE_NULL);
        this.btn0=findViewById(R.id.btn0);
        this.btn1=findViewById(R.id.btn1);
        this.btn2=findViewById(R.id.btn2);
        this.btn3=findViewById(R.id.btn3);
        this.btn4=findViewById(R.id.btn4);
        this.btn5=findViewById(R.id.btn5);
        this.btn6=findViewById(R.id.btn6);
        this.btn7=findViewById(R.id.btn7);
        this.btn8=findViewById(R.id.btn8);
        this.btn9=findViewById(R.id.btn9);
        this.btnStar=findViewById(R.id.btnStar);
        this.btnHash=findViewById(R.id.btnHash);
        this.btnClear=findViewById(R.id.btnClear);
        this.btnCall=findViewById(R.id.btnCall);
        this.backgroundLayout=findViewById(R.id.lin2);
        // One player is shared by every key listener; each press restarts the same clip rather
        // than creating a new player.
        this.clickSound=MediaPlayer.create(this, R.raw.buttonclick);
        themefetch();
        loadButtonStyle();
        // Sets the static soundEnabled flag that each key listener checks on every press.
        loadSoundSwitch();




        // Removes the last character. For "123" the length is 3, and delete(2, 3) leaves "12". The
        // length check stops an empty field from calling delete(-1, 0). Clearing plays no click.
        this.btnClear.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                int length=digitField.getText().length();
                if (length>0){
                    digitField.getText().delete(length-1,length);
                }
            }
        });
        // Each character key appends its character at the end of the field and plays the click
        // only if soundEnabled is true at that moment. The same pattern repeats below for 1 to 9,
        // hash and star.
        this.btn0.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                digitField.append("0");
                if (DialActivity.soundEnabled) {
                    clickSound.start();
                }
            }
        });
        this.btn1.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                digitField.append("1");
                if (DialActivity.soundEnabled) {
                    clickSound.start();
                }
            }
        });
        this.btn2.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                digitField.append("2");
                if (DialActivity.soundEnabled) {
                    clickSound.start();
                }
            }
        });
        this.btn3.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                digitField.append("3");
                if (DialActivity.soundEnabled) {
                    clickSound.start();
                }
            }
        });
        this.btn4.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                digitField.append("4");
                if (DialActivity.soundEnabled) {
                    clickSound.start();
                }
            }
        });
        this.btn5.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                digitField.append("5");
                if (DialActivity.soundEnabled) {
                    clickSound.start();
                }
            }
        });
        this.btn6.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                digitField.append("6");
                if (DialActivity.soundEnabled) {
                    clickSound.start();
                }
            }
        });
        this.btn7.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                digitField.append("7");
                if (DialActivity.soundEnabled) {
                    clickSound.start();
                }
            }
        });
        this.btn8.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                digitField.append("8");
                if (DialActivity.soundEnabled) {
                    clickSound.start();
                }
            }
        });
        this.btn9.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                digitField.append("9");
                if (DialActivity.soundEnabled) {
                    clickSound.start();
                }
            }
        });
        this.btnHash.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                digitField.append("#");
                if (DialActivity.soundEnabled) {
                    clickSound.start();
                }
            }
        });
        this.btnStar.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                digitField.append("*");
                if (DialActivity.soundEnabled) {
                    clickSound.start();
                }
            }
        });
        // ACTION_CALL places the call without a confirmation screen. The platform allows it only
        // when the app holds the CALL_PHONE permission, and startActivity throws a
        // SecurityException otherwise.
        this.btnCall.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                // The trimmed text is stored under "number" and read back to build the URI, encoded
                // so that "#" stays in the number. For example, " 0123 " is stored as "0123" and
                // dialled as "tel:0123". An empty field gives "tel:".
                DialActivity.this.preferenceStore.setValue("number", digitField.getText().toString().trim());
                intent.setData(Uri.fromParts("tel", DialActivity.this.preferenceStore.getValue("number"), null));
                DialActivity.this.startActivity(intent);
            }
        });

        // Style index n selects key_(n+1)_selector for the twelve character keys and
        // call_(n+1)_selector for the call key. For example, a stored 3 gives key_4_selector and
        // call_4_selector. An index outside 0 to 9 matches no branch and leaves the layout
        // backgrounds. btnClear is never restyled.
        if (buttonStyle==0){
            btn1.setBackgroundResource(R.drawable.key_1_selector);
            btn2.setBackgroundResource(R.drawable.key_1_selector);
            btn3.setBackgroundResource(R.drawable.key_1_selector);
            btn4.setBackgroundResource(R.drawable.key_1_selector);
            btn5.setBackgroundResource(R.drawable.key_1_selector);
            btn6.setBackgroundResource(R.drawable.key_1_selector);
            btn7.setBackgroundResource(R.drawable.key_1_selector);
            btn8.setBackgroundResource(R.drawable.key_1_selector);
            btn9.setBackgroundResource(R.drawable.key_1_selector);
            btn0.setBackgroundResource(R.drawable.key_1_selector);
            btnHash.setBackgroundResource(R.drawable.key_1_selector);
            btnStar.setBackgroundResource(R.drawable.key_1_selector);
            btnCall.setBackgroundResource(R.drawable.call_1_selector);

        }
        else  if (buttonStyle==1){
            btn1.setBackgroundResource(R.drawable.key_2_selector);
            btn2.setBackgroundResource(R.drawable.key_2_selector);
            btn3.setBackgroundResource(R.drawable.key_2_selector);
            btn4.setBackgroundResource(R.drawable.key_2_selector);
            btn5.setBackgroundResource(R.drawable.key_2_selector);
            btn6.setBackgroundResource(R.drawable.key_2_selector);
            btn7.setBackgroundResource(R.drawable.key_2_selector);
            btn8.setBackgroundResource(R.drawable.key_2_selector);
            btn9.setBackgroundResource(R.drawable.key_2_selector);
            btn0.setBackgroundResource(R.drawable.key_2_selector);
            btnHash.setBackgroundResource(R.drawable.key_2_selector);
            btnStar.setBackgroundResource(R.drawable.key_2_selector);
            btnCall.setBackgroundResource(R.drawable.call_2_selector);

        }

        else  if (buttonStyle==2){
            btn1.setBackgroundResource(R.drawable.key_3_selector);
            btn2.setBackgroundResource(R.drawable.key_3_selector);
            btn3.setBackgroundResource(R.drawable.key_3_selector);
            btn4.setBackgroundResource(R.drawable.key_3_selector);
            btn5.setBackgroundResource(R.drawable.key_3_selector);
            btn6.setBackgroundResource(R.drawable.key_3_selector);
            btn7.setBackgroundResource(R.drawable.key_3_selector);
            btn8.setBackgroundResource(R.drawable.key_3_selector);
            btn9.setBackgroundResource(R.drawable.key_3_selector);
            btn0.setBackgroundResource(R.drawable.key_3_selector);
            btnHash.setBackgroundResource(R.drawable.key_3_selector);
            btnStar.setBackgroundResource(R.drawable.key_3_selector);
            btnCall.setBackgroundResource(R.drawable.call_3_selector);
        }

        else  if (buttonStyle==3){
            btn1.setBackgroundResource(R.drawable.key_4_selector);
            btn2.setBackgroundResource(R.drawable.key_4_selector);
            btn3.setBackgroundResource(R.drawable.key_4_selector);
            btn4.setBackgroundResource(R.drawable.key_4_selector);
            btn5.setBackgroundResource(R.drawable.key_4_selector);
            btn6.setBackgroundResource(R.drawable.key_4_selector);
            btn7.setBackgroundResource(R.drawable.key_4_selector);
            btn8.setBackgroundResource(R.drawable.key_4_selector);
            btn9.setBackgroundResource(R.drawable.key_4_selector);
            btn0.setBackgroundResource(R.drawable.key_4_selector);
            btnHash.setBackgroundResource(R.drawable.key_4_selector);
            btnStar.setBackgroundResource(R.drawable.key_4_selector);
            btnCall.setBackgroundResource(R.drawable.call_4_selector);
        }

        else  if (buttonStyle==4){
            btn1.setBackgroundResource(R.drawable.key_5_selector);
            btn2.setBackgroundResource(R.drawable.key_5_selector);
            btn3.setBackgroundResource(R.drawable.key_5_selector);
            btn4.setBackgroundResource(R.drawable.key_5_selector);
            btn5.setBackgroundResource(R.drawable.key_5_selector);
            btn6.setBackgroundResource(R.drawable.key_5_selector);
            btn7.setBackgroundResource(R.drawable.key_5_selector);
            btn8.setBackgroundResource(R.drawable.key_5_selector);
            btn9.setBackgroundResource(R.drawable.key_5_selector);
            btn0.setBackgroundResource(R.drawable.key_5_selector);
            btnHash.setBackgroundResource(R.drawable.key_5_selector);
            btnStar.setBackgroundResource(R.drawable.key_5_selector);
            btnCall.setBackgroundResource(R.drawable.call_5_selector);
        }

        else  if (buttonStyle==5){
            btn1.setBackgroundResource(R.drawable.key_6_selector);
            btn2.setBackgroundResource(R.drawable.key_6_selector);
            btn3.setBackgroundResource(R.drawable.key_6_selector);
            btn4.setBackgroundResource(R.drawable.key_6_selector);
            btn5.setBackgroundResource(R.drawable.key_6_selector);
            btn6.setBackgroundResource(R.drawable.key_6_selector);
            btn7.setBackgroundResource(R.drawable.key_6_selector);
            btn8.setBackgroundResource(R.drawable.key_6_selector);
            btn9.setBackgroundResource(R.drawable.key_6_selector);
            btn0.setBackgroundResource(R.drawable.key_6_selector);
            btnHash.setBackgroundResource(R.drawable.key_6_selector);
            btnStar.setBackgroundResource(R.drawable.key_6_selector);
            btnCall.setBackgroundResource(R.drawable.call_6_selector);
        }

        else  if (buttonStyle==6){
            btn1.setBackgroundResource(R.drawable.key_7_selector);
            btn2.setBackgroundResource(R.drawable.key_7_selector);
            btn3.setBackgroundResource(R.drawable.key_7_selector);
            btn4.setBackgroundResource(R.drawable.key_7_selector);
            btn5.setBackgroundResource(R.drawable.key_7_selector);
            btn6.setBackgroundResource(R.drawable.key_7_selector);
            btn7.setBackgroundResource(R.drawable.key_7_selector);
            btn8.setBackgroundResource(R.drawable.key_7_selector);
            btn9.setBackgroundResource(R.drawable.key_7_selector);
            btn0.setBackgroundResource(R.drawable.key_7_selector);
            btnHash.setBackgroundResource(R.drawable.key_7_selector);
            btnStar.setBackgroundResource(R.drawable.key_7_selector);
            btnCall.setBackgroundResource(R.drawable.call_7_selector);
        }

        else  if (buttonStyle==7){
            btn1.setBackgroundResource(R.drawable.key_8_selector);
            btn2.setBackgroundResource(R.drawable.key_8_selector);
            btn3.setBackgroundResource(R.drawable.key_8_selector);
            btn4.setBackgroundResource(R.drawable.key_8_selector);
            btn5.setBackgroundResource(R.drawable.key_8_selector);
            btn6.setBackgroundResource(R.drawable.key_8_selector);
            btn7.setBackgroundResource(R.drawable.key_8_selector);
            btn8.setBackgroundResource(R.drawable.key_8_selector);
            btn9.setBackgroundResource(R.drawable.key_8_selector);
            btn0.setBackgroundResource(R.drawable.key_8_selector);
            btnHash.setBackgroundResource(R.drawable.key_8_selector);
            btnStar.setBackgroundResource(R.drawable.key_8_selector);
            btnCall.setBackgroundResource(R.drawable.call_8_selector);
        }

        else  if (buttonStyle==8){
            btn1.setBackgroundResource(R.drawable.key_9_selector);
            btn2.setBackgroundResource(R.drawable.key_9_selector);
            btn3.setBackgroundResource(R.drawable.key_9_selector);
            btn4.setBackgroundResource(R.drawable.key_9_selector);
            btn5.setBackgroundResource(R.drawable.key_9_selector);
            btn6.setBackgroundResource(R.drawable.key_9_selector);
            btn7.setBackgroundResource(R.drawable.key_9_selector);
            btn8.setBackgroundResource(R.drawable.key_9_selector);
            btn9.setBackgroundResource(R.drawable.key_9_selector);
            btn0.setBackgroundResource(R.drawable.key_9_selector);
            btnHash.setBackgroundResource(R.drawable.key_9_selector);
            btnStar.setBackgroundResource(R.drawable.key_9_selector);
            btnCall.setBackgroundResource(R.drawable.call_9_selector);
        }

        else  if (buttonStyle==9){
            btn1.setBackgroundResource(R.drawable.key_10_selector);
            btn2.setBackgroundResource(R.drawable.key_10_selector);
            btn3.setBackgroundResource(R.drawable.key_10_selector);
            btn4.setBackgroundResource(R.drawable.key_10_selector);
            btn5.setBackgroundResource(R.drawable.key_10_selector);
            btn6.setBackgroundResource(R.drawable.key_10_selector);
            btn7.setBackgroundResource(R.drawable.key_10_selector);
            btn8.setBackgroundResource(R.drawable.key_10_selector);
            btn9.setBackgroundResource(R.drawable.key_10_selector);
            btn0.setBackgroundResource(R.drawable.key_10_selector);
            btnHash.setBackgroundResource(R.drawable.key_10_selector);
            btnStar.setBackgroundResource(R.drawable.key_10_selector);
            btnCall.setBackgroundResource(R.drawable.call_10_selector);
        }

    }



}
