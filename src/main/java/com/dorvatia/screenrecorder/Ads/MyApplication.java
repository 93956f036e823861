/*
 * Keeps a single app-open ad for the whole process in a static AppOpenAdManager created in
 * onCreate. loadAd fetches an ad for AdsVariable.appopen unless one is loading or already held. It
 * records success in appOpenAd and failure in isFaildLoadingAd. showAdIfAvailable shows the held
 * ad. On dismissal or a show failure it drops the ad and calls the completion listener; with no ad
 * it calls the listener immediately.
 */
package com.dorvatia.screenrecorder.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The application: holds the app-open ad that the splash waits for.
 */
public class MyApplication extends Application {
    /**
     * Static so screens can reach the manager without the Application instance; it is null until
     * onCreate has run.
     */
    public static AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenAdManager = new AppOpenAdManager();
    }

    /** Shows the loaded app-open ad, or reports completion at once when there is none. */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public static class AppOpenAdManager {
        private AppOpenAd appOpenAd;
        private boolean isLoadingAd;
        /** Set by a failed load; the splash clears it once it has acted on it. */
        public boolean isFaildLoadingAd;

        /** Loads an app-open ad for AdsVariable.appopen; "11" fails at once. */
        public void loadAd(Context context) {
            // Prevents overlapping requests and prevents replacing an ad not yet shown; calls made
            // during a load are ignored.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            // A "11" id sets the failure flag without a request or network round trip.
            if (AdsVariable.appopen.equalsIgnoreCase("11")) {
                isFaildLoadingAd = true;
                return;
            }
            isLoadingAd = true;
            AppOpenAd.load(context, AdsVariable.appopen, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoadingAd = false;
                    // A success clears a failure flag left by an earlier attempt.
                    isFaildLoadingAd = false;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    isLoadingAd = false;
                    isFaildLoadingAd = true;
                }
            });
        }

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
            if (!isAdAvailable()) {
                onShowAdCompleteListener.onShowAdComplete();
                return;
            }
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Dropping the reference after one show keeps the same ad from being shown
                    // twice and lets the next loadAd fetch a new one.
                    appOpenAd = null;
                    onShowAdCompleteListener.onShowAdComplete();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    onShowAdCompleteListener.onShowAdComplete();
                }
            });
            appOpenAd.show(activity);
        }
    }
}
