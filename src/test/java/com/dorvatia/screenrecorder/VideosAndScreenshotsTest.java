/*
 * Robolectric tests for the Video and Screenshot tabs, the video and image screens and the
 * Screenshot activity. Before each test, Environment's external and public folders are pointed at
 * STORAGE and the recordings and screenshots folders are made; afterwards the Movies and Pictures
 * trees are deleted. Tests write small files with set modification times and open a fresh
 * ParentActivity through openTab. After draining the main looper, they read list rows and the next
 * started intent. The share and Screenshot tests register MediaStoreProvider under the MediaStore
 * authority and inspect its images and cursors.
 */
package com.dorvatia.screenrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvatia.screenrecorder.Activity.ParentActivity;
import com.dorvatia.screenrecorder.Activity.Screenshot;
import com.dorvatia.screenrecorder.Activity.ShareActivity;
import com.dorvatia.screenrecorder.Activity.ShowImageActivity;
import com.dorvatia.screenrecorder.Activity.TrimActivity;
import com.dorvatia.screenrecorder.Fragment.Homefrag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The Video and Screenshot tabs, the video and image screens and the Screenshot activity. */
@RunWith(RobolectricTestRunner.class)
public class VideosAndScreenshotsTest {
    /** Where the app's fixed paths and Environment's public folders meet, as on a device. */
    static final File STORAGE = new File("/storage/emulated/0");
    /**
     * The folder the Video tab lists. TrimTest writes its source recording here too.
     */
    static final File RECORDINGS = new File(STORAGE, "Movies/screenrecorder");
    /**
     * The folder the Screenshot tab lists images from.
     */
    static final File SCREENSHOTS = new File(STORAGE, "Pictures/ScreenshotCapture");
    /**
     * Set by openTab, which builds a new activity on each call.
     */
    private ParentActivity parent;

    /** Points external storage and its public folders at the device's place. */
    static void useDeviceStorage() {
        // Both the external storage root and the public folders resolve to STORAGE, so Movies and
        // Pictures land under it. This must run before any folder under STORAGE is made.
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE.toPath());
    }

    @Before
    public void createFolders() {
        useDeviceStorage();
        RECORDINGS.mkdirs();
        SCREENSHOTS.mkdirs();
    }

    @After
    public void cleanUp() {
        deleteAll(new File(STORAGE, "Movies"));
        deleteAll(new File(STORAGE, "Pictures"));
    }

    /**
     * Deletes depth first, because a directory must be empty before File.delete removes it.
     * listFiles returns null for a plain file or a missing path, which ends the recursion.
     */
    static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }

    /**
     * Writes three bytes so the file is not empty, then sets the modification time after the
     * stream is closed, because writing would change it again.
     */
    static File write(File folder, String name, long modified) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        file.setLastModified(modified);
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openTab(int tab) {
        parent = Robolectric.buildActivity(ParentActivity.class).setup().get();
        UserTouch.tap(parent.findViewById(tab));
    }

    /**
     * Drains the looper first so the list has laid out its rows; findViewHolderForAdapterPosition
     * returns null for a row that is not laid out.
     */
    private View row(int list, int position) {
        idle();
        return ((RecyclerView) parent.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls give successive
     * screens.
     */
    private Intent nextScreen() {
        idle();
        return shadowOf(parent).getNextStartedActivity();
    }

    @Test
    public void theVideoTabShowsTheEmptyStateWithoutRecordings() {
        // With no recordings, both empty-state views show and the list is gone.
        openTab(R.id.video);
        assertEquals(View.VISIBLE, parent.findViewById(R.id.nodaata).getVisibility());
        assertEquals(View.VISIBLE, parent.findViewById(R.id.textvieww).getVisibility());
        assertEquals(View.GONE, parent.findViewById(R.id.gv_folder).getVisibility());
    }

    @Test
    public void theVideoTabListsRecordingsAndATapOpensTheVideoScreen() throws IOException {
        long modified = 1700000000000L;
        File video = write(RECORDINGS, "screenrecorder_1.mp4", modified);
        // A non-video file in the same folder must not be listed, so the count stays 1.
        write(RECORDINGS, "notes.txt", modified);
        openTab(R.id.video);
        assertEquals(1, ((RecyclerView) parent.findViewById(R.id.gv_folder)).getAdapter().getItemCount());
        View row = row(R.id.gv_folder, 0);
        Date date = new Date(modified);
        assertEquals("screenrecorder_1.mp4", ((TextView) row.findViewById(R.id.namee)).getText().toString());
        // Expected date, day and time are formatted in the default locale, as the row is expected
        // to be, so the check holds under any locale.
        assertEquals(new SimpleDateFormat("dd MMM", Locale.getDefault()).format(date), ((TextView) row.findViewById(R.id.date)).getText().toString());
        assertEquals(new SimpleDateFormat("EEEE", Locale.getDefault()).format(date), ((TextView) row.findViewById(R.id.day)).getText().toString());
        assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date), ((TextView) row.findViewById(R.id.timesample)).getText().toString());
        UserTouch.tap(row.findViewById(R.id.samplemain));
        Intent screen = nextScreen();
        assertEquals(ShareActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals(video.getPath(), screen.getStringExtra("path"));
    }

    /**
     * Taps the first row's menu control, takes the popup it opened and calls the popup's click
     * listener directly with the menu item of the given id.
     */
    private void chooseFromRowMenu(int item) {
        UserTouch.tap(row(R.id.gv_folder, 0).findViewById(R.id.indicatotr));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    @Test
    public void aRowsMenuSharesDeletesAndTrims() throws IOException {
        File video = write(RECORDINGS, "screenrecorder_1.mp4", 1700000000000L);
        openTab(R.id.video);
        // Share opens the video screen and Trim opens the trim screen with the file's path. Delete
        // comes last because it removes the only row, which empties the list.
        chooseFromRowMenu(R.id.share);
        assertEquals(ShareActivity.class.getName(), nextScreen().getComponent().getClassName());
        chooseFromRowMenu(R.id.trim);
        Intent trim = nextScreen();
        assertEquals(TrimActivity.class.getName(), trim.getComponent().getClassName());
        assertEquals(video.getPath(), trim.getStringExtra("path"));
        chooseFromRowMenu(R.id.delete);
        assertFalse(video.exists());
        assertEquals(0, ((RecyclerView) parent.findViewById(R.id.gv_folder)).getAdapter().getItemCount());
    }

    @Test
    public void theVideoScreenPlaysSharesDeletesAndGoesBack() throws IOException {
        File video = write(RECORDINGS, "screenrecorder_1.mp4", 1700000000000L);
        Intent open = new Intent().putExtra("path", video.getPath());
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        VideoView player = screen.findViewById(R.id.vidoev);
        // The player is given the file's path and is already playing once setup finishes.
        assertEquals(video.getPath(), shadowOf(player).getVideoURIString());
        assertTrue(player.isPlaying());

        // With no app able to take a video/mp4 ACTION_SEND, sharing shows the noappcan toast.
        UserTouch.tap(screen.findViewById(R.id.shareimg));
        assertEquals(screen.getString(R.string.noappcan), ShadowToast.getTextOfLatestToast());
        // Registers a made-up receiver for that intent, so the second share starts a chooser. Its
        // stream is a content Uri under an authority equal to the package name.
        ResolveInfo player2 = new ResolveInfo();
        player2.activityInfo = new ActivityInfo();
        player2.activityInfo.packageName = "com.example.player";
        player2.activityInfo.name = "Player";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("video/mp4"), player2);
        UserTouch.tap(screen.findViewById(R.id.shareimg));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        assertEquals(screen.getPackageName(), shared.getAuthority());

        UserTouch.tap(screen.findViewById(R.id.deleteimg));
        assertFalse(video.exists());
        assertTrue(screen.isFinishing());

        // The first screen is already finishing after Delete, so a second one from the same intent
        // is used to test the back control.
        ShareActivity again = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        UserTouch.tap(again.findViewById(R.id.textView));
        assertTrue(again.isFinishing());
    }

    @Test
    public void theScreenshotTabListsImagesOrTheEmptyStateAndATapOpensTheImage() throws IOException {
        openTab(R.id.screenshot);
        assertEquals(View.VISIBLE, parent.findViewById(R.id.nodaata).getVisibility());

        // Two images and a text file are written. Only the images are expected in the list, so it
        // holds 2.
        File image = write(SCREENSHOTS, "ScreenCapture1.png", 1700000000000L);
        write(SCREENSHOTS, "ScreenCapture2.jpg", 1700000001000L);
        write(SCREENSHOTS, "notes.txt", 1700000001000L);
        openTab(R.id.screenshot);
        assertEquals(View.GONE, parent.findViewById(R.id.nodaata).getVisibility());
        RecyclerView list = parent.findViewById(R.id.recyclerscreenshot);
        assertEquals(2, list.getAdapter().getItemCount());
        // The test does not fix the list order, so the written image's position is found from the
        // first entry of the static Screenshotfrag.imags list.
        int position = com.dorvatia.screenrecorder.Fragment.Screenshotfrag.imags.get(0).getAl_imagepath().get(0).equals(image.getPath()) ? 0 : 1;
        UserTouch.tap(row(R.id.recyclerscreenshot, position).findViewById(R.id.screenshotimage));
        Intent screen = nextScreen();
        assertEquals(ShowImageActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals(image.getPath(), screen.getStringExtra("image"));
        assertEquals(position, screen.getIntExtra("pos", -1));
    }

    @Test
    public void theImageScreenShowsSharesThroughTheMediaStoreAndDeletes() throws IOException {
        // Registering under MediaStore.AUTHORITY routes the app's media store calls to this
        // provider, which keeps inserted rows in images and issued cursors in cursors.
        MediaStoreProvider mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        File image = new File(SCREENSHOTS, "ScreenCapture1.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 4x4 PNG is written so the image screen can decode it into a drawable.
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ShowImageActivity screen = Robolectric.buildActivity(ShowImageActivity.class, new Intent().putExtra("image", image.getPath()).putExtra("pos", 0)).setup().get();
        assertNotNull(((android.widget.ImageView) screen.findViewById(R.id.imgview)).getDrawable());

        UserTouch.tap(screen.findViewById(R.id.shareimg));
        // Sharing is expected to insert the image into the media store and share a Uri under the
        // MediaStore authority.
        assertEquals(1, mediaStore.images.size());
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(MediaStore.AUTHORITY, shared.getAuthority());

        UserTouch.tap(screen.findViewById(R.id.deleteimg));
        assertFalse(image.exists());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theScreenshotActivityListsTheMediaStoresCapturesNewestFirst() {
        MediaStoreProvider mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // All three rows carry the ScreenshotCapture bucket name, so only its path sets the camera
        // photo apart; it is expected to be left out despite having the latest DATE_TAKEN, 3000.
        // The other two are expected newest first: 2000 before 1000.
        String[][] images = {{"/storage/emulated/0/Pictures/ScreenshotCapture/old.png", "1000"},
                {"/storage/emulated/0/DCIM/Camera/photo.jpg", "3000"},
                {"/storage/emulated/0/Pictures/ScreenshotCapture/new.png", "2000"}};
        for (String[] image : images) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, image[0]);
            values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "ScreenshotCapture");
            values.put(MediaStore.Images.Media.DATE_TAKEN, Long.parseLong(image[1]));
            mediaStore.images.add(values);
        }
        org.robolectric.android.controller.ActivityController<Screenshot> first = Robolectric.buildActivity(Screenshot.class).setup();
        assertEquals(2, Screenshot.imags.size());
        assertEquals("/storage/emulated/0/Pictures/ScreenshotCapture/new.png", Screenshot.imags.get(0).getAl_imagepath().get(0));
        assertEquals("/storage/emulated/0/Pictures/ScreenshotCapture/old.png", Screenshot.imags.get(1).getAl_imagepath().get(0));
        // The cursor used for loading is expected to be closed once the list is built.
        assertTrue(mediaStore.cursors.get(0).isClosed());

        // Once every capture is gone, a second such screen lists none and leaves the first one's list alone until it resumes.
        mediaStore.images.clear();
        // The first screen's list is kept before a second Screenshot screen is built on the now
        // empty store.
        RecyclerView list = first.get().findViewById(R.id.recyclerscreenshot);
        Robolectric.buildActivity(Screenshot.class).setup();
        assertEquals(2, list.getAdapter().getItemCount());
        // Resuming the first screen makes it reload, and it now finds no captures.
        first.pause().resume();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void eachTabsBackControlReturnsHomeAndResetsItsIcon() {
        // The two arrays are read in step: each tab is paired with the unpressed drawable its
        // background should return to.
        int[] tabs = {R.id.video, R.id.screenshot, R.id.edit};
        int[] icons = {R.drawable.video_unpress, R.drawable.screenshot_unpress, R.drawable.edit_unpress};
        for (int i = 0; i < tabs.length; i++) {
            // openTab builds a new activity, so each tab is checked starting from a fresh main
            // screen.
            openTab(tabs[i]);
            UserTouch.tap(parent.findViewById(R.id.textView));
            assertEquals(Homefrag.class, parent.getSupportFragmentManager().findFragmentById(R.id.content).getClass());
            assertEquals(icons[i], shadowOf(parent.findViewById(tabs[i]).getBackground()).getCreatedFromResId());
        }
    }
}
