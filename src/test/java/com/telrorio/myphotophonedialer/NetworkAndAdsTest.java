/*
 * Checks HomeActivity's reaction to connectivity broadcasts and what each screen's ad views show
 * when no ad loads. broadcast sets the connection state on the shadow ConnectivityManager, sends
 * CONNECTIVITY_ACTION and drains the main looper, so the receiver has run before anything is
 * asserted. The ads test advances main-looper time so that posted load failures are delivered
 * first.
 */
package com.telrorio.myphotophonedialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NetworkAndAdsTest {
    private static void broadcast(Activity home, boolean online, boolean withExtras) {
        ConnectivityManager manager = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the offline state is set; online relies on Robolectric's default active network,
        // which reports itself connected.
        if (!online) {
            shadowOf(manager).setActiveNetworkInfo(null);
        }
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Without this extra the broadcast carries no EXTRA_NO_CONNECTIVITY, the case the second
        // test expects to be ignored even while offline.
        if (withExtras) {
            change.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !online);
        }
        home.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offlineBroadcastShowsErrorAlertWhoseOkChecksAgain() {
        HomeActivity home = Screens.open(HomeActivity.class);
        broadcast(home, false, true);
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Error", shadowOf(alert).getTitle().toString());
        assertEquals("No Internet Connection Please Try Again....!!", shadowOf(alert).getMessage().toString());
        // The alert cannot be dismissed with Back, so OK is the only way out.
        assertFalse(shadowOf(alert).isCancelable());
        assertEquals("OK", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK checks the connection again. Still offline, it shows a new alert instead of reopening
        // this one.
        assertNotSame(alert, ShadowAlertDialog.getLatestDialog());
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noAlertOnlineOrForBroadcastWithoutExtras() {
        HomeActivity home = Screens.open(HomeActivity.class);
        broadcast(home, true, true);
        // Offline but with no extras: no alert may follow, so the receiver has to act on the extra
        // and not on the connection state alone.
        broadcast(home, false, false);
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void bannersHideWhileNativePlaceholdersStayAndInterstitialLogsPlayServicesMessage() {
        Class<?>[] screens = {HomeActivity.class, StartActivity.class, ButtonActivity.class,
                DefaultBGActivity.class, DialActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Screens.open(screen.asSubclass(Activity.class));
            // Ten seconds lets every ad callback posted to the main thread run, including delayed
            // ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // AdView's load always ends in onAdFailedToLoad, so the banner must be hidden by that
            // callback.
            assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.progreesBar2).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.text_ads2).getVisibility());
            ViewGroup nativeAd = activity.findViewById(R.id.native_banner_ad_container_sipguide1);
            // Screens without the native container give null; where it exists, it must still hold
            // its two children.
            assertTrue(nativeAd == null || nativeAd.getChildCount() == 2);
        }
        // oq.a logs at error level under the Ads tag, and the lightweight-version notice must be
        // the first line there.
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.startsWith("This app is using a lightweight version"));
    }
}
