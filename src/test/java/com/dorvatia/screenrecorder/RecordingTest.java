/*
 * Tests ParentActivity's tabs and the whole recording flow under Robolectric with the
 * ScreenCapture shadows installed. Each test opens the main screen with permissions granted and
 * overlays allowed. Tests start a recording the way a user does: tap start, answer the permission
 * request and the capture consent, then run the main looper until the app starts its services,
 * which the test builds itself because Robolectric only records the start. State is then checked
 * in HBRecorder, on the main screen, in the floating Window.mView and in notification 1's applied
 * view. Simulated time moves only through idle, wait and runOneTask, so countdowns and timers
 * advance in whole seconds.
 */
package com.dorvatia.screenrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvatia.screenrecorder.Activity.ParentActivity;
import com.dorvatia.screenrecorder.Fragment.Editfrag;
import com.dorvatia.screenrecorder.Fragment.Homefrag;
import com.dorvatia.screenrecorder.Fragment.Screenshotfrag;
import com.dorvatia.screenrecorder.Fragment.Settingfrag;
import com.dorvatia.screenrecorder.Fragment.Videofrag;
import com.dorvatia.screenrecorder.Services.ForegroundService;
import com.dorvatia.screenrecorder.window.Window;
import com.hbisoft.hbrecorder.HBRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The main screen's tabs and recording, with the notification and the floating window. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ScreenCapture.ShadowProjectionManager.class, ScreenCapture.ShadowProjection.class})
public class RecordingTest {
    // The same Application the activities and services use, so its shadow records every service
    // they start or stop.
    private final Application app = RuntimeEnvironment.getApplication();
    // Rebuilt before each test; a test may replace it after changing preferences.
    private ParentActivity parent;
    // Set by runStartedServices, so tests can call into or destroy the running ForegroundService;
    // it stays null until a recording starts.
    private ServiceController<ForegroundService> service;

    @Before
    public void openMainScreen() {
        VideosAndScreenshotsTest.useDeviceStorage();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES);
        ShadowSettings.setCanDrawOverlays(true);
        // The flag is static, so it is cleared here before the screen opens rather than left as an
        // earlier test set it.
        ParentActivity.isWindowOpen = false;
        parent = Robolectric.buildActivity(ParentActivity.class).setup().get();
        idle();
    }

    @org.junit.After
    public void cleanUp() {
        // Removes the Movies and Pictures folders that recordings and screenshots write into, so
        // file counts in the next test start from zero.
        VideosAndScreenshotsTest.deleteAll(new java.io.File(VideosAndScreenshotsTest.STORAGE, "Movies"));
        VideosAndScreenshotsTest.deleteAll(new java.io.File(VideosAndScreenshotsTest.STORAGE, "Pictures"));
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void wait(int seconds) {
        // Advances the main looper's clock by the given seconds and runs every task that falls due
        // on the way, which drives countdowns and timers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private HBRecorder recorder() {
        // Reads the recorder through ParentActivity's static accessor, the object the activity,
        // window and notification all act on.
        return ParentActivity.getHBRecorder();
    }

    /** Taps start, grants the permissions and answers the capture consent; returns the countdown view. */
    private TextView tapStartAndAnswerConsent(int result) {
        UserTouch.tap(parent.findViewById(R.id.start));
        // Answers the start button's permission request with four grants, one for each permission
        // this test expects to be asked for.
        parent.onRequestPermissionsResult(1234, shadowOf(parent).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The next activity started for a result is taken to be the system's capture-consent
        // screen; feeding its result back resumes the start flow.
        Intent consent = shadowOf(parent).getNextStartedActivityForResult().intent;
        shadowOf(parent).receiveResult(consent, result, new Intent());
        return parent.findViewById(R.id.numbering);
    }

    /** Services the app started that the test runs itself (the camera overlay), in start order. */
    private final java.util.List<Intent> otherServices = new java.util.ArrayList<>();

    /**
     * Runs the services the app has started as the system does: ForegroundService with the floating
     * window, and the recorder's own service, which then records. Returns ForegroundService's intent.
     */
    private Intent runStartedServices() {
        Intent foreground = null;
        Intent recorder = null;
        // Drains the queue of started-service intents. For ForegroundService and the recorder's
        // service only the last intent of each is kept; all others are collected in start order.
        for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
            String name = started.getComponent().getClassName();
            if (name.equals(ForegroundService.class.getName())) {
                foreground = started;
            } else if (name.equals(com.hbisoft.hbrecorder.ScreenRecordService.class.getName())) {
                recorder = started;
            } else {
                otherServices.add(started);
            }
        }
        if (foreground != null) {
            // Kept in the field so later steps can reach the service instance or destroy it.
            service = Robolectric.buildService(ForegroundService.class, foreground).create().startCommand(0, 1);
        }
        if (recorder != null) {
            Robolectric.buildService(com.hbisoft.hbrecorder.ScreenRecordService.class, recorder).create().startCommand(0, 1);
        }
        // Lets work the services posted during create and start run before the test looks at them.
        idle();
        return foreground;
    }

    /** Runs the main thread until the app starts its services, then runs them. */
    private Intent runUntilTheServiceStarts() {
        // Runs one task at a time, moving the clock to each in turn, and stops as soon as any
        // service has been started. It gives up after 100 tasks.
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedService() == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return runStartedServices();
    }

    /** Starts a recording as a user does. */
    private void record() {
        tapStartAndAnswerConsent(Activity.RESULT_OK);
        runUntilTheServiceStarts();
    }

    private Notification notification() {
        // The app's notification is looked up with id 1.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    /** The notification's view, applied as the system shows it, in a 360 px wide window of its own. */
    private View notificationView() {
        // Inflates the notification's RemoteViews as the system would, so the test can inspect and
        // tap the real views.
        View view = notification().contentView.apply(app, new FrameLayout(app));
        ((android.view.WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).addView(view, new android.view.WindowManager.LayoutParams(
                360, android.view.WindowManager.LayoutParams.WRAP_CONTENT, android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 0, android.graphics.PixelFormat.TRANSLUCENT));
        idle();
        return view;
    }

    private Fragment content() {
        return parent.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void theFiveTabsLoadTheirFragmentsAndTheOpenTabStays() {
        int[] tabs = {R.id.video, R.id.screenshot, R.id.edit, R.id.imageView2, R.id.home};
        Class<?>[] fragments = {Videofrag.class, Screenshotfrag.class, Editfrag.class, Settingfrag.class, Homefrag.class};
        for (int i = 0; i < tabs.length; i++) {
            UserTouch.tap(parent.findViewById(tabs[i]));
            // Each tab must put its own fragment into the content container.
            assertEquals(fragments[i], content().getClass());
            Fragment open = content();
            UserTouch.tap(parent.findViewById(tabs[i]));
            // Tapping the open tab again must keep the same fragment instance, not replace it.
            assertSame(open, content());
        }
    }

    @Test
    public void startCountsDownThenRecordsWithTheFloatingWindow() {
        TextView numbering = tapStartAndAnswerConsent(Activity.RESULT_OK);
        // One second into the countdown the view shows "3", and after two it shows "2".
        wait(1);
        assertEquals("3", numbering.getText().toString());
        wait(1);
        assertEquals("2", numbering.getText().toString());
        Intent started = runUntilTheServiceStarts();
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());
        assertTrue(recorder().isBusyRecording());
        // Expects a file under Movies/screenrecorder named screenrecorder_, an 8-digit group, a
        // 6-digit group and a number, ending in .mp4.
        assertTrue(recorder().getFilePath().matches(".*/Movies/screenrecorder/screenrecorder_\\d{8}_\\d{6}_\\d+\\.mp4"));
        // A window token shows the floating window has been added to the window manager.
        assertNotNull(Window.mView.getWindowToken());
        assertEquals(View.GONE, parent.findViewById(R.id.start).getVisibility());
        assertEquals(View.VISIBLE, parent.findViewById(R.id.recordinglayout).getVisibility());

        // The start control is gone while recording, so performClick calls its handler directly; a
        // second start while busy only shows the busy toast.
        parent.findViewById(R.id.start).performClick();
        assertEquals(parent.getString(R.string.bsyscreen), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedConsentStartsNothing() {
        tapStartAndAnswerConsent(Activity.RESULT_CANCELED);
        // Five seconds covers the countdown, and still no service has been started.
        wait(5);
        assertFalse(recorder().isBusyRecording());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void pauseWhileIdleShowsTheScreenOffToast() {
        // The recording controls are hidden while idle: this reaches the handler's idle branch directly.
        parent.findViewById(R.id.pauseplay).performClick();
        assertEquals(parent.getString(R.string.screenoff), ShadowToast.getTextOfLatestToast());
    }

    private static int shownImage(View view, int id) {
        return shadowOf(((android.widget.ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static View window(int id) {
        return Window.mView.findViewById(id);
    }

    /** Taps a control of the floating window's menu, opening the menu with the window's button first when it has hidden itself. */
    private static void tapInWindowMenu(int id) {
        if (window(R.id.popconstraint).getVisibility() != View.VISIBLE) {
            UserTouch.tap(window(R.id.iconbtn));
        }
        UserTouch.tap(window(id));
    }

    /** Asserts the one recorder's state and that the main screen, the window and the notification show it. */
    private void assertPaused(boolean paused) {
        idle();
        assertEquals(paused, recorder().isRecordingPaused());
        // While paused, the main screen shows play and the notification shows resume; while
        // recording, both show pause.
        assertEquals(paused ? R.drawable.play : R.drawable.pause, shownImage(parent.getWindow().getDecorView(), R.id.pauseplay));
        assertEquals(paused ? R.drawable.playpopup : R.drawable.pausepopup, shownImage(Window.mView, R.id.popupplay));
        // notificationView adds a new copy of the notification view on each call, so it shows the
        // notification as it is now.
        assertEquals(paused ? R.drawable.resume : R.drawable.pause, shownImage(notificationView(), R.id.pauseresume));
    }

    @Test
    public void pauseAndResumeFromEachPlaceReachTheRecorderAndTheOtherTwo() {
        // Pause and resume are toggled from a different place each time, and all three places must
        // agree after every toggle.
        record();
        UserTouch.tap(parent.findViewById(R.id.pauseplay));
        assertPaused(true);
        tapInWindowMenu(R.id.popupplay);
        assertPaused(false);
        // The notification's record control toggles pause while a recording is running.
        UserTouch.tap(notificationView().findViewById(R.id.recordnotif));
        assertPaused(true);
        UserTouch.tap(notificationView().findViewById(R.id.recordnotif));
        assertPaused(false);
    }

    private void assertStopped() {
        idle();
        assertFalse(recorder().isBusyRecording());
        // After a stop, the notification returns to its idle layout.
        assertEquals(R.layout.custom_notification_layout, notification().contentView.getLayoutId());
        assertEquals("00:00", ((TextView) parent.findViewById(R.id.txtdur)).getText().toString());
    }

    /** The floating window's record control: a countdown, then a recording with the last consent. */
    private void recordFromTheWindow() {
        // Waits before opening the window menu; tapInWindowMenu reopens the menu if it has hidden
        // itself by then.
        wait(4);
        tapInWindowMenu(R.id.stopp);
        // Five seconds cover the window's countdown before the recording starts.
        wait(5);
        runStartedServices();
        assertTrue(recorder().isBusyRecording());
    }

    @Test
    public void stopFromEachPlaceStopsTheRecorderAndResetsTheNotificationAndTimer() {
        record();
        wait(2);
        UserTouch.tap(parent.findViewById(R.id.stoprec));
        assertStopped();
        recordFromTheWindow();
        wait(4);
        tapInWindowMenu(R.id.stopp);
        assertStopped();
        recordFromTheWindow();
        UserTouch.tap(notificationView().findViewById(R.id.stopnotif));
        assertStopped();
    }

    @Test
    public void theTimerCountsWhileRecordingHoldsWhilePausedAndReachesTheMainScreen() {
        record();
        TextView timer = parent.findViewById(R.id.txtdur);
        wait(3);
        // Three seconds of recording show as "00:03"; the five paused seconds add nothing, and two
        // more after resuming give "00:05".
        assertEquals("00:03", timer.getText().toString());
        UserTouch.tap(parent.findViewById(R.id.pauseplay));
        wait(5);
        assertEquals("00:03", timer.getText().toString());
        UserTouch.tap(parent.findViewById(R.id.pauseplay));
        wait(2);
        assertEquals("00:05", timer.getText().toString());
    }

    @Test
    public void theNotificationRecordsWithTheLastConsentAndExitStopsTheService() {
        record();
        UserTouch.tap(parent.findViewById(R.id.stoprec));
        // Ten seconds pass with no recording, so the record control that follows has to use the
        // consent given earlier.
        wait(10);
        UserTouch.tap(notificationView().findViewById(R.id.recordnotif));
        wait(5);
        runStartedServices();
        assertTrue(recorder().isBusyRecording());
        UserTouch.tap(notificationView().findViewById(R.id.stopnotif));
        idle();
        UserTouch.tap(notificationView().findViewById(R.id.exitnotif));
        idle();
        Intent stopped = shadowOf(app).getNextStoppedService();
        // Skips other stopped services until ForegroundService appears; if it never does,
        // getNextStoppedService returns null and the test fails with a NullPointerException.
        while (!stopped.getComponent().getClassName().equals(ForegroundService.class.getName())) {
            stopped = shadowOf(app).getNextStoppedService();
        }
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both 0 and there is no meta state; recycle returns the
        // event to MotionEvent's pool.
        android.view.MotionEvent event = android.view.MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void theWindowMenuButtonTogglesTheMenuAndDroppingOnRemoveClosesTheWindow() {
        record();
        UserTouch.tap(parent.findViewById(R.id.stoprec));
        // After a stop and five seconds, the menu has hidden itself.
        wait(5);
        View menu = window(R.id.popconstraint);
        assertEquals(View.GONE, menu.getVisibility());
        UserTouch.tap(window(R.id.iconbtn));
        assertEquals(View.VISIBLE, menu.getVisibility());
        UserTouch.tap(window(R.id.iconbtn));
        assertEquals(View.GONE, menu.getVisibility());

        View button = window(R.id.iconbtn);
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        touch(button, android.view.MotionEvent.ACTION_DOWN, 0, 0);
        // Drags the button to half the width minus 67 and height divided by 1.2; on a 1080 by 1920
        // display, for example, that is (473, 1600). Dropping it there must close the window.
        touch(button, android.view.MotionEvent.ACTION_MOVE, width / 2f - 67, (int) (height / 1.2));
        touch(button, android.view.MotionEvent.ACTION_UP, width / 2f - 67, (int) (height / 1.2));
        assertEquals(View.GONE, Window.mView.getVisibility());
        assertFalse(ParentActivity.isWindowOpen);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theWindowScreenshotButtonSavesTheCapturedScreenAndPlaysTheSound() {
        java.util.List<Object> sounds = new java.util.ArrayList<>();
        // Records every media source the app prepares, so the test can count the shutter sound;
        // each source reports a 300 ms duration.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            return new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(300, 0);
        });
        record();
        // When the screen capture hands over its surface, this paints it red on the main thread,
        // giving the screenshot pixels to save.
        ScreenCapture.onSurface = surface -> new android.os.Handler(Looper.getMainLooper()).post(() -> {
            android.graphics.Canvas canvas = surface.lockCanvas(null);
            canvas.drawColor(android.graphics.Color.RED);
            surface.unlockCanvasAndPost(canvas);
        });
        try {
            tapInWindowMenu(R.id.screenshot);
            wait(2);
            java.io.File[] saved = VideosAndScreenshotsTest.SCREENSHOTS.listFiles();
            // Exactly one file is saved, at the display's full width and height.
            assertEquals(1, saved.length);
            android.graphics.Bitmap image = android.graphics.BitmapFactory.decodeFile(saved[0].getPath());
            assertEquals(app.getResources().getDisplayMetrics().widthPixels, image.getWidth());
            assertEquals(app.getResources().getDisplayMetrics().heightPixels, image.getHeight());
            assertEquals(1, sounds.size());
        } finally {
            // onSurface is static, so it is reset to a no-op even if an assertion fails.
            ScreenCapture.onSurface = surface -> { };
        }
    }

    /** The device's two cameras, front (id 0) and back (id 1), as Robolectric's camera shadow stands in. */
    private static void addCameras() {
        // Index 0 registers the front camera and index 1 the back one.
        int[] facings = {android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT, android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK};
        for (int id = 0; id < facings.length; id++) {
            android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
            info.facing = facings[id];
            org.robolectric.shadows.ShadowCamera.addCameraInfo(id, info);
        }
    }

    /** The overlay window holding the camera preview, or null. */
    private View cameraOverlay() {
        android.view.WindowManager windowManager = (android.view.WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // Searches every view added through the window manager for the one that holds the camera
        // preview.
        for (View view : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windowManager)).getViews()) {
            if (view.findViewById(R.id.cameraView) != null) {
                return view;
            }
        }
        return null;
    }

    /** Runs the CameraViewService the app started and shows its preview surface. */
    private ServiceController<com.dorvatia.screenrecorder.Services.CameraViewService> runCameraService(Intent started) {
        assertEquals(com.dorvatia.screenrecorder.Services.CameraViewService.class.getName(), started.getComponent().getClassName());
        ServiceController<com.dorvatia.screenrecorder.Services.CameraViewService> camera =
                Robolectric.buildService(com.dorvatia.screenrecorder.Services.CameraViewService.class, started).create().startCommand(0, 1);
        android.view.SurfaceView preview = cameraOverlay().findViewById(R.id.cameraView);
        org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (android.view.SurfaceHolder.Callback callback : holder.getCallbacks()) {
            // The fake surface holder never creates a surface on its own, so its callbacks are
            // invoked here to let the service start its preview.
            callback.surfaceCreated(holder);
        }
        android.app.ActivityManager.RunningServiceInfo running = new android.app.ActivityManager.RunningServiceInfo();
        running.service = started.getComponent();
        // Lists the camera service as running in ActivityManager, so the app's running-service
        // check sees the preview as open.
        shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(java.util.List.of(running));
        return camera;
    }

    @Test
    public void theWindowsFacecamButtonShowsALivePreviewOnceThatFlipsAndCloses() {
        addCameras();
        record();
        tapInWindowMenu(R.id.facecam);
        runStartedServices();
        ServiceController<com.dorvatia.screenrecorder.Services.CameraViewService> camera = runCameraService(otherServices.get(0));
        // The first preview opens camera 0, the front camera.
        assertEquals(0, org.robolectric.shadows.ShadowCamera.getLastOpenedCameraId());
        tapInWindowMenu(R.id.facecam);
        // A second facecam tap while the preview is open must not start the service again.
        assertNull(shadowOf(app).getNextStartedService());

        UserTouch.tap(cameraOverlay().findViewById(R.id.reversecamera));
        assertEquals(1, org.robolectric.shadows.ShadowCamera.getLastOpenedCameraId());
        // Reads the service's private camera field to check that the flipped camera is previewing.
        android.hardware.Camera back = (android.hardware.Camera) field(camera.get(), "camera");
        assertTrue(shadowOf(back).isPreviewing());

        UserTouch.tap(cameraOverlay().findViewById(R.id.cross));
        // The close control stops the service itself; destroying it must remove the overlay and
        // release the camera.
        assertTrue(shadowOf(camera.get()).isStoppedBySelf());
        camera.destroy();
        assertNull(cameraOverlay());
        assertTrue(shadowOf(back).isReleased());
    }

    private static Object field(Object object, String name) {
        return org.robolectric.util.ReflectionHelpers.getField(object, name);
    }

    @Test
    public void aRecordingWithFacecamOnStartsTheCameraOverlay() {
        addCameras();
        // With the facecam preference on, a recording also starts the camera overlay; the screen
        // is rebuilt so it reads the preference.
        app.getSharedPreferences("AUDIO", Context.MODE_PRIVATE).edit().putBoolean("facecamb", true).commit();
        parent = Robolectric.buildActivity(ParentActivity.class).setup().get();
        tapStartAndAnswerConsent(Activity.RESULT_OK);
        assertEquals(ForegroundService.class.getName(), runUntilTheServiceStarts().getComponent().getClassName());
        ServiceController<com.dorvatia.screenrecorder.Services.CameraViewService> camera = runCameraService(otherServices.get(0));
        assertTrue(shadowOf((android.hardware.Camera) field(camera.get(), "camera")).isPreviewing());
        assertEquals(0, org.robolectric.shadows.ShadowCamera.getLastOpenedCameraId());
    }

    /** The system's answer to the last permission request: all refused, the dialog closed. */
    private org.robolectric.shadows.ShadowActivity.PermissionsRequest refuseAndAnswer() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(parent).getLastRequestedPermission();
        // Clears Activity's pending-request flag, which makes Activity ignore new permission
        // requests while it is set, so the app can ask again from its result handler.
        org.robolectric.util.ReflectionHelpers.setField(parent, "mHasCurrentPermissionsRequest", false);
        int[] refused = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        parent.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        return asked;
    }

    @Test
    public void aMicrophoneRefusedForGoodIsNotAskedForAgain() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        UserTouch.tap(parent.findViewById(R.id.start));
        // With a rationale to show, a refused microphone is asked for again, so the last request
        // differs from the refused one.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = refuseAndAnswer();
        assertFalse(asked == shadowOf(parent).getLastRequestedPermission());
        // Without a rationale the refusal counts as final, so no new request is made and the last
        // request stays the same object.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false);
        asked = refuseAndAnswer();
        assertSame(asked, shadowOf(parent).getLastRequestedPermission());
    }

    @Test
    public void theMainScreensStatusTaskEndsWithTheScreen() {
        org.robolectric.android.controller.ActivityController<ParentActivity> screen = Robolectric.buildActivity(ParentActivity.class).setup();
        View start = screen.get().findViewById(R.id.start);
        // Once the screen is destroyed, its periodic task must no longer reset the start button;
        // it stays GONE after a second.
        screen.pause().stop().destroy();
        start.setVisibility(View.GONE);
        wait(1);
        assertEquals(View.GONE, start.getVisibility());
    }

    @Test
    public void aStickyRestartWithoutItsIntentKeepsTheServicesRunning() {
        record();
        // A null intent with START_FLAG_RETRY is how the system restarts a sticky service; both
        // services must handle it and leave the recording running.
        service.get().onStartCommand(null, android.app.Service.START_FLAG_RETRY, 2);
        Robolectric.buildService(com.dorvatia.screenrecorder.Services.DrawOverAppService.class).create().get()
                .onStartCommand(null, android.app.Service.START_FLAG_RETRY, 2);
        assertTrue(recorder().isBusyRecording());
    }

    @Test
    public void theTimerStopsWithTheService() {
        record();
        wait(2);
        // Destroying the service freezes the timer at "00:02" through three more seconds.
        service.destroy();
        wait(3);
        assertEquals("00:02", ((TextView) parent.findViewById(R.id.txtdur)).getText().toString());
    }

    @Test
    public void aNewRecordingAfterAPausedOneOffersPauseInTheNotification() {
        record();
        UserTouch.tap(parent.findViewById(R.id.pauseplay));
        // Stops while paused, then records again from the window; the notification must show
        // pause, not resume left over from the paused recording.
        UserTouch.tap(parent.findViewById(R.id.stoprec));
        wait(4);
        tapInWindowMenu(R.id.stopp);
        wait(5);
        assertEquals(R.drawable.pause, shownImage(notificationView(), R.id.pauseresume));
    }
}
