/*
 * Taps each StartActivity menu label, checks which activity it starts, then checks that Back
 * finishes the menu.
 */
package com.telrorio.myphotophonedialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void menuButtonsOpenTheirScreensAtOnce() {
        StartActivity menu = Screens.open(StartActivity.class);
        String[] labels = {"Button Style", "Default Background", "Dial Pad", "Settings"};
        Class<?>[] screens = {ButtonActivity.class, DefaultBGActivity.class, DialActivity.class, SettingActivity.class};
        for (int i = 0; i < labels.length; i++) {
            Screens.tap(menu, labels[i]);
            // Labels and screens pair by index. Each tap must start its screen immediately, with
            // no ad or dialog first.
            assertEquals(screens[i].getName(), Screens.nextScreen(menu));
        }
        Screens.tap(menu, "Back");
        assertTrue(menu.isFinishing());
    }
}
