package com.dorvatia.screenrecorder.Ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads ads ahead of the screen that shows them: the high id first, the normal one when it fails.
 */
public class AdsPreloadUtils {
    /** The interstitial loaded ahead; AdsLoadUtil shows it before loading a new one. */
    static InterstitialAd preloadedInterstitial;
    /** The native ad loaded ahead for the screen that holds this object. */
    NativeAd nativeAd;
    Context context;

    public AdsPreloadUtils(Context context) {
        this.context = context;
    }

    public void callPreloadSmallNativeDouble(String high, String normal) {
        loadNative(context, high, ad -> nativeAd = ad, () -> loadNative(context, normal, ad -> nativeAd = ad, () -> {
        }));
    }

    public void callPreloadInterstitialDouble(String high, String normal) {
        loadInterstitial(context, high, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                preloadedInterstitial = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadInterstitial(context, normal, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        preloadedInterstitial = ad;
                    }
                });
            }
        });
    }

    /** Loads a native ad; an id of "11" fails at once. */
    static void loadNative(Context context, String id, NativeAd.OnNativeAdLoadedListener onLoaded, Runnable onFail) {
        if (id.equalsIgnoreCase("11")) {
            onFail.run();
            return;
        }
        new AdLoader.Builder(context, id)
                .forNativeAd(onLoaded)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        onFail.run();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /** Loads an interstitial; an id of "11" fails at once. */
    static void loadInterstitial(Context context, String id, InterstitialAdLoadCallback callback) {
        if (id.equalsIgnoreCase("11")) {
            callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad id."));
            return;
        }
        InterstitialAd.load(context, id, new AdRequest.Builder().build(), callback);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
