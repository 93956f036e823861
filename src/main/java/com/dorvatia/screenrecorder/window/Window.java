/*
 * Runs a draggable control panel for a screen recorder built on HBRecorder, drawn over other apps.
 * The constructor inflates and attaches the panel, registers three receivers and wires the
 * buttons. Record/stop runs an on-screen countdown before starting HBRecorder, and play pauses or
 * resumes it. Facecam starts CameraViewService, and screenshot grabs one frame through a
 * MediaProjection virtual display and saves it as a PNG. Recording and screenshots both use
 * ParentActivity.captureConsent with resultCode, so that consent must be set before either runs.
 * Record and pause changes go out as STOP and PAUSE_PLAY broadcasts, and the receivers for those
 * same actions repaint the icons and reset pauseplay; dragging the round button shows a remove
 * target that hides the panel.
 */
package com.dorvatia.screenrecorder.window;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hbisoft.hbrecorder.HBRecorder;
import com.dorvatia.screenrecorder.Activity.ParentActivity;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Services.CameraViewService;
import com.dorvatia.screenrecorder.Utils.Constants;
import com.dorvatia.screenrecorder.Utils.HelperResizer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class Window {

    /**
     * How long a shown pop-up stays before its posted task hides it again; the first automatic
     * hide in the constructor uses its own 4000 ms.
     */
    private static final int VISIBILITY_DELAY_MILLIS = 3000;
   /**
    * True while the pop-up is hidden, so the next tap shows it; false while it is showing. The
    * button tap handlers and the hide tasks all flip it.
    */
   boolean visibility = true;
    private float downX, downY;
    private boolean isDragging = false;
    /**
     * True means a recording runs unpaused, so the next play tap pauses it. The play handler
     * writes it, and so do both receivers when a broadcast arrives.
     */
    boolean pauseplay=true;
    private final int CHECK_STATUS_INTERVAL = 100;
    private WindowManager mWindowManager;
    private LayoutInflater layoutInflater;
    private WindowManager.LayoutParams mParams;
    private Context context;
    HBRecorder hbRecorder;
    private ImageView btnremove;
    ImageView recordStop, play, facecam, screenshot;
    TextView updateTimerText;
    ConstraintLayout btn, popconst;
    Boolean stop;
    private int DISPLAY_HEIGHT;
    private int DISPLAY_WIDTH;
    private float offsetX, offsetY;
    ConstraintLayout primaryconstraint;
    private GestureDetector gestureDetector;
    int screenW;
    int screenH;
    private int x_init_cord, y_init_cord, x_init_margin, y_init_margin;
    private View RemoveView;
    /**
     * Number the countdown starts from. It is read from the "count" preference (default 3),
     * counted down by the countdown task, and read back from the preference when recording starts.
     */
    int count;
    ImageReader mImageReader;
    boolean cameraonoff = true;
    Handler stopresumehandler;
    int requestCode, resultCode;

    ImageView reverse, home, close;
    /**
     * Static, so it holds the panel of the most recently built Window; open and close act on that
     * view.
     */
    public static View mView;
    private Handler handler;
    /**
     * Hit distance in pixels around the remove target's top-left corner, used by both the MOVE and
     * UP tests.
     */
    private int extraVal = 200;
    boolean cameraposition = true;
    private View rootview;
    MediaPlayer mPlayer;
    MediaProjection mProjection;
    MediaProjectionManager projectionManager;
    private long startHTime = 0L;
    private Handler customHandler = new Handler();
    long timeInMilliseconds = 0L;
    long timeSwapBuff = 0L;
    long updatedTime = 0L;
    /**
     * Where the last MOVE put the window, before any snap onto the remove target; UP uses these to
     * choose the edge. A tap with no MOVE reuses the previous drop's values, starting from 0,0.
     */
    int x_cord_Destination = 0, y_cord_Destination = 0;
    /**
     * Time of the last accepted screenshot tap, measured on the elapsed-realtime clock, used to
     * drop taps that come too close together.
     */
    long mLastClickTime = 0;
    ImageView notrecording;
    SharedPreferences sp;
    SharedPreferences.Editor editor;

    public Window(Context context, HBRecorder hbRecorder, int requestCode, int resultCode) {
      this.context = context;
        this.hbRecorder = hbRecorder;
        this.requestCode = requestCode;
        this.resultCode = resultCode;


        // TYPE_APPLICATION_OVERLAY lets the panel draw over other apps, and FLAG_NOT_FOCUSABLE
        // leaves key input with whatever app is underneath.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        }

        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // The screen size in pixels places the remove target and gives the centre line for edge
        // snapping.
        screenW = context.getResources().getDisplayMetrics().widthPixels;
        screenH = context.getResources().getDisplayMetrics().heightPixels;

        // With TOP|LEFT gravity, params.x and params.y are plain offsets from the top-left corner,
        // which the drag arithmetic below assumes.
        mParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = layoutInflater.inflate(R.layout.popup_window, null);
        recordStop = mView.findViewById(R.id.stopp);

        mWindowManager.addView(mView, mParams);
        play = mView.findViewById(R.id.popupplay);
        screenshot = mView.findViewById(R.id.screenshot);
        updateTimerText = mView.findViewById(R.id.txtid);
        facecam = mView.findViewById(R.id.facecam);
        btn = mView.findViewById(R.id.iconbtn);
        popconst = mView.findViewById(R.id.popconstraint);
        notrecording = mView.findViewById(R.id.notrecordingimg);

        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(play, 120, 120, true);
        HelperResizer.setSize(recordStop, 120, 120, true);
        HelperResizer.setSize(facecam, 120, 120, true);
        HelperResizer.setSize(screenshot, 120, 120, true);
        HelperResizer.setSize(btn, 180, 180, true);
        HelperResizer.setSize(notrecording,140,140,true);
        // The "AUDIO" preferences supply the countdown start under "count".
        sp = context.getSharedPreferences("AUDIO", Context.MODE_PRIVATE);
          editor = sp.edit();
        count = sp.getInt("count", 3);


        primaryconstraint = mView.findViewById(R.id.primarylayout);
        gestureDetector = new GestureDetector(context, new SingleTapConfirm());
        // Receivers are registered here so the panel tracks timer, pause and stop broadcasts from
        // its first frame on.
        registerAppReceiver(timerUpdateReceiver, new IntentFilter(Constants.TIMER_UPDATE_ACTION));
        registerAppReceiver(pauseplayreceiver, new IntentFilter(Constants.PAUSE_PLAY));
        registerAppReceiver(stopreceiver, new IntentFilter(Constants.STOP));
        facecam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check keeps repeated taps from starting the camera service again while it
                // already runs.
                if (!isMyServiceRunning(CameraViewService.class)) {
                    Intent serviceIntent = new Intent(context, CameraViewService.class);
                    context.startForegroundService(serviceIntent);


                }
            }
        });

        screenshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps less than 1200 ms after the last accepted one are ignored, so a double tap
                // yields one screenshot.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1200) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The panel comes back 200 ms after this tap. clickScreenShot posts its
                        // capture 100 ms after it, so the capture starts while the panel is
                        // hidden.
                        primaryconstraint.setVisibility(View.VISIBLE);

                    }
                }, 200);
                primaryconstraint.setVisibility(View.INVISIBLE);
                clickScreenShot();
            }

        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pause and resume are only offered while HBRecorder reports it is recording;
                // otherwise a toast explains.
                if (hbRecorder.isBusyRecording()){
                    if (pauseplay) {
                    play.setImageResource(R.drawable.playpopup);
                    hbRecorder.pauseScreenRecording();
                    pauseplay=false;
                    // This object's own pauseplayreceiver listens for this action, so it also gets
                    // the broadcast and sets the same icon and pauseplay value again.
                    Intent intent = new Intent(Constants.PAUSE_PLAY);
                    intent.putExtra("pauseplay", false);
                    context.sendBroadcast(intent);
                    } else
                    {
                    play.setImageResource(R.drawable.pausepopup);
                    hbRecorder.resumeScreenRecording();
                    pauseplay=true;
                    Intent intent = new Intent(Constants.PAUSE_PLAY);
                    intent.putExtra("pauseplay", true);
                    context.sendBroadcast(intent);
                    }
                }else
                {
                    Toast.makeText(context, "Screen recorder is off", Toast.LENGTH_SHORT).show();
                }

            }
        });

        recordStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap stops a running recording at once. It sends STOP with true, which this
                // panel's stopreceiver uses to show the idle state.
                if (hbRecorder.isBusyRecording()) {
                    recordStop.setImageResource(R.drawable.record);
                    hbRecorder.stopScreenRecording();//stop recording
                    Log.d("SMS", "stopped");
                    Intent intent = new Intent(Constants.STOP);
                    intent.putExtra("stop", true);
                    context.sendBroadcast(intent);

                } else {
                    // When not recording, a centred, non-focusable overlay shows the countdown
                    // digits above everything.
                    rootview = layoutInflater.inflate(R.layout.numbering, null);
                    TextView numberText = rootview.findViewById(R.id.numberingpopup);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            PixelFormat.TRANSLUCENT);

                    layoutParams.gravity = Gravity.CENTER;
                    mWindowManager.addView(rootview, layoutParams);


                    // Countdown shown once per second before the recording starts
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // With count 3 the task runs at 1, 2, 3 and 4 s, showing 3, 2, 1 and
                            // 0. After 0 the count falls to -1, which ends the chain and starts
                            // recording at about 4 s.
                            numberText.setText(String.valueOf(count));

                            numberText.setVisibility(View.VISIBLE);
                            Log.d("count", count + "");
                          count--;
                            if (count >= 0) {
                                new Handler().postDelayed(this, 1000);
                            } else {

                                // This block will execute after the counting is done

                                try {
                                    // The countdown overlay is removed only while still attached,
                                    // so a view already gone from the window manager does not
                                    // throw.
                                    if (rootview != null && rootview.getWindowToken() != null) {
                                        mWindowManager.removeViewImmediate(rootview);
                                        rootview = null;
                                    }
                                } catch (Exception e) {
                                    Log.d("Error", e.toString());
                                }

                                recordStop.setImageResource(R.drawable.stop);
                                // The name is "screenrecorder_", the local time as
                                // yyyyMMdd_HHmmss, then "_" and a random 0 to 999. It goes under
                                // Movies/screenrecorder, and the suffix tells apart starts within
                                // the same second.
                                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                                String screenrecorderfilename = "screenrecorder_" + timeStamp + "_" + new Random().nextInt(1000);
                                hbRecorder.setOutputPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/screenrecorder");
                                hbRecorder.setFileName(screenrecorderfilename);
                                hbRecorder.startScreenRecording(ParentActivity.captureConsent, resultCode);
                                // STOP with false tells the receivers recording has begun; this
                                // panel's own stopreceiver then swaps the icon to stop_popup and
                                // sets pauseplay to true.
                                Intent intent = new Intent(Constants.STOP);
                                intent.putExtra("stop", false);
                                context.sendBroadcast(intent);
                                Log.d("SMS","started");
                                // The count is read back from preferences so the next countdown
                                // starts from the full value again.
                                count = sp.getInt("count",3);


                            }
                        }
                    }, 1000);
                }

                // Locks the button for the countdown's length plus 1 s (4 s for the default
                // 3-2-1-0). A second tap cannot stack another countdown or stop a recording that
                // has not started yet.
                recordStop.setEnabled(false);

                // Both branches lock the button. The delay uses count as it stands at tap time,
                // before the first countdown step lowers it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recordStop.setEnabled(true);
                    }
                }, (count + 1) * 1000L);


            }
        });
        // The pop-up starts visible and hides itself 4 s after the panel is built.
        popconst.postDelayed(new Runnable() {
            @Override
            public void run() {
                popconst.setVisibility(View.GONE);
                visibility = true;
            }
        }, 4000);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("tag", "clicked");
                if (visibility) {
                    popconst.setVisibility(View.VISIBLE);
                    visibility = false;

                    // Start a delayed task to hide the pop-up after 3 seconds
                    popconst.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popconst.setVisibility(View.GONE);
                            visibility = true;
                        }
                    }, VISIBILITY_DELAY_MILLIS);
                } else {
                    popconst.setVisibility(View.GONE);
                    visibility = true;
                }
            }
        });


        // This listener takes every DOWN, MOVE, UP and CANCEL on the round button itself, covering
        // tap, drag, drop on the remove target and edge snapping.
        btn.setOnTouchListener(new View.OnTouchListener() {
            private float initialTouchX;
            private float initialTouchY;
            private int initialX;
            private int initialY;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // layoutParams is the panel's own params object, so changing x and y and then
                // calling updateViewLayout moves the whole panel.
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) mView.getLayoutParams();
                int x_cord = (int) motionEvent.getRawX();
                int y_cord = (int) motionEvent.getRawY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // The tap flag is cleared by the runnable 300 ms after DOWN. An UP that
                        // comes sooner, even after a short drag, counts as a tap and toggles the
                        // pop-up.
                        issingleClick=true;
                        handlerClick.postDelayed(runnable, 300);
                        x_init_cord = x_cord;
                        y_init_cord = y_cord;
                        x_init_margin = layoutParams.x;
                        y_init_margin = layoutParams.y;
                        // Each press shows a fresh remove target, which the MOVE and UP branches
                        // read through RemoveView.
                        addRemoveView(layoutInflater);
                        return true;

                    }
                    case MotionEvent.ACTION_UP: {
                        if (issingleClick) {


                            if (visibility) {
                                popconst.setVisibility(View.VISIBLE);
                                visibility = false;

                                // Start a delayed task to hide the pop-up after 3 seconds
                                popconst.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        popconst.setVisibility(View.GONE);
                                        visibility = true;
                                    }
                                }, VISIBILITY_DELAY_MILLIS);
                            } else {
                                popconst.setVisibility(View.GONE);
                                visibility = true;
                            }
                        }
                        // The window's top-left offsets.
                        int x_view = layoutParams.x;
                        int y_view = layoutParams.y;

                        WindowManager.LayoutParams removeParams = (WindowManager.LayoutParams) RemoveView.getLayoutParams();

                        int x_cord_remove = removeParams.x;
                        int y_cord_remove = removeParams.y;
                        // Check if the floating button was dropped on the remove view

                        if (x_view >= (x_cord_remove - extraVal) && x_view <= (x_cord_remove + (extraVal)) &&
                                y_view >= (y_cord_remove - extraVal) && y_view <= (y_cord_remove)) {
                            Log.i("AAA", "remove floating");
                            // While recording, a drop on the target does not close the panel; the
                            // button just snaps to an edge as usual.
                            if (!hbRecorder.isBusyRecording()) {
                                ParentActivity.setIsWindowOpen(false);
                                close();
                            }
                        }

                        // The target is removed on every UP, so the next DOWN can add a new one.
                        removeView(RemoveView);
                        RemoveView = null;

                        // Example: with a 1080 px screen and a 180 px button the centre line is
                        // 540. A drop at x 400 gives 400 + 90 = 490, which is left of 540, so x
                        // becomes 0; a drop at x 500 gives 590, so x becomes 900.
                        int x_screen_center = screenW / 2;

                        // Snap the button to the nearest screen edge
                        if (x_cord_Destination + (btn.getWidth() / 2) < x_screen_center) {
                            layoutParams.x = 0;
                        } else {
                            layoutParams.x = screenW - btn.getWidth();
                        }

                        // The edge uses the unsnapped drag position, so leaving the target area
                        // puts the button where the finger took it, not on the target.
                        layoutParams.y = y_cord_Destination;

                        mWindowManager.updateViewLayout(mView, layoutParams);


                        return true;
                    }

                    case MotionEvent.ACTION_MOVE: {
                        // Example: DOWN at raw (500, 800) with the window at (0, 300), then MOVE
                        // to (620, 900). The diff is (120, 100) and the destination is (120, 400).
                        int x_diff_move = x_cord - x_init_cord;
                        int y_diff_move = y_cord - y_init_cord;

                        x_cord_Destination = x_init_margin + x_diff_move;
                        y_cord_Destination = y_init_margin + y_diff_move;

                        layoutParams.x = x_cord_Destination;
                        layoutParams.y = y_cord_Destination;
                        int x = layoutParams.x;
                        int y = layoutParams.y;
                        //Set the active image
                        WindowManager.LayoutParams removeParams = (WindowManager.LayoutParams) RemoveView.getLayoutParams();

                        int x_cord_remove = removeParams.x;
                        int y_cord_remove = removeParams.y;

                        // Example: on a 1080 x 2400 screen the target sits at (473, 2000). A
                        // window at (400, 1900) falls within 200 px both ways, so it is snapped
                        // onto the target and the target shows its pressed image.
                        if ((x >= (x_cord_remove - (extraVal)) && x <= (x_cord_remove + (extraVal))) && (y >= (y_cord_remove - (extraVal)) && y <= (y_cord_remove + (extraVal)))) {

                            layoutParams.x = screenW / 2 - 67;
                            layoutParams.y = (int) (screenH / 1.2);
                            btnremove.setImageResource(R.drawable.remove_press);
                        } else {
                            btnremove.setImageResource(R.drawable.remove);
                        }
                        mWindowManager.updateViewLayout(mView, layoutParams);
                        return true;
                    }
                    // A cancelled gesture gets no UP, so the target is removed here instead.
                    case MotionEvent.ACTION_CANCEL: {
                        // A gesture the system cancels gets no UP, so the drop target goes here.
                        removeView(RemoveView);
                        RemoveView = null;
                        return true;
                    }
                }
                return false;
            }


            final int MAX_CLICK_DURATION = 150;
            long startClickTime;
            Handler handlerClick = new Handler();
            Runnable runnable;
            Boolean issingleClick = false;
            {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        issingleClick = false;
                    }
                };
            }
        });


    }

    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // From API 33 the receivers are registered as not exported, so only broadcasts sent within
        // this app reach them; older versions register with no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    //    popup window remove
    void removeView(View view) {
        if (view != null) {
            mWindowManager.removeView(view);
        }
    }

    //    removeView show item
    private View addRemoveView(LayoutInflater layoutInflater) {
        // Puts the remove target near the bottom centre: x = screenW / 2 - 67 and y = screenH /
        // 1.2. On a 1080 x 2400 screen that is (473, 2000), the same point MOVE snaps the button
        // to. It returns the target's image view, which is also kept in btnremove.
        RemoveView = layoutInflater.inflate(R.layout.pop_remove, null);


        int LAYOUT_FLAG;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        }


        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        btnremove = RemoveView.findViewById(R.id.btnremove);

        params.gravity = Gravity.TOP | Gravity.LEFT;

        params.x = screenW / 2 - 67;
        params.y = (int) (screenH / 1.2);

        //Add the view to the window
        mWindowManager.addView(RemoveView, params);
        return btnremove;
    }

    private void startStatusCheckTask() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkRecordingStatus();
                handler.postDelayed(this, CHECK_STATUS_INTERVAL);
            }
        }, CHECK_STATUS_INTERVAL);
    }

    private void checkRecordingStatus() {
        hbRecorder.isBusyRecording();
    }

    public void clickScreenShot() {


        // The 100 ms delay lets the panel's hide take effect before the mirror starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("clicked", "screesndot");
                    projectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                    // Each tap makes a new projection from the stored consent and stops it again
                    // after the first frame.
                    mProjection = projectionManager.getMediaProjection(resultCode, ParentActivity.captureConsent);
                    Log.d("SMS",    resultCode + " " + requestCode);
                    Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    Point realSize = new Point();
                    display.getRealSize(realSize);
                    int screenWidth = realSize.x;
                    int screenHeight = realSize.y;
                    // The reader buffers one RGBA_8888 frame at the full real display size, so the
                    // file matches the physical screen.
                    mImageReader = ImageReader.newInstance(screenWidth, screenHeight, PixelFormat.RGBA_8888, 1);
                    // AUTO_MIRROR copies the default display into the reader's surface at the
                    // screen's density.
                    mProjection.createVirtualDisplay("screen-mirror", screenWidth, screenHeight, context.getResources().getDisplayMetrics().densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mImageReader.getSurface(), null, null);
                    Log.e("SMS", "Virtual display created");
                    // With a null handler the callback runs on the looper of the calling thread,
                    // here the main thread the posting Handler was made on.
                    mImageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                        @Override
                        public void onImageAvailable(ImageReader reader) {
                            Image image = null;
                            try {
                                image = reader.acquireLatestImage();
                                if (image != null) {
                                    Log.e("SMS", "Image is not null");
                                    Bitmap bitmap = imageToBitmap(image);
                                    if (bitmap != null) {
                                        saveScreenshot(bitmap);
                                        Log.d("lognotnull", "not null");
                                    } else {
                                        Log.d("lognotnull", " null");
                                    }

                                } else {
                                    Log.e("SMS", "Image is null");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                if (image != null) {
                                    image.close();
                                }
                                // Stopping the projection in finally ends the mirror after the
                                // first callback, even if the conversion or save throws, so a tap
                                // yields at most one file.
                                if (mProjection != null) {
                                    mProjection.stop();
                                }
                            }
                        }
                    }, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Posted before the player is created, but it runs 1 s later, when mPlayer has
                // been set. It stops and frees the player, whether or not the sound has ended.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mPlayer != null) {
                            mPlayer.stop();
                            mPlayer.release();
                            mPlayer = null;

                        }
                    }
                }, 1000);


                // The capture sound plays at once, and the task posted above stops and frees it
                // after 1 s.
                mPlayer = MediaPlayer.create(context, R.raw.screencapturesound);
                mPlayer.start();

            }


        }, 100L);
    }

    private Bitmap imageToBitmap(Image image) {
        // RGBA_8888 images have a single plane holding every pixel, so plane 0 is all that is
        // read.
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer buffer = planes[0].getBuffer();
        int pixelStride = planes[0].getPixelStride();
        int rowStride = planes[0].getRowStride();

        // rowStride can exceed width × pixelStride. The bitmap is widened by the padding in pixels
        // so copyPixelsFromBuffer consumes whole rows; the copy below drops those pixels. Example:
        // width 1080, pixelStride 4, rowStride 4352 gives 32 bytes of padding, 8 extra pixels, and
        // a bitmap 1088 wide.
        int rowPadding = rowStride - pixelStride * image.getWidth();
        Bitmap bitmap = Bitmap.createBitmap(image.getWidth() + rowPadding / pixelStride,
                image.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        image.close();
        // Identity matrix, so this is a copy with no rotation, cut back to the image's own width
        // so the padding columns are left out.
        Matrix matrix = new Matrix();
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() - rowPadding / pixelStride, bitmap.getHeight(), matrix, true);
    }

    public void saveScreenshot(Bitmap bitmap) {
        Log.d("call", " call ho");
        // Both branches write the same PNG under Pictures/ScreenshotCapture, named from the local
        // time to the second. Only the branch for API 29 and below also asks the media scanner to
        // index the file.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "ScreenshotCapture");
            if (!directory.exists()) {
                directory.mkdirs();
            }
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String fileName = "ScreenCapture083" + timeStamp + ".png";
            File file = new File(directory, fileName);

            try {
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

                // The reader is closed only after a successful write; on an IOException it is left
                // open and a toast reports the failure.
                if (mImageReader != null) {
                    mImageReader.close();
                }

                context.getSharedPreferences("screenshot", Context.MODE_PRIVATE);
            } catch (IOException e) {
                Log.e("save", e.getMessage() + "");
                Toast.makeText(context, "Screenshot not saved", Toast.LENGTH_SHORT).show();
            }
        } else {
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "ScreenshotCapture");
            if (!directory.exists()) {
                directory.mkdirs();
            }
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String fileName = "ScreenCapture083" + timeStamp + ".png";
            File file = new File(directory, fileName);

            try {
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

                // Scanning makes the new file visible to gallery apps through the media store.
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                        null, null);

                if (mImageReader != null) {
                    mImageReader.close();
                }

                context.getSharedPreferences("screenshot", Context.MODE_PRIVATE);
            } catch (IOException e) {
                Log.e("save", e.getMessage() + "");
                Toast.makeText(context, "Screenshot not saved", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Compares each running service's class name with the fully qualified name of the given class.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }

    }

    /**
     * Adds the panel only when it has no window token and no parent, so calling this on an
     * attached panel does nothing.
     */
    public void open() {
        try {
            // add the view only if it is not attached yet
            if (mView.getWindowToken() == null) {
                if (mView.getParent() == null) {
                    mWindowManager.addView(mView, mParams);

                }
            }
        } catch (Exception e) {
            Log.d("Error1", e.toString());
        }
    }

    private void updateWindowPosition(float x, float y) {
        mParams.x = (int) (x - offsetX);
        mParams.y = (int) (y - offsetY);
        mWindowManager.updateViewLayout(mView, mParams);
    }

    /**
     * Only hides the view with GONE and clears the activity's open flag; the view stays attached
     * to the window manager.
     */
    public void close() {
        try {
            ParentActivity.setIsWindowOpen(false);
            mView.setVisibility(View.GONE);

        } catch (Exception e) {
            Log.d("Error2", e.toString());
        }
    }


            private BroadcastReceiver timerUpdateReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    String timerText = intent.getStringExtra("timerText");
                    // Handle updating the timer text here
                    if (updateTimerText != null) {
                        // An empty text shows the not-recording image and leaves the last timer
                        // text as it was; any other text replaces the shown time.
                        if (timerText.equals("")){
                            notrecording.setVisibility(View.VISIBLE);
                        }
                        else {
                            updateTimerText.setText(timerText);
                        }
                       Log.d("checknul","notnull");
                    }

                }
            };
    private BroadcastReceiver pauseplayreceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra counts as true, so the panel then shows the pause icon.
            pauseplay=intent.getBooleanExtra("pauseplay",true);
            if (pauseplay) {
                play.setImageResource(R.drawable.pausepopup);
            } else {
                play.setImageResource(R.drawable.playpopup);


            }
        }
    };


          private BroadcastReceiver stopreceiver = new BroadcastReceiver() {

              @Override
              public void onReceive(Context context, Intent intent) {
                          // A missing extra counts as false, so the panel then shows the recording
                          // state.
                          stop=intent.getBooleanExtra("stop",false);
                          Log.d("stop",""+stop);
                          if (!stop){
                              notrecording.setVisibility(View.GONE);
                              recordStop.setImageResource(R.drawable.stop_popup);
                              // A new recording runs unpaused, so the next tap pauses it.
                              pauseplay=true;
                              Log.d("recording","recordingg");



                          }
                          else {
                              Log.d("recording","not recordingg");
                              recordStop.setImageResource(R.drawable.record);
                              // After a stop, pauseplay is false and the play icon is shown; the
                              // play button stays idle with a toast until a new recording sets it
                              // true again.
                              pauseplay=false;
                              notrecording.setVisibility(View.VISIBLE);
                              play.setImageResource(R.drawable.playpopup);

                          }
                    Log.d("isworking", ""+stop);

              }
          };
}
