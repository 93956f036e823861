/*
 * Keeps a screen-recording session in the foreground and drives its notification and its
 * elapsed-time clock from two in-app broadcasts. onCreate fetches the recorder shared by
 * ParentActivity and, on API 26 and up, prepares the channel, the builder and both receivers; each
 * start command opens an overlay Window with two int extras. A stop broadcast switches the
 * notification between an idle layout and a recording layout and resets the clock. A pause/play
 * broadcast swaps the pause and resume buttons and freezes or continues the clock. Each tick
 * stores the mm:ss text in the AUDIO preferences and broadcasts it within the app package.
 */
package com.dorvatia.screenrecorder.Services;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.hbisoft.hbrecorder.HBRecorder;
import com.dorvatia.screenrecorder.Activity.ParentActivity;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Utils.Constants;
import com.dorvatia.screenrecorder.Utils.NotificationReceiver;

import java.util.List;

public class ForegroundService extends Service {
    private HBRecorder hbRecorder;
    View rootview;

    int requestCode, resultCode;
    private final int CHECK_STATUS_INTERVAL = 1000;

    SharedPreferences sp;
    SharedPreferences.Editor editor;
    Window window;
    Bitmap icon;
    /**
     * True while recording runs unpaused; it decides whether the recording layout shows the pause
     * button or the resume button.
     */
    boolean pauseresume;
    /**
     * Last value from the stop broadcast; true selects the idle layout and false selects the
     * recording layout.
     */
    boolean stop = false;

    private static RemoteViews contentView;
    private RemoteViews contentViewrec;
    NotificationCompat.Builder notificationBuilder;
    Notification notification;
    NotificationManager manager;

    private CountDownTimer countDownTimer;
    /**
     * The elapsedRealtime base, which is backdated by remainingTime whenever the timer starts, so
     * that now minus this value is the total recorded time.
     */
    private long recordingStartTime = 0L;
    /**
     * Holds elapsed recorded milliseconds, not time left; each tick refreshes it, and a pause
     * freezes it so that a resume can continue from it.
     */
    private long remainingTime = 0L;
    /**
     * While this is true, ticks skip their update, and resumeTimer restarts the clock only when it
     * is set.
     */
    private boolean isTimerPaused = false;

    boolean recordButtonClicked = false;

    long mLastClickTime = 0;
    String timerText;
    boolean recording=false;

    private Handler handler;

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        hbRecorder = ParentActivity.getHBRecorder();
        // These private AUDIO preferences receive the latest timer text on every update.
        sp = getSharedPreferences("AUDIO", MODE_PRIVATE);
        editor = sp.edit();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and up this prepares the channel, the builder and the receivers but calls
            // no startForeground; the first foreground notification appears when a broadcast
            // reaches updateNotification.
            startMyOwnForeground();
        } else {
            startForeground(1, new Notification());
        }
        Log.d("service", "1");


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart brings no intent; both codes then stay 0, as for missing extras.
        if (intent != null) {
            requestCode = intent.getIntExtra("1", 0);
            resultCode = intent.getIntExtra("2", 0);
        }
        Log.d("tag", String.valueOf(requestCode + resultCode));
        // The Window gets the application context and no reference to it is kept, so each start
        // command opens another Window whose lifetime this service does not track.
        new com.dorvatia.screenrecorder.window.Window(getApplicationContext(), hbRecorder, requestCode, resultCode)
                .open();


        return super.onStartCommand(intent, flags, startId);
    }

    private void startMyOwnForeground() {
        NotificationChannel notificationChannel = new NotificationChannel("example.permanence", "Background Service", NotificationManager.IMPORTANCE_DEFAULT);
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(notificationChannel);

         notificationBuilder = new NotificationCompat.Builder(this, "example.permanence");

        icon = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.notification_bg);


        // Both receivers are registered only here, which means only on API 26 and up, and
        // onDestroy unregisters them.
        IntentFilter stopFilter = new IntentFilter(Constants.STOP);
        registerLocalReceiver(stopreceiver, stopFilter);
        IntentFilter pausePlayFilter = new IntentFilter(Constants.PAUSE_PLAY);
        registerLocalReceiver(pauseplayreceiver, pausePlayFilter);

    }

    private void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // From API 33 a runtime receiver can take an export flag; RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps away from these receivers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    private BroadcastReceiver stopreceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
             // A missing extra reads as false, and false is treated as the start of a recording.
             stop = intent.getBooleanExtra("stop", false);
            // A recording that has just started runs unpaused, so the notification offers pause.
            if (!stop) {
                pauseresume = true;
            }
            Log.d("stop", String.valueOf(stop));
            // The notification is rebuilt before the timer changes, so the layout matches the new
            // stop value at once.
            updateNotification();
            if (!stop) {

                // Resetting first cancels any running timer, so a repeated start broadcast never
                // leaves two timers ticking; the clock restarts from 00:00.
                resetTimer();
                startTimer();


            } else {
                // Zeroes the clock so listeners show a cleared timer; resetTimer and
                // updateTimerText each broadcast 00:00 before the explicit broadcast below.
                resetTimer();
                updateTimerText(0);
                Intent timerIntent = new Intent(Constants.TIMER_UPDATE_ACTION);
                timerIntent.putExtra("timerText", "00:00");
                // setPackage limits delivery to receivers inside this app, and updateTimerText
                // does the same.
                timerIntent.setPackage(getPackageName());
                sendBroadcast(timerIntent);


            }

            Log.d("isworking", String.valueOf(stop));
        }
    };
    private BroadcastReceiver pauseplayreceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra defaults to true, which means resume.
            pauseresume = intent.getBooleanExtra("pauseplay", true);

            updateNotification();

            // pauseTimer and resumeTimer both check isTimerPaused, so a repeated pause or resume
            // broadcast does not change the clock a second time.
            if (pauseresume) {
                resumeTimer();
            } else {
                pauseTimer();
            }

            Log.d("isworking", "recevier" + pauseresume);
        }
    };

    private void updateNotification() {

        // stop picks the layout: the idle one has home, record and exit buttons, and the recording
        // one has stop, tool and pause/resume buttons.
        if (stop){
            defaultlayout();
        }
        else {
            recordinglayout();
        }
    }

    private void defaultlayout() {
        contentView = new RemoteViews(getPackageName(), R.layout.custom_notification_layout);
        contentView.setOnClickPendingIntent(R.id.homenotif, getPendingIntentForAction("home"));
        contentView.setOnClickPendingIntent(R.id.recordnotif, getPendingIntentForAction("record"));
        contentView.setOnClickPendingIntent(R.id.exitnotif, getPendingIntentForAction("exit"));
        notification = notificationBuilder.setOngoing(true)
                .setContentTitle(getString(R.string.screenrecorder))
                .setContentText(getString(R.string.display))
                .setSmallIcon(R.drawable.video)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setPriority(NotificationManager.IMPORTANCE_DEFAULT)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setContent(contentView)
                .build();

        // Calling startForeground again with the same id 1 replaces the shown notification with
        // the new layout.
        startForeground(1,notification);

    }

    private PendingIntent getPendingIntentForAction(String action) {

        // All buttons share request code 0; their PendingIntents stay distinct because each intent
        // carries a different action.
        if (action.equals("home")) {
            // Only home opens ParentActivity; every other action goes as a broadcast to
            // NotificationReceiver with resultCode attached.
            Intent buttonIntent = new Intent(ForegroundService.this, ParentActivity.class);
            buttonIntent.setAction(action);
            Log.d("present", "start");

            return PendingIntent.getActivity(ForegroundService.this, 0, buttonIntent, PendingIntent.FLAG_IMMUTABLE);
        } else if (action.equals("record")) {
            Intent buttonIntent = new Intent(ForegroundService.this, NotificationReceiver.class).putExtra("resultcode", resultCode);
            buttonIntent.setAction(action);

            // FLAG_ONE_SHOT lets this record PendingIntent be sent only once.
            return PendingIntent.getBroadcast(ForegroundService.this, 0, buttonIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            // stop, tool, pause, resume and exit all take this branch.
            Intent buttonIntent = new Intent(ForegroundService.this, NotificationReceiver.class).putExtra("resultcode", resultCode);
            buttonIntent.setAction(action);

            return PendingIntent.getBroadcast(ForegroundService.this, 0, buttonIntent, PendingIntent.FLAG_IMMUTABLE);
        }
    }

    private void recordinglayout() {
        contentViewrec = new RemoteViews(getPackageName(), R.layout.recordingnotification);
        contentViewrec.setOnClickPendingIntent(R.id.stopnotif,getPendingIntentForAction("stop"));
        contentViewrec.setOnClickPendingIntent(R.id.tool,getPendingIntentForAction("tool"));
        // Pause and resume share the recordnotif click target; only its action and the pauseresume
        // icon change.
        if (pauseresume) {
            contentViewrec.setImageViewResource(R.id.pauseresume, R.drawable.pause);
            contentViewrec.setOnClickPendingIntent(R.id.recordnotif, getPendingIntentForAction("pause"));
        } else {
            contentViewrec.setOnClickPendingIntent(R.id.recordnotif, getPendingIntentForAction("resume"));
            contentViewrec.setImageViewResource(R.id.pauseresume, R.drawable.resume);

        }


         notification = notificationBuilder.setOngoing(true)
                .setContentTitle(getString(R.string.screenrecorder))
                .setContentText(getString(R.string.display))
                .setSmallIcon(R.drawable.video)
                .setPriority(NotificationManager.IMPORTANCE_DEFAULT)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCategory(Notification.CATEGORY_SERVICE)
                .setContent(contentViewrec)
                .build();

        startForeground(1,notification);


    }

    /**
     * Compares the class name of each running task's root activity with the given class; since API
     * 21, getRunningTasks returns only the caller's own tasks.
     */
    private boolean isActivityInBackStack(Class<?> activityClass) {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.baseActivity != null && task.baseActivity.getClassName().equals(activityClass.getName())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against handler never having been created, then drops any queued callbacks before
        // teardown.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        stopTimer();
        unregisterReceiver(stopreceiver);
        unregisterReceiver(pauseplayreceiver);
    }

    private void stopTimer() {
        if (countDownTimer != null ) {
            countDownTimer.cancel();
        }
    }

    private void startTimer() {
        // Backdating the start by the stored elapsed time resumes the count: if paused at 65,000
        // ms and resumed at elapsedRealtime 200,000, the base becomes 135,000, so the tick at
        // 201,000 yields 66,000 ms, shown as 01:06.
        recordingStartTime = SystemClock.elapsedRealtime() - remainingTime;
        // With Long.MAX_VALUE as its length and a 1000 ms interval, the timer serves only as a
        // per-second tick; onTick ignores millisUntilFinished and measures elapsed time from
        // elapsedRealtime.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Ticks that were already queued before a pause do nothing while isTimerPaused is
                // set.
                if (!isTimerPaused) {
                    long millis = SystemClock.elapsedRealtime() - recordingStartTime;
                    remainingTime = millis;
                    updateTimerText(millis);
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    private void updateTimerText(long millis) {

        // Integer division drops partial seconds, and minutes are not capped at 59: 3,725,000 ms
        // gives 3725 s, shown as 62:05.
        long seconds = millis / 1000;
        timerText = String.format("%02d:%02d", seconds / 60, seconds % 60);
        Log.d("tan", "" + timerText);

        // Stores the text under last_timer_value; apply commits asynchronously.
        editor.putString("last_timer_value", timerText);
        editor.apply();

        Intent intent = new Intent(Constants.TIMER_UPDATE_ACTION);
        intent.putExtra("timerText", timerText);
        intent.setPackage(getPackageName());
        Log.d("timer", "" + timerText);
        sendBroadcast(intent);
    }

    private void resetTimer() {
        // The timer is cancelled before zeroing, so a later startTimer begins from 00:00 instead
        // of continuing the old count.
        stopTimer();
        isTimerPaused = false;
        remainingTime = 0L;
        updateTimerText(0);
    }

    private void pauseTimer() {
        // The check keeps a second pause from overwriting remainingTime with a longer interval
        // that includes the paused time.
        if (!isTimerPaused) {
            isTimerPaused = true;
            remainingTime = SystemClock.elapsedRealtime() - recordingStartTime;
            stopTimer();
        }
    }

    private void resumeTimer() {
        // Without this check, a resume while running would start a second CountDownTimer, because
        // startTimer replaces countDownTimer without cancelling the old one.
        if (isTimerPaused) {
            isTimerPaused = false;
            startTimer();
        }
    }


}
