/*
 * Checks how the dial screen's background is chosen: from a gallery pick handled in
 * StartActivity's result, or from DefaultBGActivity's bundled grid. Whichever was picked last must
 * win. The choices are shared through the sharedPrefs keys type, path and value_bg. Gallery is a
 * content provider registered under the authority gallery. Its query answers the picked URI with
 * one row holding a real PNG path, so the app's cursor lookup reaches a file it can decode.
 */
package com.telrorio.myphotophonedialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    /** A gallery that resolves every picked image to the file in its path. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself. Set it before
         * setupContentProvider: query then answers with this path, or with no row when it is null.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // addRow throws unless the query asked for exactly one column, so the app's lookup
            // must request only the path column.
            MatrixCursor cursor = new MatrixCursor(columns);
            if (path != null) {
                cursor.addRow(new Object[] {path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Every content URI with the gallery authority goes to Gallery, and query never reads its path
     * part.
     */
    private static final Uri PICKED = Uri.parse("content://gallery/images/1");

    /**
     * Copies the bundled drawable t5 to a real file first, because the dial screen decodes its
     * background from the path read from the cursor. Then it runs a full pick through
     * StartActivity and returns that path.
     */
    private String pickFromGallery() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (InputStream png = RuntimeEnvironment.getApplication().getResources().openRawResource(R.drawable.t5)) {
            Files.copy(png, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Gallery.path = photo.getPath();
        // This must come after Gallery.path is set and before the result is delivered, because the
        // query runs while the result is handled.
        Robolectric.setupContentProvider(Gallery.class, "gallery");

        StartActivity menu = Screens.open(StartActivity.class);
        Screens.tap(menu, "Gallery Background");
        // The pick has to be started for result with request code 1, the only code whose result is
        // acted on (see otherPickResultsSaveNothing).
        ShadowActivity.IntentForResult pick = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals(1, pick.requestCode);
        // The result is handled synchronously here, so the saved preferences and the toast can be
        // checked straight after.
        shadowOf(menu).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(PICKED));

        // type records which source was picked last, so a later bundled pick can take over from
        // this path.
        assertEquals(photo.getPath(), Screens.preferences("sharedPrefs").getString("path", null));
        assertEquals("gallery", Screens.preferences("sharedPrefs").getString("type", null));
        assertEquals("Background Selected", ShadowToast.getTextOfLatestToast());
        return photo.getPath();
    }

    /**
     * The saved value is the adapter position itself. For example, tapping item 5 stores value_bg
     * 5, which the dial screen maps back through backgroundImages[5].
     */
    private void pickBundled(int position) {
        DefaultBGActivity screen = Screens.open(DefaultBGActivity.class);
        RecyclerView grid = screen.findViewById(R.id.recycler);
        assertEquals(20, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        Screens.tapItem(grid, position);

        assertEquals(position, Screens.preferences("sharedPrefs").getInt("value_bg", -1));
        assertEquals("background", Screens.preferences("sharedPrefs").getString("type", null));
        assertEquals("Background Changed !", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    /**
     * Opens a fresh DialActivity so it reads the preferences just written; lin2 is the view whose
     * background is checked.
     */
    private static Drawable dialBackground() {
        return Screens.open(DialActivity.class).findViewById(R.id.lin2).getBackground();
    }

    @Test
    public void galleryPickAfterBundledPickBecomesDialBackground() throws Exception {
        // Picking from the bundled grid first leaves value_bg set. The test therefore shows that a
        // later gallery pick overrides it, not just that it fills a gap.
        pickBundled(3);
        String photo = pickFromGallery();
        BitmapDrawable background = (BitmapDrawable) dialBackground();
        // The bitmap must come from the copied file's path, not from a resource.
        assertEquals(photo, shadowOf(background.getBitmap()).getCreatedFromPath());
    }

    @Test
    public void bundledPickAfterGalleryPickBecomesDialBackground() throws Exception {
        pickFromGallery();
        pickBundled(5);
        // The drawable must come from the resource at backgroundImages[5], even though a gallery
        // pick came first.
        assertEquals((int) DefaultBGActivity.backgroundImages[5],
                shadowOf(dialBackground()).getCreatedFromResId());
    }

    @Test
    public void otherPickResultsSaveNothing() {
        StartActivity menu = Screens.open(StartActivity.class);
        Intent picked = new Intent().setData(PICKED);
        // Each call breaks one condition: request code 2 instead of 1, a cancelled result, then a
        // null data intent. None of them may save or show a toast.
        menu.onActivityResult(2, Activity.RESULT_OK, picked);
        menu.onActivityResult(1, Activity.RESULT_CANCELED, picked);
        menu.onActivityResult(1, Activity.RESULT_OK, null);
        assertFalse(Screens.preferences("sharedPrefs").contains("type"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void pickWithNoCursorOrNoRowSavesNothing() {
        StartActivity menu = Screens.open(StartActivity.class);
        // No provider is registered for the gallery authority yet, so the lookup gets no cursor
        // and must end quietly.
        menu.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(PICKED));
        Gallery.path = null;
        // Now the provider answers with an empty cursor, which covers the no-row case.
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        menu.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(PICKED));
        assertFalse(Screens.preferences("sharedPrefs").contains("type"));
        assertNull(ShadowToast.getLatestToast());
    }
}
