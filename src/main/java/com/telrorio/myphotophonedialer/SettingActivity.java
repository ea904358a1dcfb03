/*
 * Shows one switch for the key click sound, starts it from the saved flag and writes every change
 * straight back to preferences. A dial screen opened later therefore sees the new value without
 * any further step.
 */
package com.telrorio.myphotophonedialer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Turns the key click sound on or off. The state is saved as "value_switch" in "SharedPref", the
 * file DialActivity.loadSoundSwitch reads.
 */
public class SettingActivity extends AppCompatActivity {
    Switch soundSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        final SharedPreferences sharedPreferences = getSharedPreferences("SharedPref", MODE_PRIVATE);
        soundSwitch = findViewById(R.id.switchSound);
        // A flag that was never saved reads as false, so the sound starts off. The checked state
        // is set before the listener is attached, so this first value is not written back.
        soundSwitch.setChecked(sharedPreferences.getBoolean("value_switch", false));
        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("value_switch", isChecked);
                // apply updates the in-memory preferences at once and writes to disk later without
                // reporting failure. Code reading the same file in this process sees the new value
                // straight away.
                editor.apply();
            }
        });
    }
}
