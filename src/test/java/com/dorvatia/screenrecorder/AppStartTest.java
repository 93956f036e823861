package com.dorvatia.screenrecorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app as a phone does (the launcher activity from the manifest) and follows
 * the screens it opens, printing each one. README's start command runs this.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the launcher activity and follows every screen it opens; returns the last one. */
    public static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = null;
        while (intent != null) {
            System.out.println("screen: " + intent.getComponent().getClassName());
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            intent = waitForNextScreen(screen);
        }
        return screen;
    }

    /** Runs the main thread (and waits for background answers such as the settings fetch) until the screen opens another. */
    public static Intent waitForNextScreen(Activity screen) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void freshInstallReachesLanguageScreen() throws Exception {
        assertEquals("com.dorvatia.screenrecorder.Activity.LanguageActivity", start().getClass().getName());
    }

    @Test
    public void finishedIntroReachesMainScreen() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Intro", 0).edit().putInt("intro", 1).commit();
        assertEquals("com.dorvatia.screenrecorder.Activity.ParentActivity", start().getClass().getName());
    }
}
