/*
 * Drives the first screens one at a time under Robolectric: SplashActivity against a local HTTP
 * server or with no network, the two language pickers, and IntroActivity. Splash tests serve
 * settings files from a folder, build the splash, and then idle the main thread through
 * AppStartTest.waitForNextScreen until the splash starts its next activity. They check which
 * activity that is and the values copied into AdsVariable and into the SharedPreferences named by
 * app_name. The server and the answer latch are the state shared between helpers, and the latch
 * must be set before serve is called; stopServer frees the port after every test.
 */
package com.dorvatia.screenrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvatia.screenrecorder.Activity.IntroActivity;
import com.dorvatia.screenrecorder.Activity.LanguageActivity;
import com.dorvatia.screenrecorder.Activity.LanguageActivity_new;
import com.dorvatia.screenrecorder.Activity.ParentActivity;
import com.dorvatia.screenrecorder.Activity.PrivacyPolicyActivity;
import com.dorvatia.screenrecorder.Activity.SplashActivity;
import com.dorvatia.screenrecorder.Ads.AdsVariable;
import com.dorvatia.screenrecorder.Utils.BOOKER_SpManager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** The splash with its ad settings, consent, the language pickers and the intro. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * Null until serve runs, so stopServer has nothing to stop in tests that never serve.
     */
    private HttpServer server;
    /** The server answers once this is open. */
    private java.util.concurrent.CountDownLatch answer = new java.util.concurrent.CountDownLatch(0);
    /**
     * The same Application object the activities under test use, so preferences written here are
     * the ones they read.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A static web server on srv_link's port serving the files of a folder, as stubs/server is served. */
    private void serve(File folder) throws Exception {
        // The port is fixed, so only one server can be bound at a time; a server left running from
        // an earlier test would make this bind fail, which is why stopServer runs after each test.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8000), 0);
        // The handler reads the answer field at request time, not when serve is called, so a test
        // can replace the latch before serving and release it later.
        server.createContext("/", exchange -> {
            try {
                // With the default count of zero this returns at once; with a count of one the
                // response is held until the test calls countDown.
                answer.await();
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
            // The request path is resolved under the folder, so a request for /x.txt reads
            // folder/x.txt.
            File file = new File(folder, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A missing file gets 404. An empty body is sent with length -1, which HttpServer
            // takes to mean no response body; 0 would instead mean a chunked body.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        if (server != null) {
            // A delay of zero closes the listener at once, so the next test can bind port 8000
            // again.
            server.stop(0);
        }
    }

    private void offline() {
        // With no active network info, the app's connectivity checks see the device as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static Intent startedBy(Activity activity) throws InterruptedException {
        // Returns null if nothing is started within the helper's 100 rounds of idling and 50 ms
        // sleeps, about five seconds in all.
        return AppStartTest.waitForNextScreen(activity);
    }

    @Test
    public void splashMovesOnOfflineToo() throws Exception {
        offline();
        // On a fresh install, with no intro flag, the offline splash still moves on, to the
        // language screen.
        assertEquals(LanguageActivity.class.getName(), startedBy(Robolectric.buildActivity(SplashActivity.class).setup().get()).getComponent().getClassName());
        // An intro value of 1 marks the intro as done, so the same offline splash now goes to the
        // main screen instead.
        context.getSharedPreferences("Intro", 0).edit().putInt("intro", 1).commit();
        assertEquals(ParentActivity.class.getName(), startedBy(Robolectric.buildActivity(SplashActivity.class).setup().get()).getComponent().getClassName());
    }

    @Test
    public void servedSettingsLandAndApplyOnTheNextStartOffline() throws Exception {
        // The stub folder must hold the settings file at the path the app requests, relative to
        // the working directory the tests run in.
        serve(new File("stubs/server"));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LanguageActivity.class.getName(), startedBy(splash).getComponent().getClassName());
        assertEquals("202020", AdsVariable.native_bg_color);
        assertEquals(30, AdsVariable.oneMinAds_TimeGap);
        // The fetched settings are also saved in the preferences file named by app_name, which is
        // what lets a later offline start reuse them.
        SharedPreferences saved = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        assertEquals("202020", saved.getString("native_bg_color", null));

        // Overwrites the in-memory value, so the assertion below can only pass if the offline
        // splash restores it from the saved preferences.
        AdsVariable.native_bg_color = "1E1E1E";
        offline();
        startedBy(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals("202020", AdsVariable.native_bg_color);
    }

    @Test
    public void anUnsuccessfulAnswerMovesOnOnceFromTheMainThread() throws Exception {
        // Holds the server's answer until countDown, so the splash is built while its request is
        // still pending.
        answer = new java.util.concurrent.CountDownLatch(1);
        // An empty temporary folder makes every request a 404, the unsuccessful answer.
        serve(Files.createTempDirectory("empty").toFile());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        answer.countDown();
        Thread.sleep(1000); // the answer arrives on OkHttp's thread while the main thread waits
        // Nothing may have started yet: the splash must not open the next screen from OkHttp's
        // thread, only once the main looper runs.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertEquals(LanguageActivity.class.getName(), startedBy(splash).getComponent().getClassName());
        // A second call finding nothing shows that the failed answer led to exactly one start.
        assertNull(startedBy(splash));
    }

    @Test
    public void anEntryWithoutAValueIsSkippedAndTheRestLand() throws Exception {
        File folder = Files.createTempDirectory("settings").toFile();
        // The ads_load entry in this file carries no value, so the test expects it skipped, with
        // ads_load left at "1" while native_bg_color still lands as "202020".
        Files.writeString(new File(folder, "com.dorvatia.screenrecorder_v2_0.txt").toPath(), "ads_load$#pubid#native_bg_color$202020");
        serve(folder);
        assertEquals(LanguageActivity.class.getName(), startedBy(Robolectric.buildActivity(SplashActivity.class).setup().get()).getComponent().getClassName());
        assertEquals("202020", AdsVariable.native_bg_color);
        assertEquals("1", AdsVariable.ads_load);
    }

    /** A consent answer under which no ad may be requested. */
    @Implements(UserMessagingPlatform.class)
    public static class NoAdsAllowed {
        /**
         * Replaces UserMessagingPlatform's factory, so the splash gets this object whenever it
         * asks for consent information.
         */
        @Implementation
        protected static ConsentInformation getConsentInformation(Context context) {
            return new ConsentInformation() {
                @Override
                public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                     OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                    // Reports success synchronously, so the splash's consent callback runs before
                    // requestConsentInfoUpdate returns.
                    onSuccess.onConsentInfoUpdateSuccess();
                }

                @Override
                public boolean canRequestAds() {
                    // With consent that forbids ad requests, the splash must still reach the next
                    // screen.
                    return false;
                }
            };
        }
    }

    @Test
    @Config(shadows = NoAdsAllowed.class, instrumentedPackages = "com.google.android.ump")
    public void aConsentThatAllowsNoAdsStillMovesOn() throws Exception {
        offline();
        assertEquals(LanguageActivity.class.getName(), startedBy(Robolectric.buildActivity(SplashActivity.class).setup().get()).getComponent().getClassName());
    }

    private static void tapRow(RecyclerView list, int position, int viewId) {
        // The RecyclerView only creates view holders once layout has run; before this idle,
        // findViewHolderForAdapterPosition could return null.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    @Test
    public void languageActivitySavesTheTappedLanguageOrKeepsTheSavedOne() throws Exception {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Taps the second row, which this test expects to be Spanish ("es").
        tapRow(activity.findViewById(R.id.recyclerView), 1, R.id.constraintLayout);
        activity.findViewById(R.id.textView).performClick();
        SharedPreferences lang = context.getSharedPreferences("LANG", 0);
        assertEquals("es", lang.getString("lan_select", null));
        // lan_count of 1 records that a choice was confirmed.
        assertEquals(1, lang.getInt("lan_count", 0));
        assertEquals("es", BOOKER_SpManager.getLanguageCodeSnip());
        assertEquals(IntroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With the count reset and no tap, confirming must keep the saved "es" rather than fall
        // back to another language.
        lang.edit().putInt("lan_count", 0).commit();
        activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        activity.findViewById(R.id.textView).performClick();
        assertEquals("es", lang.getString("lan_select", null));
    }

    @Test
    public void languageActivityNewSavesTheTappedLanguageAndTheNextScreenUsesIt() throws Exception {
        LanguageActivity_new activity = Robolectric.buildActivity(LanguageActivity_new.class).setup().get();
        tapRow(activity.findViewById(R.id.recyclerView), 1, 0);
        activity.findViewById(R.id.done).performClick();
        assertEquals("es", BOOKER_SpManager.getLanguageCodeSnip());
        assertEquals(ParentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A screen built after the pick reports "es" as its first locale, showing that later
        // activities pick up the saved language.
        Activity next = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals("es", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void introWalksThreePagesThenOpensTheMainScreenAndIsSkippedAfterwards() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // The intro's pager holds three pages.
        assertEquals(3, ((androidx.viewpager2.widget.ViewPager2) intro.findViewById(R.id.screen_viewpager)).getAdapter().getItemCount());
        View next = intro.findViewById(R.id.btn_next);
        next.performClick();
        next.performClick();
        // After two taps the user is on the last page, and the intro flag is still unset.
        assertEquals(0, context.getSharedPreferences("Intro", 0).getInt("intro", 0));
        next.performClick();
        // Idling lets the third tap's work finish: saving intro=1 and starting ParentActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, context.getSharedPreferences("Intro", 0).getInt("intro", 0));
        assertEquals(ParentActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        IntroActivity again = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // With the flag saved, a new IntroActivity goes straight to the main screen.
        assertEquals(ParentActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withAdIdsSetNoFillHidesTheAdBlocksAndScreensStillMoveOn() throws Exception {
        SharedPreferences saved = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        // Saves non-empty ad unit ids under the keys the screens look up, so they try to load ads.
        // Under Robolectric those requests get no fill.
        saved.edit().putString("full_Splash_Activity_high", "unit-1").putString("full_Splash_Activity_normal", "unit-2")
                .putString("native_language_high", "unit-3").putString("native_language", "unit-4")
                .putString("fullscreen_intro_high", "unit-5").commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LanguageActivity.class.getName(), startedBy(splash).getComponent().getClassName());

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With no native ad loaded, the language screen hides its ad container.
        assertEquals(View.GONE, language.findViewById(R.id.mainNative).getVisibility());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Three taps reach the end of the three-page intro even with interstitial ids set.
        for (int i = 0; i < 3; i++) {
            intro.findViewById(R.id.btn_next).performClick();
        }
        assertEquals(ParentActivity.class.getName(), startedBy(intro).getComponent().getClassName());
    }
}
