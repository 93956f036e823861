/*
 * Runs the splash-screen startup sequence. It loads cached ad settings, refreshes them from a
 * remote text file when the device is online, gathers ad consent and starts the Mobile Ads SDK. It
 * then either waits for an app-open ad or shows a splash interstitial before handing control back
 * through SplashInterface.nextActivity(). The chain starts in the constructor and runs
 * getOnlineIds, next, initializeMobileAdsSdk and goToMain in that order, each step calling the
 * next from its callbacks, so a caller only builds the object and implements the interface.
 * Settings are shared through static fields of AdsVariable and mirrored in a SharedPreferences
 * file, so the last fetched values outlive a failed or offline start. A failed fetch, a consent
 * error or an SDK exception does not stop the chain; each moves on to the next step.
 */
package com.dorvatia.screenrecorder.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.dorvatia.screenrecorder.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One instance serves one splash screen. The activity it holds is used throughout the chain for
 * preferences, UI-thread posting, consent, SDK start and ad display.
 */
public class AdsSplashUtils {
    Activity activity;
    SplashInterface splashInterface;
    String serverLink;
    /**
     * Seconds left on the app-open wait, rounded up from the timer's milliseconds. goToMain and
     * onFinish reset it to 0, and each tick compares it with the full wait length.
     */
    private long secondsRemaining;
    /**
     * Opened in getOnlineIds and reused later in the HTTP callback to save the fetched values;
     * both stay null until getOnlineIds has run.
     */
    SharedPreferences sharedPreferences;
    /**
     * Built in the constructor before getOnlineIds is called, so it exists before any ad path can
     * need it.
     */
    AdsLoadUtil adsLoadUtil;
    SharedPreferences.Editor myEdit;

    /**
     * Kept as a field so the consent-form callback in next() can still ask it canRequestAds()
     * after the form closes.
     */
    private ConsentInformation consentInformation;

    /**
     * Construction starts the whole sequence at once through getOnlineIds(). The activity must
     * already be usable for resources and preferences, and the interface must be ready for its
     * callbacks, which arrive later on the UI thread.
     */
    public AdsSplashUtils(Activity activity, String serverLink, SplashInterface nextActivity) {
        this.activity = activity;
        this.serverLink = serverLink;
        this.splashInterface = nextActivity;
        adsLoadUtil = new AdsLoadUtil(activity);
        // Called last, after the activity, link, interface and ad helper are set, because the
        // chain it starts uses all of them.
        getOnlineIds();
    }

    /**
     * Fills AdsVariable in two stages. First it reads saved preferences, so every setting has a
     * value even with no network; then, if online, it reads the server text, saves the merged
     * values and posts next(). On a first run the defaults apply: "1" for ads_load, ads_load_all
     * and the avoid-continue keys, six-digit hex strings for the native colours, and "11" for the
     * rest.
     */
    public void getOnlineIds() {
        // The file is named by the app_name string resource, so changing that resource starts a
        // fresh file and brings the defaults below back.
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        AdsVariable.ads_load = sharedPreferences.getString("ads_load", "1");
        AdsVariable.ads_load_all = sharedPreferences.getString("ads_load_all", "1");
        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.fullscreen_preload_medium = sharedPreferences.getString("fullscreen_preload_medium", "11");
        AdsVariable.fullscreen_preload_normal = sharedPreferences.getString("fullscreen_preload_normal", "11");
        AdsVariable.appopenSplash = sharedPreferences.getString("appopenSplash", "11");
        AdsVariable.appopen = sharedPreferences.getString("appopen", "11");
        AdsVariable.pubid = sharedPreferences.getString("pubid", "11");
        AdsVariable.full_Splash_Activity_high = sharedPreferences.getString("full_Splash_Activity_high", "11");
        AdsVariable.full_Splash_Activity_medium = sharedPreferences.getString("full_Splash_Activity_medium", "11");
        AdsVariable.full_Splash_Activity_normal = sharedPreferences.getString("full_Splash_Activity_normal", "11");
        AdsVariable.fullscreen_intro_high = sharedPreferences.getString("fullscreen_intro_high", "11");
        AdsVariable.fullscreen_main = sharedPreferences.getString("fullscreen_main", "11");
        AdsVariable.fullscreen_share = sharedPreferences.getString("fullscreen_share", "11");
        AdsVariable.banner_share = sharedPreferences.getString("banner_share", "11");
        AdsVariable.banner_imgpreview = sharedPreferences.getString("banner_imgpreview", "11");
        AdsVariable.native_language_high = sharedPreferences.getString("native_language_high", "11");
        AdsVariable.native_language = sharedPreferences.getString("native_language", "11");
        AdsVariable.native_info_high = sharedPreferences.getString("native_info_high", "11");
        AdsVariable.native_info = sharedPreferences.getString("native_info", "11");
        AdsVariable.intro_avoid_continue_ads_online = sharedPreferences.getString("intro_avoid_continue_ads_online", "1");
        AdsVariable.main_avoid_continue_ads_online = sharedPreferences.getString("main_avoid_continue_ads_online", "1");
        AdsVariable.share_avoid_continue_ads_online = sharedPreferences.getString("share_avoid_continue_ads_online", "1");
        // Colour defaults are hex digits with no leading '#'. A served value could not carry one
        // anyway, since '#' splits the server text into entries.
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "1E1E1E");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "ff5454");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "FFFFFF");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "ACACAC");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "ff5454");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "FFFFFF");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "ff5454");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "E6FEFB");

        // Offline, the fetch is skipped and next() runs at once on the current thread, with the
        // saved or default values.
        if (isNetworkAvailable()) {
            try {
                // A new client is made for this single call. The request built below is a plain
                // GET of serverLink.
                OkHttpClient client = new OkHttpClient();

                Request request = new Request.Builder()
                        .url(serverLink)
                        .build();

                // enqueue returns at once and runs its callbacks on an OkHttp background thread.
                // That is why both the failure and success paths post next() back to the UI thread
                // with runOnUiThread.
                client.newCall(request).enqueue(new Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Any network error or non-success status ends here, so the
                                // settings stay as read from preferences and nothing is saved.
                                Log.d("TAG", "run: 123 onFailure");
                                next();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        // An unsuccessful answer is handled as a failed request: its body is not
                        // read, and onFailure goes on to next() on the UI thread with the saved
                        // values.
                        if (!response.isSuccessful()) {
                            Log.d("TAG", "run: 123 !response.isSuccessful()");
                            onFailure(call, new IOException("HTTP " + response.code()));
                            return;
                        }

                        // Headers are only printed to standard output and play no part in parsing.
                        Headers responseHeaders = response.headers();
                        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }

                        // The whole body is read as one string and trimmed before splitting.
                        String inputText = response.body().string().trim();
                        // For "ads_load$0#pubid$abc" this gives ["ads_load$0", "pubid$abc"], and
                        // the loop below sets ads_load to "0" and pubid to "abc".
                        String[] values = inputText.split("#");

                        for (String str : values) {
                            // An entry with nothing after its '$', or with no '$', is skipped and
                            // its setting keeps its current value.
                            String[] entry = str.split("\\$");
                            if (entry.length < 2) {
                                continue;
                            }
                            // Keys are trimmed, so "ads_load $ 0" still matches ads_load and sets
                            // it to "0". Only the text between the first and second '$' is used,
                            // so "pubid$abc$x" sets "abc". A key not listed below is ignored, and
                            // a repeated key keeps its last value.
                            String key = entry[0].trim();
                            switch (key) {
                                case "ads_load": {
                                    AdsVariable.ads_load = str.split("\\$")[1].trim();
                                }
                                break;
                                case "ads_load_all": {
                                    AdsVariable.ads_load_all = str.split("\\$")[1].trim();
                                }
                                break;
                                case "fullscreen_preload_high": {
                                    AdsVariable.fullscreen_preload_high = str.split("\\$")[1].trim();
                                }
                                break;
                                case "fullscreen_preload_normal": {
                                    AdsVariable.fullscreen_preload_normal = str.split("\\$")[1].trim();
                                }
                                break;
                                case "fullscreen_preload_medium": {
                                    AdsVariable.fullscreen_preload_medium = str.split("\\$")[1].trim();
                                }
                                break;
                                case "appopenSplash": {
                                    AdsVariable.appopenSplash = str.split("\\$")[1].trim();
                                }
                                break;
                                case "appopen": {
                                    AdsVariable.appopen = str.split("\\$")[1].trim();
                                }
                                break;
                                case "pubid": {
                                    AdsVariable.pubid = str.split("\\$")[1].trim();
                                }
                                break;
                                case "full_Splash_Activity_high": {
                                    AdsVariable.full_Splash_Activity_high = str.split("\\$")[1].trim();
                                }
                                break;
                                case "full_Splash_Activity_medium": {
                                    AdsVariable.full_Splash_Activity_medium = str.split("\\$")[1].trim();
                                }
                                break;
                                case "full_Splash_Activity_normal": {
                                    AdsVariable.full_Splash_Activity_normal = str.split("\\$")[1].trim();
                                }
                                break;
                                case "fullscreen_intro_high": {
                                    AdsVariable.fullscreen_intro_high = str.split("\\$")[1].trim();
                                }
                                break;
                                case "fullscreen_main": {
                                    AdsVariable.fullscreen_main = str.split("\\$")[1].trim();
                                }
                                break;
                                case "fullscreen_share": {
                                    AdsVariable.fullscreen_share = str.split("\\$")[1].trim();
                                }
                                break;
                                case "banner_share": {
                                    AdsVariable.banner_share = str.split("\\$")[1].trim();
                                }
                                break;
                                case "banner_imgpreview": {
                                    AdsVariable.banner_imgpreview = str.split("\\$")[1].trim();
                                }
                                break;
                                case "native_language_high": {
                                    AdsVariable.native_language_high = str.split("\\$")[1].trim();
                                }
                                break;
                                case "native_language": {
                                    AdsVariable.native_language = str.split("\\$")[1].trim();
                                }
                                break;
                                case "native_info_high": {
                                    AdsVariable.native_info_high = str.split("\\$")[1].trim();
                                }
                                break;
                                case "native_info": {
                                    AdsVariable.native_info = str.split("\\$")[1].trim();
                                }
                                break;
                                // The two numeric settings go through Integer.parseInt. A value
                                // that is not an integer, such as "5s", throws; the empty catch
                                // swallows it and the field keeps its previous value.
                                case "oneMinAds_TimeGap": {
                                    try {
                                        // Neither numeric setting is read from or written to
                                        // preferences in this class, so its value comes only from
                                        // a fetch made during the current run.
                                        AdsVariable.oneMinAds_TimeGap = Integer.parseInt(str.split("\\$")[1].trim());
                                    } catch (Exception e) {

                                    }
                                }
                                break;
                                case "ads_CountGap": {
                                    try {
                                        AdsVariable.ads_CountGap = Integer.parseInt(str.split("\\$")[1].trim());
                                    } catch (Exception e) {

                                    }
                                }
                                break;
                                case "intro_avoid_continue_ads_online": {
                                    AdsVariable.intro_avoid_continue_ads_online = str.split("\\$")[1].trim();
                                }
                                break;
                                case "main_avoid_continue_ads_online": {
                                    AdsVariable.main_avoid_continue_ads_online = str.split("\\$")[1].trim();
                                }
                                break;
                                case "share_avoid_continue_ads_online": {
                                    AdsVariable.share_avoid_continue_ads_online = str.split("\\$")[1].trim();
                                }
                                break;
                                case "native_bg_color": {
                                    AdsVariable.native_bg_color = str.split("\\$")[1].trim();
                                }
                                break;
                                case "native_text_color_title": {
                                    AdsVariable.native_text_color_title = str.split("\\$")[1].trim();
                                }
                                break;
                                case "native_text_color_body": {
                                    AdsVariable.native_text_color_body = str.split("\\$")[1].trim();
                                }
                                break;
                                case "native_text_color_app_name": {
                                    AdsVariable.native_text_color_app_name = str.split("\\$")[1].trim();
                                }
                                break;
                                case "native_button_color": {
                                    AdsVariable.native_button_color = str.split("\\$")[1].trim();
                                }
                                break;
                                case "native_button_text_color": {
                                    AdsVariable.native_button_text_color = str.split("\\$")[1].trim();
                                }
                                break;
                                case "native_ad_tag_bg": {
                                    AdsVariable.native_ad_tag_bg = str.split("\\$")[1].trim();
                                }
                                break;
                                case "native_ad_tag_text": {
                                    AdsVariable.native_ad_tag_text = str.split("\\$")[1].trim();
                                }
                                break;
                            }
                        }
                        // Every string setting is written back, whether or not the response
                        // mentioned it, so each successful response rewrites the full set in the
                        // file.
                        myEdit.putString("ads_load", AdsVariable.ads_load);
                        myEdit.putString("ads_load_all", AdsVariable.ads_load_all);
                        myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                        myEdit.putString("fullscreen_preload_medium", AdsVariable.fullscreen_preload_medium);
                        myEdit.putString("fullscreen_preload_normal", AdsVariable.fullscreen_preload_normal);
                        myEdit.putString("appopen", AdsVariable.appopen);
                        myEdit.putString("appopenSplash", AdsVariable.appopenSplash);
                        myEdit.putString("pubid", AdsVariable.pubid);
                        myEdit.putString("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);
                        myEdit.putString("full_Splash_Activity_medium", AdsVariable.full_Splash_Activity_medium);
                        myEdit.putString("full_Splash_Activity_normal", AdsVariable.full_Splash_Activity_normal);
                        myEdit.putString("fullscreen_intro_high", AdsVariable.fullscreen_intro_high);
                        myEdit.putString("fullscreen_main", AdsVariable.fullscreen_main);
                        myEdit.putString("fullscreen_share", AdsVariable.fullscreen_share);
                        myEdit.putString("banner_imgpreview", AdsVariable.banner_imgpreview);
                        myEdit.putString("banner_share", AdsVariable.banner_share);
                        myEdit.putString("native_language_high", AdsVariable.native_language_high);
                        myEdit.putString("native_language", AdsVariable.native_language);
                        myEdit.putString("native_info_high", AdsVariable.native_info_high);
                        myEdit.putString("native_info", AdsVariable.native_info);
                        myEdit.putString("intro_avoid_continue_ads_online", AdsVariable.intro_avoid_continue_ads_online);
                        myEdit.putString("main_avoid_continue_ads_online", AdsVariable.main_avoid_continue_ads_online);
                        myEdit.putString("share_avoid_continue_ads_online", AdsVariable.share_avoid_continue_ads_online);
                        myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                        myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                        myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                        myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                        myEdit.putString("native_button_color", AdsVariable.native_button_color);
                        myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                        myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                        myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);
                        // commit() writes synchronously. It runs on the OkHttp thread, so the file
                        // is saved before next() is posted below.
                        myEdit.commit();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        });
                    }
                });
            } catch (Exception e) {
                // An exception while building the client or request skips the fetch and continues
                // with the saved values. One example is a serverLink that is not a valid http or
                // https URL, which OkHttp's url() rejects.
                next();
            }

        } else {
            // Same outcome as a failed fetch, but reached without any network attempt.
            next();
        }
    }

    /**
     * Gathers ad consent through the User Messaging Platform before any ad SDK work. A failed
     * consent update and a form error both still start the SDK, so consent problems do not hold
     * the splash back.
     */
    void next() {
        // Requests are marked as not being for users under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        // Returns the consent state kept on the device; the update request below refreshes it.
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // The form is shown only when the platform reports that one is required.
                        // The listener then runs once, with a null error when no form was needed
                        // or the form closed normally.
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                activity,
                                formError -> {
                                    // With a form error the SDK is started without consulting
                                    // canRequestAds().
                                    if (formError != null) {
                                        initializeMobileAdsSdk();
                                        return;
                                    }
                                    // Without a form error, the SDK is started only when
                                    // canRequestAds() is true. When it is false, no ad is
                                    // requested and the user goes straight to the next screen.
                                    if (consentInformation.canRequestAds()) {
                                        initializeMobileAdsSdk();
                                    } else {
                                        splashInterface.nextActivity();
                                    }
                                }
                        );
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // A failed consent update, for example with no network, still starts the
                        // SDK rather than ending the splash here.
                        initializeMobileAdsSdk();
                    }
                });
    }

    /**
     * Starts the Mobile Ads SDK and moves on to goToMain() either when the SDK reports that
     * initialisation is done or when initialize throws straight away. It is public, so code
     * outside this chain can also start it.
     */
    public void initializeMobileAdsSdk() {

        try {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    goToMain();
                }
            });
        } catch (Exception e) {
            goToMain();
        }
    }

    /**
     * Chooses how the splash ends. Online, it asks the host to preload native ads and starts
     * loading an app-open ad if none is held. It then either waits for that ad through createTimer
     * or, when appopenSplash equals "11", shows a splash interstitial at once. Offline, it calls
     * nextActivity() with no ad.
     */
    public void goToMain() {
        // The network is checked again here because consent and SDK start take time, and the
        // connection may have changed since getOnlineIds checked it.
        if (isNetworkAvailable()) {
            splashInterface.callNativePreload();
            // Reset before a new wait; createTimer fills it again on its ticks.
            secondsRemaining = 0;
            // Loading starts before the timer, so the ad has the whole wait to arrive. The ticks
            // then poll isAdAvailable() and isFaildLoadingAd() to learn the result.
            if (!MyApplication.appOpenAdManager.isAdAvailable()) {
                MyApplication.appOpenAdManager.loadAd(activity);
            }
            // "11" is also the saved default, so a first run with no fetched value takes the
            // interstitial path rather than the app-open wait.
            if (!AdsVariable.appopenSplash.equalsIgnoreCase("11")) {
                // appOpenSplashTime is a count of seconds; createTimer multiplies it by 1000.
                createTimer(AdsVariable.appOpenSplashTime);
            } else {
                // Posted to the UI thread because goToMain can be reached either from the SDK's
                // completion listener or from the catch in initializeMobileAdsSdk.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Tries the full_Splash_Activity_high id first. On loadToFail it retries
                        // once with the normal id, and if that fails too the splash ends with no
                        // ad. Each changeFlag callback sets introFlag and mainFlag to 1.
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void changeFlag() {
                                        AdsVariable.introFlag = 1;
                                        AdsVariable.mainFlag = 1;
                                    }
                                });
                            }

                            @Override
                            public void changeFlag() {
                                AdsVariable.introFlag = 1;
                                AdsVariable.mainFlag = 1;
                            }
                        });
                    }
                });
            }
        } else {
            // With no connection there is no ad to wait for, so the host moves on at once.
            nextactivity();
        }
    }

    /**
     * Waits up to the given number of seconds for the app-open ad, checking once a second. Each
     * tick tests, in order, whether the network was lost, whether the app-open load failed and
     * whether the app-open ad is ready; the first test that passes acts. Where that branch calls
     * cancel(), later ticks and onFinish are stopped. If no test passes before time runs out,
     * onFinish makes the last choice.
     */
    private void createTimer(long seconds) {
        // Total length is seconds * 1000 ms with a 1000 ms tick; for 5 seconds that is 5000 ms,
        // about five ticks.
        CountDownTimer countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Rounds up to whole seconds. With seconds = 5, the first tick comes at
                        // about 5000 ms left and gives 5 or 6, so none of the tests below can pass
                        // on it. The next tick, near 3999 ms, gives 3 + 1 = 4, which is below 5,
                        // so the checks start about one second into the wait.
                        secondsRemaining = (millisUntilFinished / 1000) + 1;
                        // Checked first: losing the network during the wait gives up on the
                        // app-open ad and tries the splash interstitials instead.
                        if (secondsRemaining < seconds && !(isNetworkAvailable())) {
                            // needToShow is set to false before falling back to the interstitial
                            // chain.
                            AdsVariable.needToShow = false;
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void changeFlag() {
                                            AdsVariable.introFlag = 1;
                                            AdsVariable.mainFlag = 1;
                                        }
                                    });
                                }

                                @Override
                                public void changeFlag() {
                                    AdsVariable.introFlag = 1;
                                    AdsVariable.mainFlag = 1;
                                }
                            });
                            // Stops the countdown, so no later tick and no onFinish can start a
                            // second ad or call nextActivity() a second time.
                            this.cancel();
                        } else if (secondsRemaining < seconds && MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                            // Reached when the app-open ad has reported a failed load while the
                            // network is still up.
                            AdsVariable.needToShow = false;
                            // The failure flag is reset here, so a later check of it does not see
                            // this old failure; this is the only place in this class that clears
                            // it.
                            MyApplication.appOpenAdManager.isFaildLoadingAd = false;
                            // Same interstitial chain as the offline branch: high id first, then
                            // the normal id, then the next screen.
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void changeFlag() {
                                            AdsVariable.introFlag = 1;
                                            AdsVariable.mainFlag = 1;
                                        }
                                    });
                                }

                                @Override
                                public void changeFlag() {
                                    AdsVariable.introFlag = 1;
                                    AdsVariable.mainFlag = 1;
                                }
                            });
                            // Stops the countdown after the fallback chain has been started.
                            this.cancel();
                        } else if (secondsRemaining < seconds && (MyApplication.appOpenAdManager.isAdAvailable())) {
                            // showAdIfAvailable belongs to MyApplication, so the cast is guarded.
                            // With any other Application type the splash ends without showing the
                            // app-open ad.
                            Application application = activity.getApplication();
                            if (application instanceof MyApplication) {
                                // Checks the failure flag again after the ad was found to be
                                // ready; if it is set, the interstitial chain is used instead of
                                // the app-open ad.
                                if (MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void changeFlag() {
                                                    AdsVariable.introFlag = 1;
                                                    AdsVariable.mainFlag = 1;
                                                }
                                            });
                                        }

                                        @Override
                                        public void changeFlag() {
                                            AdsVariable.introFlag = 1;
                                            AdsVariable.mainFlag = 1;
                                        }
                                    });
                                } else {
                                    // Before the app-open ad is shown, interstitials are preloaded
                                    // with the high and normal preload ids.
                                    new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                                    ((MyApplication) application).showAdIfAvailable(
                                            activity,
                                            new MyApplication.OnShowAdCompleteListener() {
                                                @Override
                                                public void onShowAdComplete() {
                                                    // needToShow is cleared and the splash ends only
                                                    // when the app-open ad reports that it has
                                                    // completed.
                                                    AdsVariable.needToShow = false;
                                                    nextactivity();
                                                }
                                            });
                                    // Cancels right after asking for the ad, not when it
                                    // completes, so the timer stops while the ad may still be on
                                    // screen.
                                    this.cancel();
                                }
                            } else {
                                // In this branch the application is not a MyApplication, so the
                                // app-open ad cannot be shown.
                                AdsVariable.needToShow = false;
                                if (MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    nextactivity();
                                                }

                                                @Override
                                                public void changeFlag() {
                                                    AdsVariable.introFlag = 1;
                                                    AdsVariable.mainFlag = 1;
                                                }
                                            });
                                        }

                                        @Override
                                        public void changeFlag() {
                                            AdsVariable.introFlag = 1;
                                            AdsVariable.mainFlag = 1;
                                        }
                                    });
                                } else {
                                    // No failure was recorded and there is no MyApplication, so
                                    // the splash ends with no ad.
                                    nextactivity();
                                }
                                // Stops the countdown on both outcomes of this branch.
                                this.cancel();
                            }
                        }
                    }

                    // Runs when the full wait passes without a tick cancelling the timer. With a
                    // MyApplication, it tries the splash interstitials if the app-open load
                    // failed, and otherwise preloads interstitials and asks showAdIfAvailable to
                    // show the app-open ad. With any other Application, it ends the splash
                    // directly.
                    @Override
                    public void onFinish() {
                        // Marks the wait as over before the final choice below.
                        secondsRemaining = 0;
                        Application application = activity.getApplication();
                        if (application instanceof MyApplication) {
                            // Unlike the tick branch, this check does not reset isFaildLoadingAd
                            // before falling back.
                            if (MyApplication.appOpenAdManager.isFaildLoadingAd()) {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                nextactivity();
                                            }

                                            @Override
                                            public void changeFlag() {
                                                AdsVariable.introFlag = 1;
                                                AdsVariable.mainFlag = 1;
                                            }
                                        });
                                    }

                                    @Override
                                    public void changeFlag() {
                                        AdsVariable.mainFlag = 1;
                                        AdsVariable.introFlag = 1;
                                    }
                                });
                            } else {
                                // Same step as the ready-ad tick branch, reached here because the
                                // wait has ended.
                                new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                                ((MyApplication) application).showAdIfAvailable(
                                        activity,
                                        new MyApplication.OnShowAdCompleteListener() {
                                            @Override
                                            public void onShowAdComplete() {
                                                AdsVariable.needToShow = false;
                                                nextactivity();
                                            }
                                        });
                            }
                        } else {
                            // Cleared before leaving, as on the other paths that do not show the
                            // app-open ad.
                            AdsVariable.needToShow = false;
                            nextactivity();
                        }
                    }
                };
        // The countdown starts at once; its first tick arrives straight away and its last call is
        // onFinish unless a tick has cancelled it.
        countDownTimer.start();
    }

    /**
     * All ad paths end here, handing control to the host's nextActivity(); the consent path in
     * next() calls the interface directly.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }

    /**
     * Implemented by the splash screen. nextActivity() is called when the sequence ends, with or
     * without an ad. callNativePreload() is called from goToMain() when the device is online after
     * the SDK has started.
     */
    public interface SplashInterface {
        void nextActivity();

        void callNativePreload();
    }

    /**
     * Delegates to AdsPreloadUtils, so this class and the preloader use the same check. It runs
     * again at each step and on each timer tick, because the connection can change during the
     * splash.
     */
    private boolean isNetworkAvailable() {
        return AdsPreloadUtils.isNetworkAvailable(activity);
    }
}
