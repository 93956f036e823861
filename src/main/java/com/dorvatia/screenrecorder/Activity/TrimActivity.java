/*
 * Shows a trimming screen for the video named by the "path" intent extra and decides what to do
 * with the result. onCreate stores the source duration, makes sure a "trim" folder exists under
 * the public Movies directory, and gives the video and destination to the K4LVideoTrimmer view
 * with this activity as its listener. getResult compares the trimmed file's duration with the
 * stored one and rejects very short or unchanged output; otherwise it opens ShareActivity. Both
 * durations come from getVideoDuration in whole seconds.
 */
package com.dorvatia.screenrecorder.Activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dorvatia.screenrecorder.Ads.AdsVariable;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Utils.BaseActivity;
import com.dorvatia.screenrecorder.Utils.HelperResizer;
import com.dorvatia.screenrecorder.databinding.ActivityTrimBinding;

import java.io.File;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

public class TrimActivity extends BaseActivity implements OnTrimVideoListener {

    K4LVideoTrimmer videoTrimmer;
    ActivityTrimBinding binding;
    /**
     * Source length in whole seconds, set once in onCreate and read in getResult; 0 if the
     * metadata could not be read.
     */
    long originalVideoDuration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdsVariable.needToShow = false;

        Button buttonweb1 = findViewById(R.id.buttonweb1);
        Button buttonWeb2 = findViewById(R.id.buttonweb2);

        buttonweb1.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.orange));
        buttonWeb2.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.grey));

        HelperResizer.setSize(binding.textView, 200, 100, true);
        Intent intent = getIntent();
        String inputPath = intent.getStringExtra("path");
        // The "path" extra must be present, because Uri.parse throws on null.
        originalVideoDuration = getVideoDuration(Uri.parse(inputPath));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "trim");
        if (!folder.exists()) {
            // A failed mkdirs is only logged, and setup continues with the same path.
            boolean success = folder.mkdirs();
            if (!success) {
                Log.e("TrimActivity", "Failed to create directory: " + folder.getAbsolutePath());
            }
        }
        videoTrimmer = findViewById(R.id.timeLine);
        videoTrimmer.setVideoURI(Uri.parse(inputPath));
        videoTrimmer.setDestinationPath(folder.getAbsolutePath() + "/trim");
        videoTrimmer.setMaxDuration(60);
        // Registering here sends the trimmer's finished output to getResult.
        videoTrimmer.setOnTrimVideoListener(this);

        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void getResult(Uri uri) {

        long trimmedVideoDuration = getVideoDuration(uri);
        // Durations are whole seconds, so a 2999 ms clip reads as 2 and is rejected here. An
        // unreadable file reads as 0 and is rejected too.
        if (trimmedVideoDuration <= 2) {
            // runOnUiThread shows the toast on the main thread whichever thread the trimmer calls
            // back on. finish() is requested right after without waiting.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(TrimActivity.this, "Trimmed video is very small", Toast.LENGTH_SHORT).show();
                }
            });
            finish();
        } else if (trimmedVideoDuration == originalVideoDuration) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(TrimActivity.this, "Not saved, Video is same as original", Toast.LENGTH_LONG).show();
                }
            });
            finish();
        } else {
            AdsVariable.mainFlag = 1;
            startActivity(new Intent(this, ShareActivity.class).putExtra("path", uri.toString()));
            finish();
        }
    }

    // Duration in seconds, or 0 if it cannot be read
    private long getVideoDuration(Uri videoUri) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(this, videoUri);
                // extractMetadata gives milliseconds as text, so "65432" becomes 65. A null or
                // non-numeric value makes parseLong throw, and the outer catch turns that into 0.
                return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            } finally {
                retriever.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    @Override
    public void cancelAction() {
    }
}
