/*
 * Foreground service that draws a floating camera preview over other apps. onCreate posts the
 * notification, adds the overlay window at the top right and waits for the preview surface.
 * surfaceCreated stores the holder and opens the camera; surfaceDestroyed clears it and releases
 * the camera. The camera and surfaceHolder fields are shared by these callbacks, the switch button
 * and onDestroy. startPreview releases any open camera first, so at most one is held.
 */
package com.dorvatia.screenrecorder.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import com.dorvatia.screenrecorder.R;

import java.io.IOException;

/**
 * Facecam: a small overlay above other apps with the camera's live preview. reversecamera switches
 * between the front and back cameras; cross closes the overlay and stops the service.
 */
public class CameraViewService extends Service implements SurfaceHolder.Callback {
    WindowManager windowManager;
    View view;
    SurfaceHolder surfaceHolder;
    Camera camera;
    int facing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel has to exist before the notification below is posted to it, and its id must
        // match the builder's.
        NotificationChannel notificationChannel = new NotificationChannel("example.permanence", "Background Service", NotificationManager.IMPORTANCE_DEFAULT);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
        Notification notification = new NotificationCompat.Builder(this, "example.permanence")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.facecam))
                .setOngoing(true)
                .build();
        // Running in the foreground with the camera service type keeps camera access while the app
        // is in the background; 3 is this notification's id.
        startForeground(3, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA);

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        view = LayoutInflater.from(this).inflate(R.layout.cameraviewlayout, null);
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath. TYPE_APPLICATION_OVERLAY
        // needs the draw-over-other-apps permission, without which addView throws.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        windowManager.addView(view, params);
        SurfaceView cameraView = view.findViewById(R.id.cameraView);
        cameraView.getHolder().addCallback(this);
        view.findViewById(R.id.reversecamera).setOnClickListener(v -> {
            facing = facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            // Switching in place works because startPreview releases the current camera before
            // opening the other one.
            startPreview();
        });
        view.findViewById(R.id.cross).setOnClickListener(v -> stopSelf());
    }

    /** Opens the camera facing the chosen way and shows its preview in cameraView. */
    private void startPreview() {
        releaseCamera();
        // Without a surface the preview has nowhere to draw, so the camera stays closed until
        // surfaceCreated calls startPreview.
        if (surfaceHolder == null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Opens the first camera whose facing matches, then returns. If none matches, for example
        // a device with no front camera, camera stays null and no preview appears.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                try {
                    camera = Camera.open(id);
                    camera.setPreviewDisplay(surfaceHolder);
                    camera.startPreview();
                } catch (IOException | RuntimeException e) {
                    Log.e("CameraViewService", "camera " + id, e);
                    releaseCamera();
                }
                return;
            }
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        releaseCamera();
    }

    @Override
    public void onDestroy() {
        releaseCamera();
        windowManager.removeView(view);
        super.onDestroy();
    }
}
