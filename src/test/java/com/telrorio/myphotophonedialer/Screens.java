/*
 * Gives the tests short ways to open a screen through its full lifecycle, tap a view by label or a
 * grid item by position, read which activity was started next and read a preferences file.
 */
package com.telrorio.myphotophonedialer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Opens the app's screens and uses them as a user would. */
final class Screens {
    static <T extends Activity> T open(Class<T> screen) {
        // setup runs create, start, post-create, resume and visible, so views and listeners exist
        // when this returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps the view whose text is exactly label. */
    static void tap(Activity activity, String label) {
        ArrayList<View> views = new ArrayList<>();
        // Matching ignores case and accepts text that merely contains the label, so Back also
        // finds Gallery Background. The exact comparison below picks the right view.
        activity.getWindow().getDecorView().findViewsWithText(views, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (((TextView) view).getText().toString().equals(label)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no view labelled " + label);
    }

    /** Scrolls the grid to the item at position and taps it. */
    static void tapItem(RecyclerView grid, int position) {
        // An item off screen has no view holder until the grid lays out. The looper is idled after
        // the scroll so the lookup below does not return null.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String nextScreen(Activity activity) {
        // Takes the intent off the shadow's queue, so repeated calls return successive screens.
        // With none left it throws a NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static SharedPreferences preferences(String file) {
        // Mode 0 is MODE_PRIVATE; the same file name as the app's gives the values the app stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, 0);
    }
}
