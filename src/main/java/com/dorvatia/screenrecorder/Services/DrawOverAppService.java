/*
 * Keeps the app in the foreground and, on each start command, opens an overlay Window tied to the
 * recorder that ParentActivity shares statically. onCreate fetches that recorder and posts a
 * foreground notification with id 2, creating a channel first on API 26 and up. Android calls
 * onCreate before the first onStartCommand, so the Window always gets the recorder fetched there
 * together with the two int extras read from the intent. stopMyService removes the notification
 * and stops the service.
 */
package com.dorvatia.screenrecorder.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.hbisoft.hbrecorder.HBRecorder;
import com.dorvatia.screenrecorder.Activity.ParentActivity;
import com.dorvatia.screenrecorder.Fragment.Homefrag;
import com.dorvatia.screenrecorder.window.Window;

public class DrawOverAppService extends Service {
    private HBRecorder hbRecorder;
    View rootview;
    Intent captureConsent;
    int requestCode, resultCode;
    private TextView timerTextView;
    Window window;
    private static RemoteViews contentView;
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The recorder is read from a static on ParentActivity, so this service uses whatever
        // instance that activity holds when the service is created.
        hbRecorder = ParentActivity.getHBRecorder();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startMyOwnForeground();
        } else {
            // Before API 26 no channel exists, so a bare Notification is enough to enter the
            // foreground.
            startForeground(2, new Notification());
        }
        Log.d("draw","1");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both codes read as 0 when the extras are missing, or when a sticky restart brings no
        // intent.
        if (intent != null) {
            requestCode = intent.getIntExtra("1", 0);
            resultCode = intent.getIntExtra("2", 0);
        }
        Log.d("tag", String.valueOf(requestCode + resultCode));
        // The consent intent comes from Homefrag's static field on each start, not from the
        // incoming intent.
        captureConsent = Homefrag.captureConsent;

         // A new Window is built on every start command, and it replaces the reference kept in
         // window.
         window = new Window(DrawOverAppService.this, hbRecorder, requestCode, resultCode);
         window.open();

        return super.onStartCommand(intent, flags, startId);
    }

    private void startMyOwnForeground() {
        NotificationChannel notificationChannel = new NotificationChannel("example.permanence",
                "Background Service", NotificationManager.IMPORTANCE_DEFAULT);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(notificationChannel);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "example.permanence");
        Notification notification = notificationBuilder
                .setAutoCancel(false)
                .setOngoing(true)
                .setPriority(NotificationManager.IMPORTANCE_DEFAULT)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();

        // This uses the same channel as ForegroundService but notification id 2 instead of 1, so
        // the two services' notifications do not replace each other.
        startForeground(2, notification);
    }

    public void stopMyService() {
        // The notification is removed before stopping, so it does not outlive the service.
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
