/*
 * Stand-in for the K4LVideoTrimmer library (not served here): only what the app calls. It shows the
 * video, lets the user pick a start and an end (at most the maximum duration apart) and cuts that
 * part of the MP4 with the mp4parser muxer into a new file in the destination folder. Its view is
 * res/layout/trimmer_view.xml beside it, linked like a library's resources, so its Save (buttonweb1)
 * and Cancel (buttonweb2) ids reach the app's R.
 */
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import org.mp4parser.Container;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

public class K4LVideoTrimmer extends LinearLayout {
    private final VideoView videoView;
    private final SeekBar startBar;
    private final SeekBar endBar;
    private final TextView rangeText;
    private String sourcePath;
    private String destinationPath;
    private int maxDurationSeconds = Integer.MAX_VALUE;
    /** The source's length in whole seconds. */
    private int durationSeconds;
    private OnTrimVideoListener listener;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.trimmer_view, this);
        videoView = findViewById(R.id.trimmerVideo);
        rangeText = findViewById(R.id.trimmerRange);
        startBar = findViewById(R.id.trimmerStart);
        endBar = findViewById(R.id.trimmerEnd);
        SeekBar.OnSeekBarChangeListener onChange = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setRange(seekBar == startBar ? progress : getStart(), seekBar == endBar ? progress : getEnd(), seekBar == startBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                videoView.seekTo(getStart() * 1000);
            }
        };
        startBar.setOnSeekBarChangeListener(onChange);
        endBar.setOnSeekBarChangeListener(onChange);
        findViewById(R.id.buttonweb2).setOnClickListener(v -> listener.cancelAction());
        findViewById(R.id.buttonweb1).setOnClickListener(v -> save());
    }

    public void setVideoURI(Uri uri) {
        sourcePath = uri.getPath();
        videoView.setVideoURI(uri);
        try {
            Movie movie = MovieCreator.build(sourcePath);
            double seconds = 0;
            for (Track track : movie.getTracks()) {
                seconds = Math.max(seconds, (double) track.getDuration() / track.getTrackMetaData().getTimescale());
            }
            durationSeconds = (int) seconds;
        } catch (IOException | RuntimeException e) {
            durationSeconds = 0;
        }
        startBar.setMax(durationSeconds);
        endBar.setMax(durationSeconds);
        setRange(0, durationSeconds, false);
    }

    /** A folder, created when missing. */
    public void setDestinationPath(String path) {
        destinationPath = path;
    }

    public void setMaxDuration(int seconds) {
        maxDurationSeconds = seconds;
        setRange(getStart(), getEnd(), false);
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        this.listener = listener;
    }

    /** Keeps start <= end and end - start <= the maximum duration, moving the other end when needed. */
    private void setRange(int start, int end, boolean startMoved) {
        if (startMoved) {
            end = Math.max(end, start);
            end = Math.min(end, start + maxDurationSeconds);
        } else {
            start = Math.min(start, end);
            start = Math.max(start, end - maxDurationSeconds);
        }
        startBar.setProgress(start);
        endBar.setProgress(end);
        rangeText.setText(String.format(Locale.US, "%d s - %d s", start, end));
    }

    private int getStart() {
        return startBar.getProgress();
    }

    private int getEnd() {
        return endBar.getProgress();
    }

    private void save() {
        File folder = new File(destinationPath);
        folder.mkdirs();
        File out = new File(folder, "trimmed_" + System.currentTimeMillis() + ".mp4");
        try {
            cut(sourcePath, out, getStart(), getEnd());
        } catch (IOException | RuntimeException e) {
            out.delete();
            listener.cancelAction();
            return;
        }
        listener.getResult(Uri.parse(out.getAbsolutePath()));
    }

    /** Writes the part of source between the two times (in seconds) to out. */
    static void cut(String source, File out, double startTime, double endTime) throws IOException {
        Movie movie = MovieCreator.build(source);
        List<Track> tracks = movie.getTracks();
        List<Track> clipped = new ArrayList<>();
        for (Track track : tracks) {
            long timescale = track.getTrackMetaData().getTimescale();
            long[] durations = track.getSampleDurations();
            long startSample = -1;
            long endSample = durations.length;
            double time = 0;
            for (int i = 0; i < durations.length; i++) {
                if (startSample < 0 && time >= startTime) {
                    startSample = i;
                }
                if (time >= endTime) {
                    endSample = i;
                    break;
                }
                time += (double) durations[i] / timescale;
            }
            long[] syncSamples = track.getSyncSamples();
            if (startSample > 0 && syncSamples != null && syncSamples.length > 0) {
                // A video part starts on the key frame at or before the chosen start.
                long keyFrame = 0;
                for (long syncSample : syncSamples) {
                    if (syncSample - 1 <= startSample) {
                        keyFrame = syncSample - 1;
                    }
                }
                startSample = keyFrame;
            }
            if (startSample >= 0 && startSample < endSample) {
                clipped.add(new ClippedTrack(track, startSample, endSample));
            }
        }
        movie.setTracks(clipped);
        Container container = new DefaultMp4Builder().build(movie);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            container.writeContainer(stream.getChannel());
        }
    }
}
