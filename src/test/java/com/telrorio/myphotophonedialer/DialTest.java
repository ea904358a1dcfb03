/*
 * Drives DialActivity's keypad through its view fields: typing with the twelve symbol keys,
 * deleting, calling, styling from ButtonActivity's grid, and the click sound switched on in
 * SettingActivity. Style and sound choices are saved by another screen and read by DialActivity
 * when it opens. So each check opens a new DialActivity after the preference is written.
 */
package com.telrorio.myphotophonedialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.widget.Switch;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DialTest {
    /**
     * Every key that types a symbol, in order 0 to 9, star, hash. Clicking them all in turn gives
     * the text 0123456789*#.
     */
    private static final int[] SYMBOL_KEYS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,
            R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btnStar, R.id.btnHash};

    /**
     * The shadow media player needs media info for the click sound's resource URI before it can
     * prepare it; 40 is the duration in milliseconds and 0 the preparation delay.
     */
    @Before
    public void registerClickSound() {
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://com.telrorio.myphotophonedialer/" + R.raw.buttonclick),
                new ShadowMediaPlayer.MediaInfo(40, 0));
    }

    /**
     * Compares the resource id each drawable was loaded from: keySelector for every symbol key,
     * callSelector for the call button.
     */
    private static void assertKeyStyle(DialActivity dial, int keySelector, int callSelector) {
        for (int key : SYMBOL_KEYS) {
            assertEquals(keySelector, shadowOf(dial.findViewById(key).getBackground()).getCreatedFromResId());
        }
        assertEquals(callSelector, shadowOf(dial.btnCall.getBackground()).getCreatedFromResId());
    }

    @Test
    public void keysTypeClearDeletesAndCallDialsTheTrimmedNumber() {
        DialActivity dial = Screens.open(DialActivity.class);
        // TYPE_NULL keeps the soft keyboard from editing the field, so only the keys change it.
        assertEquals(InputType.TYPE_NULL, dial.digitField.getInputType());
        for (int key : SYMBOL_KEYS) {
            dial.findViewById(key).performClick();
        }
        assertEquals("0123456789*#", dial.digitField.getText().toString());
        // Clear removes only the last character, here the hash.
        dial.btnClear.performClick();
        assertEquals("0123456789*", dial.digitField.getText().toString());

        // The spaces are set directly to show that the number is trimmed before dialling. The
        // trimmed number is also saved under number in SAVE_NUMBER.
        dial.digitField.setText(" 0123 ");
        dial.btnCall.performClick();
        Intent call = shadowOf(dial).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0123", call.getDataString());
        assertEquals("0123", Screens.preferences("SAVE_NUMBER").getString("number", null));

        Screens.tap(dial, "Back");
        assertTrue(dial.isFinishing());
    }

    @Test
    public void callDialsAServiceCodeWithItsHash() {
        DialActivity dial = Screens.open(DialActivity.class);
        dial.digitField.setText("*#06#");
        dial.btnCall.performClick();
        // A raw tel:*#06# would parse #06# as the fragment, leaving only * here. So this checks
        // that the hash survives in the scheme-specific part.
        assertEquals("*#06#", shadowOf(dial).getNextStartedActivity().getData().getSchemeSpecificPart());
    }

    @Test
    public void clearOnEmptyFieldDoesNothing() {
        DialActivity dial = Screens.open(DialActivity.class);
        // Clear on empty text must not throw and must leave the field empty.
        dial.btnClear.performClick();
        assertEquals("", dial.digitField.getText().toString());
    }

    @Test
    public void styleTapStylesTheDialPad() {
        ButtonActivity screen = Screens.open(ButtonActivity.class);
        RecyclerView grid = screen.findViewById(R.id.btn);
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Position 3 is saved as value_btn 3 and selects key_4_selector and call_4_selector, so
        // style numbers are the position plus one.
        Screens.tapItem(grid, 3);

        assertEquals(3, Screens.preferences("sharedPrefs").getInt("value_btn", -1));
        assertEquals("Style Changed !", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertKeyStyle(Screens.open(DialActivity.class), R.drawable.key_4_selector, R.drawable.call_4_selector);
    }

    @Test
    public void withNoSavedChoiceDialPadHasStyleOneAndLayoutBackground() {
        DialActivity dial = Screens.open(DialActivity.class);
        // With value_btn unset, style one is used. The layout keeps its plain colour background
        // rather than any picked image.
        assertKeyStyle(dial, R.drawable.key_1_selector, R.drawable.call_1_selector);
        assertTrue(dial.backgroundLayout.getBackground() instanceof ColorDrawable);
    }

    @Test
    public void switchTurnedOnMakesSymbolKeysClick() {
        Switch soundSwitch = Screens.open(SettingActivity.class).findViewById(R.id.switchSound);
        assertFalse(soundSwitch.isChecked());
        soundSwitch.performClick();
        assertTrue(Screens.preferences("SharedPref").getBoolean("value_switch", false));
        // A newly opened settings screen must show the saved state.
        assertTrue(((Switch) Screens.open(SettingActivity.class).findViewById(R.id.switchSound)).isChecked());

        DialActivity dial = Screens.open(DialActivity.class);
        // Clear plays no sound even with the switch on, so the player stays PREPARED; only symbol
        // keys start it.
        dial.btnClear.performClick();
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(dial.clickSound).getState());
        dial.btnHash.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(dial.clickSound).getState());
    }

    @Test
    public void clickSoundIsOffByDefault() {
        DialActivity dial = Screens.open(DialActivity.class);
        dial.btn5.performClick();
        // With no saved switch value, a symbol key leaves the player prepared but never started.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(dial.clickSound).getState());
    }
}
