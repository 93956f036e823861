/*
 * Robolectric tests for trimming a recording, checked on real MP4 files written with mp4parser.
 * Before each test, storage is pointed at the device path and a 12-second MP4 is written into the
 * recordings folder. ShadowRetriever stands in for MediaMetadataRetriever, so the app reads each
 * duration from the file's own movie header. trim() opens TrimActivity on that file, sets both
 * range bars in seconds and presses Save or Cancel. Results are judged by the started intent,
 * toasts, finishing state and seconds() of the output. The Movies tree is deleted after each test.
 */
package com.dorvatia.screenrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvatia.screenrecorder.Activity.ParentActivity;
import com.dorvatia.screenrecorder.Activity.ShareActivity;
import com.dorvatia.screenrecorder.Activity.TrimActivity;
import com.dorvatia.screenrecorder.Fragment.Videofrag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.tracks.TextTrackImpl;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Trimming a recording, the Edit tab, and the trimmer's own Save and Cancel on the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TrimTest.ShadowRetriever.class)
public class TrimTest {
    /**
     * The folder cut files are expected to land in. Successful trims are checked by parent folder,
     * and the Edit tab lists from it.
     */
    static final File TRIMMED = new File(VideosAndScreenshotsTest.STORAGE, "Movies/trim/trim");

    /** The device's metadata reader: an MP4's length from its movie header. */
    @Implements(MediaMetadataRetriever.class)
    public static class ShadowRetriever {
        /**
         * Set by setDataSource and read by extractMetadata, so a query is only valid after a
         * source is given.
         */
        private String path;

        @Implementation
        protected void setDataSource(Context context, Uri uri) {
            // The Uri's path part is taken as a file path, so the app must pass a Uri whose path
            // names the file on disk.
            path = uri.getPath();
        }

        @Implementation
        protected String extractMetadata(int key) {
            // Answers every key with the duration in milliseconds as text, for example "12000" for
            // the 12-second recording.
            return String.valueOf(seconds(new File(path)) * 1000);
        }
    }

    /** An MP4 of whole seconds: a text track with one sample a second, made with the mp4parser muxer. */
    static File makeMp4(File file, int seconds) throws IOException {
        // Line i covers i*1000 to (i+1)*1000 ms, so 12 seconds gives 12 back-to-back samples
        // ending at 12000 ms.
        TextTrackImpl track = new TextTrackImpl();
        for (int i = 0; i < seconds; i++) {
            track.getSubs().add(new TextTrackImpl.Line(i * 1000L, (i + 1) * 1000L, "second " + i));
        }
        Movie movie = new Movie();
        movie.addTrack(track);
        try (FileOutputStream out = new FileOutputStream(file)) {
            new DefaultMp4Builder().build(movie).writeContainer(out.getChannel());
        }
        return file;
    }

    /**
     * Divides the movie header's duration by its timescale using integer division, so any part
     * second is dropped: a duration of 8500 at timescale 1000 gives 8.
     */
    static long seconds(File mp4) {
        try (IsoFile file = new IsoFile(mp4)) {
            MovieHeaderBox header = file.getMovieBox().getMovieHeaderBox();
            return header.getDuration() / header.getTimescale();
        } catch (IOException e) {
            // Turns the checked IOException into an unchecked one, so callers inside assertions
            // need not declare it.
            throw new IllegalStateException(e);
        }
    }

    private File video;

    @Before
    public void makeARecording() throws IOException {
        // Storage has to be pointed at STORAGE before mkdirs, because RECORDINGS lies under it.
        VideosAndScreenshotsTest.useDeviceStorage();
        VideosAndScreenshotsTest.RECORDINGS.mkdirs();
        video = makeMp4(new File(VideosAndScreenshotsTest.RECORDINGS, "screenrecorder_1.mp4"), 12);
    }

    @After
    public void cleanUp() {
        // Removes recordings and trimmed outputs alike, so files from one test cannot reach the
        // next.
        VideosAndScreenshotsTest.deleteAll(new File(VideosAndScreenshotsTest.STORAGE, "Movies"));
    }

    private TrimActivity trim;

    /**
     * Opens the trim screen, touches both range bars, picks start and end (in seconds) on them and
     * taps the trimmer's Save (buttonweb1) or Cancel (buttonweb2).
     */
    private void trim(int start, int end, int button) {
        // The source file's path goes in the "path" extra.
        trim = Robolectric.buildActivity(TrimActivity.class, new Intent().putExtra("path", video.getPath())).setup().get();
        ViewGroup trimmer = trim.findViewById(R.id.timeLine);
        List<SeekBar> bars = new ArrayList<>();
        // Only the SeekBar children of the trimmer are collected, in child order: the first is the
        // start bar and the second the end bar. Each is tapped first, which also fails the test if
        // a bar is hidden or off the window.
        for (int i = 0; i < trimmer.getChildCount(); i++) {
            if (trimmer.getChildAt(i) instanceof SeekBar) {
                bars.add((SeekBar) trimmer.getChildAt(i));
                UserTouch.tap(trimmer.getChildAt(i));
            }
        }
        bars.get(0).setProgress(start);
        bars.get(1).setProgress(end);
        UserTouch.tap(trim.findViewById(button));
    }

    @Test
    public void aCutOfMoreThanTwoSecondsOpensTheVideoScreenWithTheChosenPart() {
        // Cutting 1 to 9 should give an 8-second file in TRIMMED, open the video screen on it, and
        // leave the 12-second source untouched.
        trim(1, 9, R.id.buttonweb1);
        Intent share = shadowOf(trim).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File cut = new File(share.getStringExtra("path"));
        assertEquals(TRIMMED, cut.getParentFile());
        assertEquals(8, seconds(cut));
        assertEquals(12, seconds(video));
    }

    @Test
    public void aCutOfTwoSecondsOrLessIsRefused() {
        // 3 to 5 is exactly two seconds, which is refused with a toast and closes the screen
        // without starting another.
        trim(3, 5, R.id.buttonweb1);
        assertEquals("Trimmed video is very small", ShadowToast.getTextOfLatestToast());
        assertTrue(trim.isFinishing());
        assertNull(shadowOf(trim).getNextStartedActivity());
    }

    @Test
    public void aCutAsLongAsTheOriginalIsNotSaved() {
        // 0 to 12 covers the whole recording, so nothing is saved.
        trim(0, 12, R.id.buttonweb1);
        assertEquals("Not saved, Video is same as original", ShadowToast.getTextOfLatestToast());
        assertTrue(trim.isFinishing());
    }

    @Test
    public void cancelAndBackChangeNothing() {
        // buttonweb2 is Cancel: it starts nothing, keeps the screen open and writes nothing.
        // TRIMMED may not exist yet, so its count is then taken as 0.
        trim(1, 9, R.id.buttonweb2);
        assertNull(shadowOf(trim).getNextStartedActivity());
        assertFalse(trim.isFinishing());
        assertEquals(0, TRIMMED.exists() ? TRIMMED.list().length : 0);
        UserTouch.tap(trim.findViewById(R.id.textView));
        assertTrue(trim.isFinishing());
        assertEquals(12, seconds(video));
    }

    @Test
    public void theEditTabListsTrimmedVideosAndATapOpensTheVideoScreen() throws IOException {
        ParentActivity parent = Robolectric.buildActivity(ParentActivity.class).setup().get();
        // With no trimmed videos yet, the Edit tab shows its empty view. Its trimlayout button
        // switches the content frame to Videofrag.
        UserTouch.tap(parent.findViewById(R.id.edit));
        assertEquals(View.VISIBLE, parent.findViewById(R.id.editfragnovideo).getVisibility());

        UserTouch.tap(parent.findViewById(R.id.trimlayout));
        assertEquals(Videofrag.class, parent.getSupportFragmentManager().findFragmentById(R.id.content).getClass());

        // The trimmed file is made before the Edit tab is tapped again, so the tab reloads and
        // lists exactly that one file.
        TRIMMED.mkdirs();
        File trimmed = makeMp4(new File(TRIMMED, "trimmed_1.mp4"), 3);
        UserTouch.tap(parent.findViewById(R.id.edit));
        assertEquals(View.GONE, parent.findViewById(R.id.editfragnovideo).getVisibility());
        RecyclerView list = parent.findViewById(R.id.editedvideo);
        assertEquals(1, list.getAdapter().getItemCount());
        UserTouch.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.samplemain));
        Intent share = shadowOf(parent).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(trimmed.getPath(), share.getStringExtra("path"));
    }
}
