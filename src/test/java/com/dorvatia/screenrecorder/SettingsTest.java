/*
 * Robolectric tests that drive the main screen as a user would and check what each choice leaves
 * behind. Before every test a fresh ParentActivity is built and the main looper is drained. Tabs
 * and rows are tapped through UserTouch.tap, and spinner positions are picked with choose, which
 * drains the looper again. Each test then reads three places: the text shown on screen, the
 * private "AUDIO" preferences, and fields of the recorder object read by reflection. The
 * countdown, language, share, rate and privacy tests instead check dialogs, toasts and the intents
 * the activity starts.
 */
package com.dorvatia.screenrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvatia.screenrecorder.Activity.LanguageActivity;
import com.dorvatia.screenrecorder.Activity.ParentActivity;
import com.dorvatia.screenrecorder.Activity.PrivacyPolicyActivity;
import com.dorvatia.screenrecorder.Fragment.Homefrag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** The Home and Settings tabs, the countdown dialog and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Rebuilt by openMainScreen before each test, so no tab or dialog state carries over between
     * tests.
     */
    private ParentActivity parent;
    /**
     * The private preferences file the app stores choices in; tests read keys such as respos,
     * fpspos, bitrate, audio, facecamb, audioonoff and count from it.
     */
    private SharedPreferences audio;

    @Before
    public void openMainScreen() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views have a size and can be tapped.
        parent = Robolectric.buildActivity(ParentActivity.class).setup().get();
        audio = parent.getSharedPreferences("AUDIO", Context.MODE_PRIVATE);
        // Drains work posted during startup, so the first view lookups see the finished Home tab.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the spinner position, then drains the main looper so any work the selection posts has
     * run before the caller asserts.
     */
    private void choose(int spinner, int position) {
        ((Spinner) parent.findViewById(spinner)).setSelection(position);
        idle();
    }

    private String text(int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Returns the named private field of the recorder as an Object. An int literal compared with
     * it is boxed and checked with equals, so the field must hold an Integer of that value.
     */
    private static Object recorder(String field) {
        return ReflectionHelpers.getField(ParentActivity.getHBRecorder(), field);
    }

    /**
     * Uses a real touch, so a tab that is hidden, sizeless or off the window fails the test
     * instead of being clicked.
     */
    private void openTab(int tab) {
        UserTouch.tap(parent.findViewById(tab));
    }

    @Test
    public void homeTabChoicesShowAreStoredAppliedAndShownOnTheNextVisit() {
        // On the Home tab, resolution position 1 is expected to show 360p and give a 480x360
        // recorder. Frame rate position 3 gives 30, audio position 2 gives the mic source, and
        // facecam position 0 stores facecamb as true.
        choose(R.id.respopup, 1);
        choose(R.id.fpsselec, 3);
        choose(R.id.audioselec, 2);
        choose(R.id.facecamspinner, 0);
        assertEquals("360p", text(R.id.resolutiontxt));
        assertEquals("30 FPS", text(R.id.fpsselect));
        assertEquals("mic", text(R.id.audioselect));
        assertEquals(1, audio.getInt("respos", -1));
        assertEquals(3, audio.getInt("fpspos", -1));
        assertEquals("mic", audio.getString("audio", null));
        assertTrue(audio.getBoolean("facecamb", false));
        assertEquals(480, recorder("width"));
        assertEquals(360, recorder("height"));
        assertEquals(30, recorder("frameRate"));
        assertEquals(android.media.MediaRecorder.AudioSource.MIC, recorder("audioSource"));

        // Leaving for the Video tab and coming back makes Home show its values again, which passes
        // only if they are read back from the stored preferences.
        openTab(R.id.video);
        openTab(R.id.home);
        assertEquals("360p", text(R.id.resolutiontxt));
        assertEquals("30 FPS", text(R.id.fpsselect));
        assertEquals("mic", text(R.id.audioselect));
        assertEquals("on", text(R.id.facecamselct));
    }

    @Test
    public void homeTabShowsTheFilesVolumesTotalAndFreeSpace() {
        File files = parent.getFilesDir();
        // The storage bar shows the free share of the files volume as a rounded percentage: for
        // example 25 free of 100 total gives progress 25.
        assertEquals(Math.round(100.0 * files.getFreeSpace() / files.getTotalSpace()), ((SeekBar) parent.findViewById(R.id.storageseek)).getProgress());
        // The total is the byte count divided by 1073741824.0 and printed with two decimals.
        // Locale.US keeps the decimal point a dot whatever the device locale.
        assertEquals(String.format(java.util.Locale.US, "%.2f GB", files.getTotalSpace() / 1073741824.0), text(R.id.totaltxt));
    }

    @Test
    public void settingsTabChoicesAndTheAudioSwitchAreStoredAndApplied() {
        // imageView2 opens Settings, whose spinners reuse the Home ids with their own mappings:
        // resolution 0 is 240p with width 320, bitrate 1 is 1.5 Mbps (1500000), frame rate 5 is 24
        // and audio 1 is camcorder.
        openTab(R.id.imageView2);
        choose(R.id.respopup, 0);
        choose(R.id.bitratepopup, 1);
        choose(R.id.fpsselec, 5);
        choose(R.id.audioselec, 1);
        assertEquals("240p", text(R.id.restext));
        assertEquals("1.5 Mbps", text(R.id.bitratetxt));
        assertEquals("24 FPS", text(R.id.frameratetxt));
        assertEquals("Camcorder", text(R.id.audiosourcetxt));
        assertEquals(0, audio.getInt("respos", -1));
        assertEquals(1, audio.getInt("bitrate", -1));
        assertEquals(5, audio.getInt("fpspos", -1));
        assertEquals("camcorder", audio.getString("audio", null));
        assertEquals(320, recorder("width"));
        assertEquals(1500000, recorder("bitrate"));
        assertEquals(24, recorder("frameRate"));
        assertEquals(android.media.MediaRecorder.AudioSource.CAMCORDER, recorder("audioSource"));

        // Each click on the record row flips audio. The first click turns audioEnabled and
        // audioonoff off and shows the off icon; the second turns audioEnabled back on.
        parent.findViewById(R.id.recordlayout).performClick();
        assertFalse((Boolean) recorder("audioEnabled"));
        assertFalse(audio.getBoolean("audioonoff", true));
        assertEquals(R.drawable.off, shadowOf(((ImageView) parent.findViewById(R.id.switchh)).getDrawable()).getCreatedFromResId());
        parent.findViewById(R.id.recordlayout).performClick();
        assertTrue((Boolean) recorder("audioEnabled"));
    }

    /**
     * Opens the countdown dialog with a real tap, types the value and presses OK. The dialog is
     * returned so the caller can see whether it stayed open, which means the value was refused.
     */
    private Dialog openCountdown(String value) {
        UserTouch.tap(parent.findViewById(R.id.countdownlayout));
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.timeinsec)).setText(value);
        dialog.findViewById(R.id.ok).performClick();
        return dialog;
    }

    @Test
    public void theCountdownDialogRefusesEmptyAndOver50AndStoresTheRest() {
        openTab(R.id.imageView2);
        // Empty input keeps the dialog open and shows the number toast.
        assertTrue(openCountdown("").isShowing());
        assertEquals(parent.getString(R.string.number), ShadowToast.getTextOfLatestToast());
        assertTrue(openCountdown("51").isShowing());
        assertEquals(parent.getString(R.string.cvalue), ShadowToast.getTextOfLatestToast());
        // Clears earlier toasts, so the next check cannot pass on the toast left by "51".
        ShadowToast.reset();
        // This value is past the int range; it is expected to be refused with the same over-limit
        // toast rather than making the app fail.
        assertTrue(openCountdown("99999999999").isShowing());
        assertEquals(parent.getString(R.string.cvalue), ShadowToast.getTextOfLatestToast());
        // 50 is the largest value accepted. It closes the dialog, shows "50s", and sets both the
        // static ParentActivity.count and the stored count.
        assertFalse(openCountdown("50").isShowing());
        assertEquals("50s", text(R.id.resolutiontxt));
        assertEquals(50, ParentActivity.count);
        assertEquals(50, audio.getInt("count", -1));
    }

    @Test
    public void languageShareRateAndPrivacyOpenTheirScreens() {
        openTab(R.id.imageView2);
        UserTouch.tap(parent.findViewById(R.id.btnlang));
        // The language screen is started through the application context, so its intent is read
        // from the application's shadow and not the activity's.
        Intent language = shadowOf(parent.getApplication()).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        LanguageActivity languageActivity = Robolectric.buildActivity(LanguageActivity.class, language).setup().get();
        assertEquals(View.VISIBLE, languageActivity.findViewById(R.id.textView).getVisibility());

        // The share button is expected to start a chooser whose inner intent carries this store
        // link as its text.
        String store = "http://play.google.com/store/apps/details?id=com.dorvatia.screenrecorder";
        UserTouch.tap(parent.findViewById(R.id.shareapplayout));
        Intent chooser = shadowOf(parent).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(store, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        UserTouch.tap(parent.findViewById(R.id.rateapplayout));
        assertEquals("market://details?id=com.dorvatia.screenrecorder", shadowOf(parent).getNextStartedActivity().getDataString());

        // UserTouch.tap requires the control's centre to lie inside the window, so the privacy row
        // has to be scrolled into view first.
        ScrollView list = parent.findViewById(R.id.scrol);
        list.scrollTo(0, list.getChildAt(0).getHeight()); // the user scrolls to the end of the list
        UserTouch.tap(parent.findViewById(R.id.privacylayout));
        Intent privacy = shadowOf(parent).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get();
        // The policy screen loads the privacy_link string into its WebView, and its textView
        // control finishes the screen.
        assertEquals(page.getString(R.string.privacy_link), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        UserTouch.tap(page.findViewById(R.id.textView));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theSettingsBackControlReturnsHomeAndResetsItsIcon() {
        openTab(R.id.imageView2);
        // In Settings, textView is the back control.
        View back = parent.findViewById(R.id.textView);
        UserTouch.tap(back);
        // Back shows Homefrag in the content frame and sets the Settings tab background back to
        // its unpressed drawable.
        assertEquals(Homefrag.class, parent.getSupportFragmentManager().findFragmentById(R.id.content).getClass());
        assertEquals(R.drawable.setting_unpress, shadowOf(parent.findViewById(R.id.imageView2).getBackground()).getCreatedFromResId());
    }
}
