/*
 * Drives mbfileman through a freshly started main. It lists a folder's media by name or newest
 * first, opens and shares a file through the provider URI, and copies a file into the gallery on
 * each SDK branch. mbfileman's results arrive as work posted to the main looper, so every test
 * idles that looper before asserting. Sorting answers through a resumable sub whose result a
 * Waiter receives after WaitFor.
 */
package smart.download.video.gif.forpinterest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static smart.download.video.gif.forpinterest.MainTest.start;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MbFileManTest {
    @BeforeClass
    public static void withoutFakeMediaProvider() {
        // Robolectric's fake media provider refuses calls that Android's takes; its resolver records them.
        System.setProperty("robolectric.installFakeMediaProvider", "false");
    }

    /** A caller that waits for a resumable sub, as generated code does. */
    static class Waiter extends BA.ResumableSub {
        /**
         * The parameters of the complete event; result[0] is the sorted List once the looper has
         * run.
         */
        Object[] result;

        @Override
        public void resume(BA ba, Object[] result) {
            this.result = result;
        }
    }

    /**
     * Runs every runnable posted to the main looper, where ReturnFromResumableSub, CallSubDelayed
     * and raiseEventLater deliver their work; before this, nothing has arrived.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static File save(File dir, String name, String content, long time) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), content.getBytes());
        // Sets the modification time in milliseconds, which the newest-first order follows.
        f.setLastModified(time);
        return f;
    }

    private static String names(main a, String folder, boolean byName) throws Exception {
        Waiter w = new Waiter();
        // When the sender wraps a resumable sub, WaitFor records main.processBA as that sub's
        // waitForBA. The complete event raised on its return then resumes this Waiter.
        Common.WaitFor("complete", main.processBA, w, a._fileman._sortfilebydate(folder, byName));
        idle();
        List list = (List) w.result[0];
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getSize(); i++)
            s.append(((mainsubclassshare._filenameanddate) list.Get(i)).filenamestr).append(' ');
        return s.toString().trim();
    }

    @Test
    public void sortFileByDateListsMediaByNameOrNewestFirst() throws Exception {
        main a = start();
        File dir = new File(starter._thumucluu);
        // Times, newest first: b 3,000,000, c 2,000,000, a 1,000,000, d 500,000. notes.txt is the
        // newest of all yet must not be listed.
        save(dir, "b.mp4", "b", 3_000_000);
        save(dir, "a.jpg", "a", 1_000_000);
        save(dir, "c.png", "c", 2_000_000);
        save(dir, "d.GIF", "d", 500_000);
        save(dir, "notes.txt", "n", 4_000_000);
        // By name: a, b, c, d, with d.GIF included, so the extension match does not depend on
        // case.
        assertEquals("a.jpg b.mp4 c.png d.GIF", names(a, dir.toString(), true));
        // Newest first: b, c, a, d, following the modification times above.
        assertEquals("b.mp4 c.png a.jpg d.GIF", names(a, dir.toString(), false));

        Waiter w = new Waiter();
        Common.WaitFor("complete", main.processBA, w, a._fileman._sortfilebydate(new File(dir, "missing").toString(), true));
        idle();
        // A folder that does not exist yields an uninitialized List, not an empty one.
        assertFalse(((List) w.result[0]).IsInitialized());
    }

    private static byte[] read(main a, Uri uri) throws Exception {
        assertEquals("content", uri.getScheme());
        // The URI must come from the app's FileProvider authority, and reading it back through the
        // resolver proves it maps to the written file.
        assertEquals("smart.download.video.gif.forpinterest.provider", uri.getAuthority());
        try (InputStream in = a.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    /** Opens (VIEW) or shares (SEND) clip.mp4 and checks the started intent and the ads flag. */
    private static Intent openShare(main a, boolean open, String action) throws Exception {
        // Set to true first, so the check below shows that the call itself cleared it.
        main._canshowopenads = true;
        a._fileman._opensharefile(open, "clip.mp4");
        idle();
        assertFalse(main._canshowopenads);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(action, started.getAction());
        assertEquals("video/*", started.getType());
        // Exactly the read grant: no other flag may be set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, started.getFlags());
        return started;
    }

    @Test
    public void openShareFileStartsViewAndSendWithTheProviderUri() throws Exception {
        main a = start();
        byte[] bytes = "a downloaded clip".getBytes();
        Files.write(new File(starter._thumucluu, "clip.mp4").toPath(), bytes);
        // VIEW carries the URI as its data.
        assertArrayEquals(bytes, read(a, openShare(a, true, Intent.ACTION_VIEW).getData()));
        // SEND carries it in EXTRA_STREAM instead.
        assertArrayEquals(bytes, read(a, openShare(a, false, Intent.ACTION_SEND).getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void openShareFileShowsAnErrorWhenNoAppTakesIt() throws Exception {
        main a = start();
        Files.write(new File(starter._thumucluu, "photo.jpg").toPath(), "p".getBytes());
        // With activity checking on, startActivity throws when no activity resolves the intent;
        // with it off, Robolectric lets the intent through.
        shadowOf(a.getApplication()).checkActivities(true);
        a._fileman._opensharefile(true, "photo.jpg");
        idle();
        // Opening and sharing report different messages, each in a dialog.
        assertEquals("Error when open file", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        a._fileman._opensharefile(false, "photo.jpg");
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Error when share file", shadowOf(dialog).getMessage());
    }

    @Test
    public void addFileToGalleryWritesImagesAndVideosThroughMediaStore() throws Exception {
        main a = start();
        File dir = a.getCacheDir();
        save(dir, "photo.jpg", "jpeg bytes", 1000);
        save(dir, "clip.mp4", "mp4 bytes", 1000);
        ContentResolver cr = a.getContentResolver();
        ShadowContentResolver shadow = shadowOf(cr);
        ByteArrayOutputStream image = new ByteArrayOutputStream(), video = new ByteArrayOutputStream();
        // insert answers <collection uri>/<number of inserts so far>
        shadow.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), image);
        shadow.registerOutputStream(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "2"), video);

        a._fileman._addfiletogallery(dir.toString(), "photo.jpg");
        idle();
        a._fileman._addfiletogallery(dir.toString(), "clip.mp4");
        idle();

        // Each file leads to a delete on its own collection, with its name as the selection
        // argument: images for photo.jpg, video for clip.mp4.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadow.getDeleteStatements().get(0).getUri());
        assertArrayEquals(new String[] {"photo.jpg"}, shadow.getDeleteStatements().get(0).getSelectionArgs());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, shadow.getDeleteStatements().get(1).getUri());
        // The relative path joins the standard folder for the type, Pictures or Movies, with
        // main._directory_app.
        assertInsert(shadow.getInsertStatements().get(0), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "photo.jpg", "image/*", "Pictures/SmartDownloader");
        assertInsert(shadow.getInsertStatements().get(1), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", "video/*", "Movies/SmartDownloader");
        // The bytes written into the inserted entries equal the source files' bytes.
        assertEquals("jpeg bytes", image.toString());
        assertEquals("mp4 bytes", video.toString());
        // One toast per file: each call ends in main._addtogallery_complete.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Saving to the gallery finished", ShadowToast.getTextOfLatestToast());
    }

    private static void assertInsert(ShadowContentResolver.InsertStatement insert, Uri uri, String name, String mime, String path) {
        ContentValues values = insert.getContentValues();
        assertEquals(uri, insert.getUri());
        // These keys are the values of MediaStore's DISPLAY_NAME, MIME_TYPE and RELATIVE_PATH
        // columns.
        assertEquals(name, values.getAsString("_display_name"));
        assertEquals(mime, values.getAsString("mime_type"));
        assertEquals(path, values.getAsString("relative_path"));
    }

    @Test
    public void addFileToGalleryStillTellsMainWhenSavingFails() throws Exception {
        main a = start();
        // no output stream is registered for the inserted uri, so opening it throws
        a._fileman._addfiletogallery(a.getCacheDir().toString(), "missing.jpg");
        idle();
        // The toast still shows once, so main is told of the end even when copying fails.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** Saves photo.jpg and adds it to the gallery as a device with the given SDK would. */
    private static File addPhotoOnSdk(main a, int sdk) throws Exception {
        File photo = save(a.getCacheDir(), "photo.jpg", "jpeg bytes", 1000);
        // Lowers Build.VERSION.SDK_INT so mbfileman takes the branch for that Android level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        try {
            a._fileman._addfiletogallery(a.getCacheDir().toString(), "photo.jpg");
            idle();
        } finally {
            // Restores the level in finally, so a failed call cannot leave later tests on the
            // lowered value.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        return photo;
    }

    @Test
    public void addFileToGalleryBelowSdk29AsksTheMediaScanner() throws Exception {
        main a = start();
        // Below 29, where MediaStore's RELATIVE_PATH does not exist, the file goes to the media
        // scanner and nothing is inserted.
        File photo = addPhotoOnSdk(a, 28);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(photo.toString()));
        assertTrue(shadowOf(a.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void addFileToGalleryOnSdk18BroadcastsTheScanAndTellsMain() throws Exception {
        main a = start();
        File photo = addPhotoOnSdk(a, 18);
        Intent scan = shadowOf(a.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals("file://" + photo, scan.getDataString());
        // main is still told, once.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
