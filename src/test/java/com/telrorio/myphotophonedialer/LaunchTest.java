/*
 * Resolves the launcher intent from the package manager, builds whatever activity it names and
 * requires that to be HomeActivity. Both of its images must open StartActivity, and a back press
 * must close it.
 */
package com.telrorio.myphotophonedialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does, from the manifest's launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherOpensHomeWhoseImagesOpenTheMenu() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is taken from the intent instead of being named directly. A change to the
        // manifest's launcher entry then makes the assertion below fail instead of going untested.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Showing: " + home.getClass().getSimpleName());

        assertEquals(HomeActivity.class, screen);
        for (int image : new int[] {R.id.img_btn_1, R.id.img_btn_2}) {
            home.findViewById(image).performClick();
            assertEquals(StartActivity.class.getName(), Screens.nextScreen(home));
        }
        // One back press must finish the screen with no prompt in between.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
