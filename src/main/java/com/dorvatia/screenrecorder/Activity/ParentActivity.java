/*
 * Runs the main screen: a bottom bar that swaps five fragments into the content area, and start,
 * pause and stop controls for screen recording. Tapping start asks for runtime permissions, then
 * overlay permission, then the system's screen-capture consent. When consent returns, a visible
 * countdown runs before the consent is handed to the recorder and the camera and floating-window
 * services are started. Pause, resume and stop state is shared with other components through the
 * PAUSE_PLAY, STOP and TIMER_UPDATE_ACTION broadcasts and the "AUDIO" preferences, so a recreated
 * screen can show the right state. A 400 ms main-thread poll keeps the start button and recording
 * controls in step with the recorder.
 */
package com.dorvatia.screenrecorder.Activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hbisoft.hbrecorder.HBRecorder;
import com.hbisoft.hbrecorder.HBRecorderListener;
import com.dorvatia.screenrecorder.Adapter.AudioAdap;
import com.dorvatia.screenrecorder.Adapter.CustomAdapter;
import com.dorvatia.screenrecorder.Adapter.FacecamAdap;
import com.dorvatia.screenrecorder.Adapter.FpsAdapter;
import com.dorvatia.screenrecorder.Fragment.Editfrag;
import com.dorvatia.screenrecorder.Fragment.Homefrag;
import com.dorvatia.screenrecorder.Fragment.Screenshotfrag;
import com.dorvatia.screenrecorder.Fragment.Settingfrag;
import com.dorvatia.screenrecorder.Fragment.Videofrag;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Services.CameraViewService;
import com.dorvatia.screenrecorder.Services.ForegroundService;
import com.dorvatia.screenrecorder.Utils.BaseActivity;
import com.dorvatia.screenrecorder.Utils.Constants;
import com.dorvatia.screenrecorder.Utils.HelperResizer;
import com.dorvatia.screenrecorder.databinding.ActivityParentBinding;
import com.dorvatia.screenrecorder.window.Window;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Acts as the recorder's listener, so start, pause, resume, completion and error reports arrive
 * here. Only the start callback changes the UI and sends broadcasts.
 */
public class ParentActivity extends BaseActivity implements HBRecorderListener{
    /**
     * Static so other components can reach the recorder through getHBRecorder. It is reassigned
     * whenever onCreate runs, so it refers to the recorder made by the latest instance of this
     * screen.
     */
    public static HBRecorder hbRecorder;
    ContentResolver resolver;
    ContentValues contentValues;
    Uri mUri;
    SharedPreferences sp;
    /**
     * Countdown length in seconds before recording begins. It is loaded from the "count"
     * preference (3 when unset), lowered by each countdown tick, and reloaded from the preference
     * once recording has started.
     */
    public static int count = 0;
    ActivityParentBinding binding;
    /**
     * When true, the camera service is started together with the recording, just after the
     * recorder itself.
     */
    public boolean facecam;
    /**
     * Keeps the screen-capture consent Intent from the last start that reached the recorder. It is
     * public static, so it can be read outside this activity.
     */
    public static Intent captureConsent;
    SharedPreferences.Editor editor;

    public static HBRecorder getHBRecorder() {
        return hbRecorder;
    }

    public static View mview;
    /**
     * Shared flag for whether the floating window is shown. It is set to true here when the window
     * is made visible or its service is started, and other components can change it through
     * setIsWindowOpen.
     */
    public static boolean isWindowOpen = false;
    Handler pauseresumehandler;
    FacecamAdap facecamAdap;

    //record
    boolean pauseplay = true;
    Handler stopresumehandler;


    boolean audio = true;
    AudioAdap audioAdap;

    Handler handler;
    private CountDownTimer countDownTimer;
    private long startHTime = 0L;
    private Handler customHandler = new Handler();
    private long recordingStartTime = 0;
    private long remainingTime = 0;
    private boolean isTimerPaused = false;
    int currentTab=0;
    FpsAdapter fpsAdapter;
    CustomAdapter customAdapter;

    /**
     * Shows the elapsed-time text from timer broadcasts. The countdown uses a different view,
     * numbering.
     */
    TextView timer;
    String timerText;


    String[] requestlow;
    String[] permissionabove13;

    {
        // Set for devices below Android 13, which still ask for WRITE_EXTERNAL_STORAGE.
        requestlow = new String[]{
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.POST_NOTIFICATIONS,

        };


        // Android 13 and later ask for READ_MEDIA_IMAGES in place of the storage permission.
        permissionabove13 = new String[]{
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS

        };
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated and set as the content first, because resize and every
        // listener below reach their views through it.
        binding = ActivityParentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hbRecorder = new HBRecorder(ParentActivity.this, this);




        //for resize
        resize();
         // Points at the same numbering view that the countdown in onActivityResult drives through
         // the binding.
         timerTextView=findViewById(R.id.numbering);


        //open first fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new Homefrag()).commit();
        // Marks home as the open tab to match the fragment just committed, so tapping home does
        // not build a second Homefrag.
        currentTab = 1;
        sp = getSharedPreferences("AUDIO", MODE_PRIVATE);
        editor = sp.edit();
        // Countdown start value: 3 unless the "count" preference holds another number.
        count = sp.getInt("count", 3);
        hbRecorder = new HBRecorder(ParentActivity.this, this);
        // Encoder and custom settings are set here, before any start request can reach the
        // recorder.
        hbRecorder.setVideoEncoder("H264");
        hbRecorder.enableCustomSettings();






        Log.d("face", "" + facecam);

        timer = findViewById(R.id.txtdur);
        IntentFilter pausePlayFilter = new IntentFilter(Constants.PAUSE_PLAY);
        // Both receivers are registered as not exported, so broadcasts from other apps do not
        // reach them. Each registration here has a matching unregister in onDestroy.
        ContextCompat.registerReceiver(this, pauseplayreceiver, pausePlayFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter timerFilter = new IntentFilter(Constants.TIMER_UPDATE_ACTION);
        ContextCompat.registerReceiver(this, timerUpdateReceiver, timerFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Restores the last timer text kept in preferences, so the label has a value before the
        // next timer broadcast arrives.
        String timerValue = sp.getString("last_timer_value", null);
        Log.d("timervalue", timerValue + "");
        // The stored flag decides the icon: true means recording is running and shows pause, false
        // shows play. A missing value counts as false.
        pauseplay = sp.getBoolean("pplay", false);
        if (pauseplay) {
            binding.pauseplay.setImageResource(R.drawable.pause);
        } else {
            binding.pauseplay.setImageResource(R.drawable.play);
        }


        timer.setText(timerValue + "");
        timer.requestLayout();
        // A paused recorder wins over the stored flag and forces the play icon.
        if (hbRecorder.isRecordingPaused()) {
            binding.pauseplay.setImageResource(R.drawable.play);
        }


// Create a handler that is attached to the main thread's Looper. onDestroy removes its task.
        handler = new Handler(Looper.getMainLooper());

// Create a runnable that will be repeatedly executed.
        Runnable periodicTask = new Runnable() {
            @Override
            public void run() {


                // Polling keeps the controls right even when the recorder starts or stops without
                // going through this screen's listeners.
                if (hbRecorder.isBusyRecording()) {
                    binding.start.setVisibility(View.GONE);
                    binding.recordinglayout.setVisibility(View.VISIBLE);
                } else {
                    binding.start.setVisibility(View.VISIBLE);
                    binding.recordinglayout.setVisibility(View.GONE);
                }





                // Schedule the next execution after 400 milliseconds.
                handler.postDelayed(this, 400);
            }
        };

// Start the periodic task after 400 milliseconds; it then repeats every 400 milliseconds.
        handler.postDelayed(periodicTask, 400);


        // A new start goes ahead only when the recorder is idle. The chain continues in
        // onRequestPermissionsResult and then onActivityResult.
        binding.start.setOnClickListener(view -> {


            if (hbRecorder.isBusyRecording()) {


                Toast.makeText(ParentActivity.this, getString(R.string.bsyscreen), Toast.LENGTH_SHORT).show();
            } else {
                permissionbelow13();

            }


        });






        // Paused or not, the stop is handled the same way. The STOP broadcast with stop=true tells
        // the other listeners, including this screen's stopreceiver, that recording ended.
        binding.stoprec.setOnClickListener(view -> {
            if (hbRecorder.isBusyRecording()) {
                if (hbRecorder.isRecordingPaused()) {
                    hbRecorder.stopScreenRecording();
                    binding.pauseplay.setImageResource(R.drawable.play);
                    Intent stopIntent = new Intent(Constants.STOP);
                    stopIntent.putExtra("stop", true);
                    sendBroadcast(stopIntent);

                } else {
                    hbRecorder.stopScreenRecording();
                    binding.pauseplay.setImageResource(R.drawable.play);
                    Intent stopIntent = new Intent(Constants.STOP);
                    stopIntent.putExtra("stop", true);
                    sendBroadcast(stopIntent);
                }
            }
        });


        // Here pauseplay true means recording is running, so a tap pauses it and broadcasts false;
        // otherwise the tap resumes and broadcasts true. The click does not flip pauseplay itself.
        // The flag changes only when the broadcast comes back through pauseplayreceiver.
        binding.pauseplay.setOnClickListener(view -> {
            if (hbRecorder.isBusyRecording()) {
                if (pauseplay) {
                    binding.pauseplay.setImageResource(R.drawable.play);
                    hbRecorder.pauseScreenRecording();
                    Intent intent = new Intent(Constants.PAUSE_PLAY);
                    intent.putExtra("pauseplay", false);
                    sendBroadcast(intent);
                } else {
                    binding.pauseplay.setImageResource(R.drawable.pause);
                    hbRecorder.resumeScreenRecording();
                    Intent intent = new Intent(Constants.PAUSE_PLAY);
                    intent.putExtra("pauseplay", true);
                    sendBroadcast(intent);
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.screenoff), Toast.LENGTH_SHORT).show();
            }
        });


        binding.video.setOnClickListener(view -> {

            // Each tab handler resets every bar icon to unpressed and then marks its own as
            // pressed. Home has no pressed drawable, so tapping it only clears the others.
            binding.video.setBackgroundResource(R.drawable.video_press);
            binding.screenshot.setBackgroundResource(R.drawable.screenshot_unpress);
            binding.edit.setBackgroundResource(R.drawable.edit_unpress);
            binding.imageView2.setBackgroundResource(R.drawable.setting_unpress);


            // currentTab tracks the open tab: 1 home, 2 video, 3 screenshot, 4 edit, 5 settings.
            // The fragment is replaced only when the tab changes, so tapping the current tab again
            // keeps the existing fragment.
            if (currentTab != 2) {
                getSupportFragmentManager().beginTransaction().replace(R.id.content, new Videofrag()).commit();
                currentTab = 2;
            }

        });




        binding.screenshot.setOnClickListener(view -> {
            binding.video.setBackgroundResource(R.drawable.video_unpress);
            binding.screenshot.setBackgroundResource(R.drawable.screenshot_press);
            binding.edit.setBackgroundResource(R.drawable.edit_unpress);
            binding.imageView2.setBackgroundResource(R.drawable.setting_unpress);
            if (currentTab != 3) {
                getSupportFragmentManager().beginTransaction().replace(R.id.content, new Screenshotfrag()).commit();
                currentTab = 3;
            }

        });
        binding.home.setOnClickListener(view -> {
            binding.video.setBackgroundResource(R.drawable.video_unpress);
            binding.screenshot.setBackgroundResource(R.drawable.screenshot_unpress);
            binding.edit.setBackgroundResource(R.drawable.edit_unpress);
            binding.imageView2.setBackgroundResource(R.drawable.setting_unpress);
            if (currentTab != 1) {
                getSupportFragmentManager().beginTransaction().replace(R.id.content, new Homefrag()).commit();
                currentTab = 1;
            }

        });





        binding.edit.setOnClickListener(view -> {
            binding.video.setBackgroundResource(R.drawable.video_unpress);
            binding.screenshot.setBackgroundResource(R.drawable.screenshot_unpress);
            binding.edit.setBackgroundResource(R.drawable.edit_press);
            binding.imageView2.setBackgroundResource(R.drawable.setting_unpress);
            if (currentTab != 4) {
                getSupportFragmentManager().beginTransaction().replace(R.id.content, new Editfrag()).commit();
                currentTab = 4;
            }

        });
        binding.imageView2.setOnClickListener(view -> {
            binding.video.setBackgroundResource(R.drawable.video_unpress);
            binding.screenshot.setBackgroundResource(R.drawable.screenshot_unpress);
            binding.edit.setBackgroundResource(R.drawable.edit_unpress);
            binding.imageView2.setBackgroundResource(R.drawable.setting_press);
            if (currentTab != 5) {
                getSupportFragmentManager().beginTransaction().replace(R.id.content, new Settingfrag()).commit();
                currentTab = 5;
            }

        });

        // Third and last receiver. onDestroy unregisters it with the other two.
        IntentFilter stopFilter = new IntentFilter(Constants.STOP);
        ContextCompat.registerReceiver(this, stopreceiver, stopFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Keeps the stop flag from the latest STOP broadcast; apart from logging, nothing else is done
     * with it here. A missing extra counts as false.
     */
    private BroadcastReceiver stopreceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handle stop state update
            stop = intent.getBooleanExtra("stop", false);

            Log.d("stop", stop + "");

            if (stop) {

                Log.d("recording", "not recordingg");

            }

            Log.d("isworkingparent", stop + "");
        }
    };
    /**
     * Last stop flag received. It stays false until a STOP broadcast arrives and goes back to
     * false when HBRecorderOnStart broadcasts stop=false.
     */
    Boolean stop = false;

    /**
     * Applies a pause or resume broadcast from any sender, including this screen's own pause
     * button and start callback. It saves the flag, updates the icon and pauses or resumes the
     * recorder.
     */
    private BroadcastReceiver pauseplayreceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handle pause/resume update
            pauseplay = intent.getBooleanExtra("pauseplay", true);
            // Saved before acting so a recreated screen restores the same icon. An intent without
            // the extra counts as resume because the default is true.
            editor.putBoolean("pplay", pauseplay).apply();
            if (!pauseplay) {
                binding.pauseplay.setImageResource(R.drawable.play);
                hbRecorder.pauseScreenRecording();


            } else {
                binding.pauseplay.setImageResource(R.drawable.pause);
                hbRecorder.resumeScreenRecording();

            }

        }
    };
    private TextView timerTextView;

    /**
     * Request code 1234 marks the Android 13+ set and 1233 the older set;
     * onRequestPermissionsResult branches on these codes.
     */
    private void permissionbelow13() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(ParentActivity.this, new String[]{
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.CAMERA,
                    Manifest.permission.POST_NOTIFICATIONS

            }, 1234);
        } else {
            ActivityCompat.requestPermissions(ParentActivity.this, new String[]{
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA,
                    Manifest.permission.POST_NOTIFICATIONS
            }, 1233);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //request grant permission
        if (requestCode == 1234) {
            // Only the first result, RECORD_AUDIO, decides whether to continue. Camera,
            // notification and media permissions may still be denied. A denial repeats the same
            // request with the same code while the system still asks; once the user has refused
            // for good, the request would be denied at once, so it is not repeated.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                // If drawing over other apps is not yet allowed, this opens the system settings
                // page, and the check below fails at once, so recording does not start. The user
                // has to tap start again after granting it.
                checkOverlayPermission();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(getApplicationContext())) {
                    //calling method
                    startRecordingScreen();

                }


            } else if (ActivityCompat.shouldShowRequestPermissionRationale(ParentActivity.this, Manifest.permission.RECORD_AUDIO)) {


                ActivityCompat.requestPermissions(ParentActivity.this, new String[]{
                        android.Manifest.permission.RECORD_AUDIO,
                        android.Manifest.permission.READ_MEDIA_IMAGES,
                        android.Manifest.permission.CAMERA,
                        Manifest.permission.POST_NOTIFICATIONS

                }, 1234);

            }


        }

        // Same flow for devices below Android 13. A repeat request keeps the storage permission
        // and code 1233.
        if (requestCode == 1233) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                checkOverlayPermission();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(getApplicationContext())) {
                    //calling method
                    startRecordingScreen();

                }


            } else if (ActivityCompat.shouldShowRequestPermissionRationale(ParentActivity.this, Manifest.permission.RECORD_AUDIO)) {


                ActivityCompat.requestPermissions(ParentActivity.this, new String[]{
                        android.Manifest.permission.RECORD_AUDIO,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.POST_NOTIFICATIONS

                }, 1233);

            }


        }


    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the screen-capture consent request sent by startRecordingScreen. A refused
        // consent gives another result code, and nothing here changes.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {

                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                Date now = new Date();

                // The name is fixed when consent returns, not when the countdown ends:
                // "screenrecorder_", the time as yyyyMMdd_HHmmss, "_" and a random 0 to 999. The
                // random suffix makes a clash between two starts in the same second unlikely.
                String fileName = "screenrecorder_" + formatter.format(now) + "_" + (new Random().nextInt(1000));

                // A separate local handler drives the countdown, one tick per second, apart from
                // the 400 ms polling handler.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Countdown before recording starts
                        binding.numbering.setVisibility(View.VISIBLE);
                        binding.numbering.setText(String.valueOf(count));
                        // With count 3, the ticks at 1, 2, 3 and 4 seconds after consent show 3,
                        // 2, 1 and 0. The fourth tick drops count to -1 and takes the else branch,
                        // so recording starts about 4 seconds after consent.
                        count--;
                        if (count >= 0) {
                            Log.d("run", "" + count);
                            handler.postDelayed(this, 1000);
                        } else {


                            // Moves the task to the background just before capture starts, so the
                            // recording opens on whatever is underneath this screen.
                            moveTaskToBack(true);
                            // Output goes to Movies/screenrecorder, and the folder is created if
                            // it does not exist. The same folder is passed to the recorder as a
                            // path string.
                            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "screenrecorder");
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            hbRecorder.setOutputPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/screenrecorder");
                            hbRecorder.setFileName(fileName);




                            // Hands over the consent Intent and result code just as they came back
                            // from the system.
                            hbRecorder.startScreenRecording(data, resultCode);


                            Log.d("run", "" + count);


                            captureConsent = data;


                            // facecam is refreshed from the "facecamb" preference in onResume.
                            if (facecam) {

                                Intent serviceIntent = new Intent(getApplicationContext(), CameraViewService.class);
                                startForegroundService(serviceIntent);

                            }


                            // If the floating-window service is already running, its window is
                            // shown again directly, unless it is already marked open. Otherwise
                            // the service is started with the request and result codes in extras
                            // "1" and "2".
                            if (isMyServiceRunning(ForegroundService.class)) {
                                if (!isWindowOpen) {

                                    Window.mView.setVisibility(View.VISIBLE);
                                    isWindowOpen = true;
                                }

                            } else {
                                Intent service = new Intent(getApplicationContext(), ForegroundService.class);
                                service.putExtra("1", requestCode);
                                service.putExtra("2", resultCode);
                                startForegroundService(service);
                                isWindowOpen = true;


                            }
                            // Resets the countdown for the next recording, because the ticks above
                            // took it below zero.
                            count = sp.getInt("count", 3);

                            binding.numbering.setVisibility(View.GONE);
                        }

                    }
                }, 1000);


            }

        }
    }


    /**
     * Asks the system for screen-capture consent. The answer arrives in onActivityResult under
     * code 1000.
     */
    public void startRecordingScreen() {
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        Intent permissionIntent = null;
        if (mediaProjectionManager != null) {
            permissionIntent = mediaProjectionManager.createScreenCaptureIntent();
        }
        startActivityForResult(permissionIntent, 1000);

    }


    /**
     * Receives elapsed-time text from whatever component sends TIMER_UPDATE_ACTION. An intent
     * without the "timerText" extra leaves the label as it is.
     */
    private BroadcastReceiver timerUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handle timer update
            String timerText = intent.getStringExtra("timerText");



            // Update the timer TextView on the UI thread
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (timerText != null) {
                        timer.setText(timerText);
                        Log.d("time", timerText + "");
                    }
                }
            });
        }
    };




    /**
     * Walks the running services and returns true on the first class-name match, false if none
     * matches. On newer Android versions getRunningServices lists only the caller's own services,
     * which covers the service classes this app checks here.
     */
    private boolean isMyServiceRunning(final Class<?> serviceClass) {

        final ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (final ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {

                return true;
            }
        }


        return false;
    }

    /**
     * Opens the overlay settings page only when the permission is missing, and does not wait for
     * the user's choice. Callers must check canDrawOverlays again themselves.
     */
    public void checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getApplicationContext())) {
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
            }
        }
    }

    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(binding.constraintLayout, 1080, 250, true);
        HelperResizer.setSize(binding.video, 150, 173, true);
        HelperResizer.setSize(binding.screenshot, 150, 173, true);
        HelperResizer.setSize(binding.edit, 150, 173, true);
        HelperResizer.setSize(binding.home, 150, 173, true);
        HelperResizer.setSize(binding.imageView2, 150, 173, true);

        HelperResizer.setSize(binding.start, 350, 130, true);
        HelperResizer.setSize(binding.recordinglayout, 380, 130, true);
        HelperResizer.setSize(binding.pauseplay, 48, 48, true);
        HelperResizer.setSize(binding.stoprec, 48, 48, true);

    }

    /**
     * Runs once the recorder reports that capture has begun. It switches to the recording controls
     * and broadcasts pauseplay=true and stop=false, so this screen's receivers and other listeners
     * reset to the running state.
     */
    @Override
    public void HBRecorderOnStart() {
        binding.start.setVisibility(View.GONE);
        binding.recordinglayout.setVisibility(View.VISIBLE);
        binding.pauseplay.setImageResource(R.drawable.pause);
        Intent intent = new Intent(Constants.PAUSE_PLAY);
        intent.putExtra("pauseplay", true);
        sendBroadcast(intent);
        Intent stopIntent = new Intent(Constants.STOP);
        stopIntent.putExtra("stop", false);
        sendBroadcast(stopIntent);


        Log.d("data", "start");

    }


    /**
     * The pause, resume and completion callbacks change no state. The UI follows the broadcasts
     * and the 400 ms poll instead.
     */
    @Override
    public void HBRecorderOnPause() {
        Log.d("data", "pause");

    }

    @Override
    public void HBRecorderOnResume() {

    }

    @Override
    public void HBRecorderOnComplete() {
        Log.d("data", "save");

    }


    /**
     * Clears IS_PENDING on the MediaStore entry at mUri so the video becomes visible to other
     * apps. contentValues and mUri must be set before this is called.
     */
    private void updateGalleryUri() {
        contentValues.clear();
        contentValues.put(MediaStore.Video.Media.IS_PENDING, 0);
        getContentResolver().update(mUri, contentValues, null, null);
    }

    /**
     * Asks the media scanner to index the recorder's current output file so it shows up in media
     * listings. The scan result is only logged.
     */
    private void refreshGalleryFile() {
        MediaScannerConnection.scanFile(getApplicationContext(),
                new String[]{ParentActivity.getHBRecorder().getFilePath()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }


    /**
     * Errors are only logged. No UI change or broadcast happens here.
     */
    @Override
    public void HBRecorderOnError(int errorCode, String reason) {
        Log.d("data", reason);

    }


    /**
     * Returns false at the first permission not granted. A null context, a null array or an empty
     * array all give true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Locale.US keeps a dot as the decimal separator whatever the device language, so 1.5 becomes
     * "1.50".
     */
    private String floatForm(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    /**
     * Picks the largest binary unit not above the size, using powers of 1024. For example, 1536
     * becomes 1536/1024 = 1.5, giving "1.50 KB", and 500 gives "500.00 byte". A negative size is
     * below Kb, so it takes the byte branch.
     */
    private String bytesToHuman(long size) {
        long Kb = 1024;
        long Mb = Kb * 1024;
        long Gb = Mb * 1024;
        long Tb = Gb * 1024;
        long Pb = Tb * 1024;
        long Eb = Pb * 1024;

        if (size < Kb) return floatForm(size) + " byte";
        if (size >= Kb && size < Mb) return floatForm((double) size / Kb) + " KB";
        if (size >= Mb && size < Gb) return floatForm((double) size / Mb) + " MB";
        if (size >= Gb && size < Tb) return floatForm((double) size / Gb) + " GB";
        if (size >= Tb && size < Pb) return floatForm((double) size / Tb) + " TB";
        if (size >= Pb && size < Eb) return floatForm((double) size / Pb) + " Pb";
        if (size >= Eb) return floatForm((double) size / Eb) + " Eb";

        return "0";
    }


    /**
     * Lets other components update the shared window flag that onActivityResult reads before
     * showing the window.
     */
    public static void setIsWindowOpen(boolean isWindowOpen) {
        ParentActivity.isWindowOpen = isWindowOpen;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("loop Actiivty", "looping");

        // Read again on every resume, so a change to the preference made while away applies to the
        // next recording.
        facecam = sp.getBoolean("facecamb", false);

        // Shows the recording controls at once instead of waiting for the next 400 ms poll.
        if (hbRecorder.isBusyRecording()) {
            binding.recordinglayout.setVisibility(View.VISIBLE);
            binding.start.setVisibility(View.GONE);
        }
    }

    /**
     * Must unregister exactly the three receivers registered in onCreate. Adding or removing a
     * registration there needs the matching change here. The periodic task stops with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(timerUpdateReceiver);
        unregisterReceiver(pauseplayreceiver);
        unregisterReceiver(stopreceiver);

    }
}
