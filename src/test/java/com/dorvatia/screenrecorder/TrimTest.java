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
import android.widget.Button;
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

/** Issue 7: trimming a recording, and the Edit tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TrimTest.ShadowRetriever.class)
public class TrimTest {
    static final File TRIMMED = new File(VideosAndScreenshotsTest.STORAGE, "Movies/trim/trim");

    /** The device's metadata reader: an MP4's length from its movie header. */
    @Implements(MediaMetadataRetriever.class)
    public static class ShadowRetriever {
        private String path;

        @Implementation
        protected void setDataSource(Context context, Uri uri) {
            path = uri.getPath();
        }

        @Implementation
        protected String extractMetadata(int key) {
            return String.valueOf(seconds(new File(path)) * 1000);
        }
    }

    /** An MP4 of whole seconds: a text track with one sample a second, made with the mp4parser muxer. */
    static File makeMp4(File file, int seconds) throws IOException {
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

    static long seconds(File mp4) {
        try (IsoFile file = new IsoFile(mp4)) {
            MovieHeaderBox header = file.getMovieBox().getMovieHeaderBox();
            return header.getDuration() / header.getTimescale();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private File video;

    @Before
    public void makeARecording() throws IOException {
        VideosAndScreenshotsTest.useDeviceStorage();
        VideosAndScreenshotsTest.RECORDINGS.mkdirs();
        video = makeMp4(new File(VideosAndScreenshotsTest.RECORDINGS, "screenrecorder_1.mp4"), 10);
    }

    @After
    public void cleanUp() {
        VideosAndScreenshotsTest.deleteAll(new File(VideosAndScreenshotsTest.STORAGE, "Movies"));
    }

    private TrimActivity trim;

    /** Opens the trim screen, picks start and end (in seconds) on the trimmer and presses a button. */
    private void trim(int start, int end, String button) {
        trim = Robolectric.buildActivity(TrimActivity.class, new Intent().putExtra("path", video.getPath())).setup().get();
        ViewGroup trimmer = trim.findViewById(R.id.timeLine);
        SeekBar startBar = null;
        SeekBar endBar = null;
        for (int i = 0; i < trimmer.getChildCount(); i++) {
            View child = trimmer.getChildAt(i);
            if (child instanceof SeekBar) {
                if (startBar == null) {
                    startBar = (SeekBar) child;
                } else {
                    endBar = (SeekBar) child;
                }
            } else if (child instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) child).getChildCount(); j++) {
                    Button control = (Button) ((ViewGroup) child).getChildAt(j);
                    if (control.getText().toString().equals(button)) {
                        startBar.setProgress(start);
                        endBar.setProgress(end);
                        control.performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no " + button + " control");
    }

    @Test
    public void aCutOfMoreThanTwoSecondsOpensTheVideoScreenWithTheChosenPart() {
        trim(2, 7, "Save");
        Intent share = shadowOf(trim).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File cut = new File(share.getStringExtra("path"));
        assertEquals(TRIMMED, cut.getParentFile());
        assertEquals(5, seconds(cut));
        assertEquals(10, seconds(video));
    }

    @Test
    public void aCutOfTwoSecondsOrLessIsRefused() {
        trim(3, 5, "Save");
        assertEquals("Trimmed video is very small", ShadowToast.getTextOfLatestToast());
        assertTrue(trim.isFinishing());
        assertNull(shadowOf(trim).getNextStartedActivity());
    }

    @Test
    public void aCutAsLongAsTheOriginalIsNotSaved() {
        trim(0, 10, "Save");
        assertEquals("Not saved, Video is same as original", ShadowToast.getTextOfLatestToast());
        assertTrue(trim.isFinishing());
    }

    @Test
    public void cancelAndBackChangeNothing() {
        trim(2, 7, "Cancel");
        assertNull(shadowOf(trim).getNextStartedActivity());
        assertFalse(trim.isFinishing());
        assertEquals(0, TRIMMED.exists() ? TRIMMED.list().length : 0);
        trim.findViewById(R.id.textView).performClick();
        assertTrue(trim.isFinishing());
        assertEquals(10, seconds(video));
    }

    @Test
    public void theEditTabListsTrimmedVideosAndATapOpensTheVideoScreen() throws IOException {
        ParentActivity parent = Robolectric.buildActivity(ParentActivity.class).setup().get();
        parent.findViewById(R.id.edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, parent.findViewById(R.id.editfragnovideo).getVisibility());

        parent.findViewById(R.id.trimlayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Videofrag.class, parent.getSupportFragmentManager().findFragmentById(R.id.content).getClass());

        TRIMMED.mkdirs();
        File trimmed = makeMp4(new File(TRIMMED, "trimmed_1.mp4"), 3);
        parent.findViewById(R.id.edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, parent.findViewById(R.id.editfragnovideo).getVisibility());
        RecyclerView list = parent.findViewById(R.id.editedvideo);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.samplemain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(parent).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(trimmed.getPath(), share.getStringExtra("path"));
    }
}
