/*
 * Turns broadcast actions into screen-recording commands on the recorder held by ParentActivity. A
 * "record" action shows a centered overlay that counts down once per second from the stored
 * "count" preference. It then removes the overlay, names an output file and starts recording.
 * "pause", "resume" and "stop" go straight to the recorder, and each state change is announced by
 * a PAUSE_PLAY or STOP broadcast carrying a boolean extra; "exit" cancels a notification and stops
 * ForegroundService. The posted countdown runnables read and change the count, rootview and
 * mWindowManager fields between ticks.
 */
package com.dorvatia.screenrecorder.Utils;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.hbisoft.hbrecorder.HBRecorder;
import com.dorvatia.screenrecorder.Activity.ParentActivity;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Services.ForegroundService;
import com.dorvatia.screenrecorder.window.Window;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Seconds left in the countdown; each tick decrements it, and it is reloaded from preferences
     * when a record request arrives.
     */
    int count;
    HBRecorder hbRecorder;
    SharedPreferences sp;
    private WindowManager mWindowManager;
    private View rootview;
    private LayoutInflater layoutInflater;
    /**
     * Elapsed-realtime stamp of the last accepted record request; as an instance field, the
     * 10-second window spans only broadcasts that reach this same receiver object, and a new
     * object starts from 0.
     */
    long mLastClickTime = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The "AUDIO" preferences file supplies the countdown length under the "count" key,
        // defaulting to 3.
        sp= context.getSharedPreferences("AUDIO",Context.MODE_PRIVATE);
        // Fetched on every broadcast, so each action works on whatever recorder ParentActivity
        // holds at that moment.
        hbRecorder=ParentActivity.getHBRecorder();
        String action=intent.getAction();
        // Result code of the capture request, passed with ParentActivity.captureConsent to
        // startScreenRecording; it is 0 when the extra is absent.
        int resultcode=intent.getIntExtra("resultcode",0);

        if ("flashButton".equals(action)) {
            // Nothing to do for the flash button.
        } else if ("record".equals(action)){
            // Read before the debounce check, so a request that is then ignored still resets
            // count, which a countdown already running on this object also reads.
            count=sp.getInt("count",3);
            // Ignore repeated record requests within 10 seconds.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 10000){
                Log.d("check",""+(SystemClock.elapsedRealtime() - mLastClickTime));
                return;
            }
            // Only accepted requests move the stamp, so a burst of taps is measured from the first
            // one that got through.
            mLastClickTime = SystemClock.elapsedRealtime();
            Log.d("checkiii",""+mLastClickTime);
            // With the floating window already open, only the countdown and recording start; the
            // other branch also shows Window.mView and marks the window open once recording
            // begins.
            if (ParentActivity.isWindowOpen)

            {

            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rootview = layoutInflater.inflate(R.layout.numbering, null);
            final TextView numberText = rootview.findViewById(R.id.numberingpopup);
            // TYPE_APPLICATION_OVERLAY draws above other apps and needs the draw-over-other-apps
            // permission; FLAG_NOT_FOCUSABLE leaves key input with the window underneath.
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.CENTER;
            // The view is attached at once, but its text is only set when the first tick runs one
            // second later.
            mWindowManager.addView(rootview, params);

            // Count down once per second, then start recording.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    numberText.setText(String.valueOf(count));
                    numberText.setVisibility(View.VISIBLE);
                    Log.d("count", "" + count);
                    count--;
                    // With count 3, the text shows 3, 2 and 1 one second apart; on the fourth tick
                    // 0 is set, count drops to -1, and that same pass removes the overlay and
                    // starts recording, about four seconds after the request.
                    if (count >= 0) {
                        new Handler().postDelayed(this, 1000);
                    } else {
                        try {
                            // A view without a window token is not attached, so removal is
                            // skipped; any failure is only logged, so recording still starts.
                            if (rootview != null && rootview.getWindowToken() != null) {
                                mWindowManager.removeViewImmediate(rootview);
                                rootview = null;
                            }
                        } catch (Exception e) {
                            Log.d("Error", e.toString());
                        }
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        // The timestamp has one-second precision, so the random 0 to 999 suffix
                        // tells apart files started in the same second, giving names like
                        // screenrecorder_<timestamp>_417.
                        String fileName = "screenrecorder_" + timeStamp + "_" + new Random().nextInt(1000);
                        // Recordings go to a screenrecorder folder inside the shared Movies
                        // directory.
                        hbRecorder.setOutputPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/screenrecorder");
                        hbRecorder.setFileName(fileName);
                        hbRecorder.startScreenRecording(ParentActivity.captureConsent, resultcode);
                        // Announces that recording is running; pause sends the same action with
                        // false and resume with true.
                        Intent pauseplay = new Intent(Constants.PAUSE_PLAY);
                        pauseplay.putExtra("pauseplay", true);
                        context.sendBroadcast(pauseplay);
                        // Reloads the length so count no longer holds -1 after this countdown.
                        count=sp.getInt("count",3);


                    }
                }
            }, 1000);

        }else if (!ParentActivity.isWindowOpen)

            {
                // Same countdown and start as the branch above, but the length is read inside this
                // branch and not reloaded at the end.
                mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rootview = layoutInflater.inflate(R.layout.numbering, null);
                final TextView numberText = rootview.findViewById(R.id.numberingpopup);
                count=sp.getInt("count",3);
                final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);
                params.gravity = Gravity.CENTER;
                mWindowManager.addView(rootview, params);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        numberText.setText(String.valueOf(count));
                        numberText.setVisibility(View.VISIBLE);
                        Log.d("count", "" + count);
                        count--;
                        if (count >= 0) {
                            new Handler().postDelayed(this, 1000);
                        } else {
                            try {
                                if (rootview != null && rootview.getWindowToken() != null) {
                                    mWindowManager.removeViewImmediate(rootview);
                                    rootview = null;
                                }
                            } catch (Exception e) {
                                Log.d("Error", e.toString());
                            }
                            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                            String fileName = "screenrecorder_" + timeStamp + "_" + new Random().nextInt(1000);
                            hbRecorder.setOutputPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/screenrecorder");
                            hbRecorder.setFileName(fileName);
                            hbRecorder.startScreenRecording(ParentActivity.captureConsent, resultcode);
                            // Shows the floating window and flags it open, so the next record
                            // request takes the first branch.
                            Window.mView.setVisibility(View.VISIBLE);
                            ParentActivity.isWindowOpen=true;
                            Intent pauseplay = new Intent(Constants.PAUSE_PLAY);
                            pauseplay.putExtra("pauseplay", true);
                            context.sendBroadcast(pauseplay);


                        }
                    }
                }, 1000);
            }
    }else if ("pause".equals(action)){

            hbRecorder.pauseScreenRecording();
            Intent pauseplay = new Intent(Constants.PAUSE_PLAY);
            pauseplay.putExtra("pauseplay", false);
            context.sendBroadcast(pauseplay);

        } else if ("resume".equals(action)){
            hbRecorder.resumeScreenRecording();
            Intent pauseplay = new Intent(Constants.PAUSE_PLAY);
            pauseplay.putExtra("pauseplay", true);
            context.sendBroadcast(pauseplay);

        }else if ("stop".equals(action)){
            // Stops the recorder, then announces it through a STOP broadcast with a true "stop"
            // extra.
            hbRecorder.stopScreenRecording();
            Intent stopIntent = new Intent(Constants.STOP);
            stopIntent.putExtra("stop", true);
            context.sendBroadcast(stopIntent);

        }else if ("exit".equals(action)){
            // Only cancels the notification with ID 2 and stops ForegroundService; the recorder is
            // not called here.
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(2);
            Intent serviceIntent=new Intent(context, ForegroundService.class);
            context.stopService(serviceIntent);

        }
    }

    private void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }



}
