/*
 * Shows AdMob interstitials and reports progress through FullscreenAds. callAdMobAds takes the
 * interstitial kept in AdsPreloadUtils' static slot, or falls back to callAdMobAdsSplash, which
 * loads one and shows it as soon as it arrives. callAdMobAdsForOneMin wraps callAdMobAds with a
 * time gate held in the static lastOneMinAdTime. Every ad that is shown passes through show, which
 * reports changeFlag just before it appears.
 */
package com.dorvatia.screenrecorder.Ads;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads and shows interstitials. A shown ad reports changeFlag, then nextActivity once it is closed;
 * a failed load (or an id of "11") reports loadToFail.
 */
public class AdsLoadUtil {
    /** When the last callAdMobAdsForOneMin ad was shown, in elapsed milliseconds; 0 for never. */
    static long lastOneMinAdTime;
    Context context;

    public AdsLoadUtil(Context context) {
        this.context = context;
    }

    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();

        void changeFlag();
    }

    public void callAdMobAdsSplash(String id, Activity activity, FullscreenAds fullscreenAds) {
        // loadInterstitial reports a failure at once for "11", so that id reaches loadToFail
        // without a network request.
        AdsPreloadUtils.loadInterstitial(context, id, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                show(ad, activity, fullscreenAds);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                fullscreenAds.loadToFail();
            }
        });
    }

    /** Shows the interstitial loaded ahead by AdsPreloadUtils, or loads one for the id. */
    public void callAdMobAds(String id, Activity activity, FullscreenAds fullscreenAds) {
        // The static slot is emptied before showing, so a preloaded ad is shown at most once;
        // later calls load afresh unless another preload has finished.
        InterstitialAd preloaded = AdsPreloadUtils.preloadedInterstitial;
        if (preloaded != null) {
            AdsPreloadUtils.preloadedInterstitial = null;
            show(preloaded, activity, fullscreenAds);
        } else {
            callAdMobAdsSplash(id, activity, fullscreenAds);
        }
    }

    /** As callAdMobAds, but at most one such ad per AdsVariable.oneMinAds_TimeGap seconds. */
    public void callAdMobAdsForOneMin(String id, Activity activity, FullscreenAds fullscreenAds) {
        // Example: with a gap of 60, an ad shown at elapsed 100000 ms blocks calls until 160000
        // ms, so a call at 130000 ms gets loadToFail without loading. elapsedRealtime is
        // unaffected by wall-clock changes. While the field is still 0, the check is skipped.
        if (lastOneMinAdTime != 0 && SystemClock.elapsedRealtime() - lastOneMinAdTime < AdsVariable.oneMinAds_TimeGap * 1000L) {
            fullscreenAds.loadToFail();
            return;
        }
        callAdMobAds(id, activity, new FullscreenAds() {
            @Override
            public void nextActivity() {
                fullscreenAds.nextActivity();
            }

            @Override
            public void loadToFail() {
                fullscreenAds.loadToFail();
            }

            @Override
            public void changeFlag() {
                // The time is recorded only when an ad is about to show, so failed loads do not
                // start the gap.
                lastOneMinAdTime = SystemClock.elapsedRealtime();
                fullscreenAds.changeFlag();
            }
        });
    }

    private void show(InterstitialAd ad, Activity activity, FullscreenAds fullscreenAds) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fullscreenAds.nextActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                fullscreenAds.loadToFail();
            }
        });
        fullscreenAds.changeFlag();
        ad.show(activity);
    }
}
