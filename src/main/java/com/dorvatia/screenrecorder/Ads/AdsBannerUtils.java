/*
 * Places an AdMob banner of the standard banner size into a caller's container and reports the
 * outcome through AdsInterface. The AdView is built from the Activity argument rather than the
 * stored context. Results arrive later from the SDK listener once loadAd has run, so callers learn
 * them asynchronously.
 */
package com.dorvatia.screenrecorder.Ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Puts a banner for an ad id into a container.
 */
public class AdsBannerUtils {
    Context context;

    public AdsBannerUtils(Context context) {
        this.context = context;
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }

    /** Reports nextActivity once the banner has loaded, loadToFail when it has not ("11" at once). */
    public void callAdMobBanner(FrameLayout container, String id, Activity activity, AdsInterface adsInterface) {
        if (id.equalsIgnoreCase("11")) {
            adsInterface.loadToFail();
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(id);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adsInterface.nextActivity();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adsInterface.loadToFail();
            }
        });
        // Clearing first makes a repeated call replace the earlier banner instead of stacking a
        // new one beside it.
        container.removeAllViews();
        container.addView(adView);
        // The listener is attached before loading, so both the loaded and the failed result reach
        // adsInterface.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
