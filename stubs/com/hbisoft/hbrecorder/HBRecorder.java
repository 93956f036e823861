/*
 * Stand-in for the HBRecorder screen-recording library (not served here): only what the app calls.
 * It records the screen for real: the MediaProjection from the capture consent feeds a VirtualDisplay
 * whose surface is the input of an android.media.MediaRecorder writing <output path>/<file name>.mp4.
 * Like the library, it takes the projection inside its own foreground service of type mediaProjection
 * (ScreenRecordService), which Android requires, and reports each step to its listener later, on the
 * main thread.
 */
package com.hbisoft.hbrecorder;

import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import java.io.File;

/**
 * The recorder runs in this order: startScreenRecording, then begin (called by ScreenRecordService
 * through the static current), then pause, resume and stop. busy and paused gate those last three,
 * so a pause, resume or stop before a successful begin does nothing. A failure inside begin, and
 * every stop while busy, goes through release, which stops the service, frees the recorder,
 * display and projection and clears both flags, so a later start begins afresh. Listener calls are
 * posted to the main thread, so they arrive after the calling method has returned.
 */
public class HBRecorder {
    public static final int ERROR_NO_PROJECTION = 1;
    public static final int ERROR_RECORDER = 2;

    private final Context context;
    private final HBRecorderListener listener;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    /** The recorder that ScreenRecordService records for. */
    static HBRecorder current;
    private Intent consent;
    private int consentResult;
    private MediaRecorder mediaRecorder;
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;
    private boolean customSettings;
    private int videoEncoder = MediaRecorder.VideoEncoder.DEFAULT;
    private int frameRate = 30;
    private int bitrate = 5000000;
    private int audioSource = MediaRecorder.AudioSource.DEFAULT;
    private boolean audioEnabled = true;
    private int width;
    private int height;
    private String outputPath;
    private String fileName;
    private String filePath;
    private boolean busy;
    private boolean paused;

    public HBRecorder(Context context, HBRecorderListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /** "H264", "H263", "HEVC", "MPEG_4_SP" or "VP8"; anything else is the device's default. */
    public void setVideoEncoder(String encoder) {
        switch (encoder) {
            case "H264": videoEncoder = MediaRecorder.VideoEncoder.H264; break;
            case "H263": videoEncoder = MediaRecorder.VideoEncoder.H263; break;
            case "HEVC": videoEncoder = MediaRecorder.VideoEncoder.HEVC; break;
            case "MPEG_4_SP": videoEncoder = MediaRecorder.VideoEncoder.MPEG_4_SP; break;
            case "VP8": videoEncoder = MediaRecorder.VideoEncoder.VP8; break;
            default: videoEncoder = MediaRecorder.VideoEncoder.DEFAULT;
        }
    }

    /** Without it the size, frame rate and bitrate given are ignored and the screen's size is used. */
    public void enableCustomSettings() {
        customSettings = true;
    }

    public void setVideoFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    /** In bit/s. */
    public void setVideoBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    /** "DEFAULT", "CAMCORDER", "MIC" or "VOICE_COMMUNICATION". */
    public void setAudioSource(String source) {
        switch (source) {
            case "CAMCORDER": audioSource = MediaRecorder.AudioSource.CAMCORDER; break;
            case "MIC": audioSource = MediaRecorder.AudioSource.MIC; break;
            case "VOICE_COMMUNICATION": audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION; break;
            default: audioSource = MediaRecorder.AudioSource.DEFAULT;
        }
    }

    public void setScreenDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void isAudioEnabled(boolean enabled) {
        audioEnabled = enabled;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isBusyRecording() {
        return busy;
    }

    public boolean isRecordingPaused() {
        return paused;
    }

    /** Starts recording with the screen-capture consent's result, once ScreenRecordService runs. */
    public void startScreenRecording(Intent data, int resultCode) {
        consent = data;
        consentResult = resultCode;
        current = this;
        context.startForegroundService(new Intent(context, ScreenRecordService.class));
    }

    /** Called by ScreenRecordService once it is in the foreground. */
    void begin() {
        MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        try {
            mediaProjection = consent == null ? null : manager.getMediaProjection(consentResult, consent);
        } catch (SecurityException e) {
            mediaProjection = null;
        }
        if (mediaProjection == null) {
            release();
            reportError(ERROR_NO_PROJECTION, "No screen-capture consent");
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int videoWidth = customSettings && width > 0 ? width : metrics.widthPixels;
        int videoHeight = customSettings && height > 0 ? height : metrics.heightPixels;
        new File(outputPath).mkdirs();
        filePath = new File(outputPath, fileName + ".mp4").getAbsolutePath();
        try {
            mediaRecorder = new MediaRecorder(context);
            if (audioEnabled) {
                mediaRecorder.setAudioSource(audioSource);
            }
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.setVideoSize(videoWidth, videoHeight);
            mediaRecorder.setVideoEncoder(videoEncoder);
            if (audioEnabled) {
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            mediaRecorder.setVideoEncodingBitRate(customSettings ? bitrate : 5000000);
            mediaRecorder.setVideoFrameRate(customSettings ? frameRate : 30);
            mediaRecorder.prepare();
            mediaProjection.registerCallback(new MediaProjection.Callback() {
            }, new Handler(Looper.getMainLooper()));
            virtualDisplay = mediaProjection.createVirtualDisplay("HBRecorder", videoWidth, videoHeight, metrics.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
            mediaRecorder.start();
        } catch (Exception e) {
            release();
            reportError(ERROR_RECORDER, String.valueOf(e.getMessage()));
            return;
        }
        busy = true;
        paused = false;
        mainThread.post(listener::HBRecorderOnStart);
    }

    public void pauseScreenRecording() {
        if (busy && !paused) {
            mediaRecorder.pause();
            paused = true;
            mainThread.post(listener::HBRecorderOnPause);
        }
    }

    public void resumeScreenRecording() {
        if (busy && paused) {
            mediaRecorder.resume();
            paused = false;
            mainThread.post(listener::HBRecorderOnResume);
        }
    }

    public void stopScreenRecording() {
        if (!busy) {
            return;
        }
        // A failed stop posts an error and then still posts HBRecorderOnComplete; both go to the
        // same main-thread queue, so the error arrives first.
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            reportError(ERROR_RECORDER, String.valueOf(e.getMessage()));
        }
        release();
        mainThread.post(listener::HBRecorderOnComplete);
    }

    private void reportError(int errorCode, String reason) {
        mainThread.post(() -> listener.HBRecorderOnError(errorCode, reason));
    }

    private void release() {
        context.stopService(new Intent(context, ScreenRecordService.class));
        if (mediaRecorder != null) {
            mediaRecorder.release();
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        mediaRecorder = null;
        virtualDisplay = null;
        mediaProjection = null;
        busy = false;
        paused = false;
    }
}
