/*
 * Displays a small AdMob native ad in a container, styled with the hex colour strings in
 * AdsVariable. callAdMobNativeDouble uses a native ad already held by an AdsPreloadUtils object.
 * Otherwise it requests the high id and, only after that fails, the normal id. Whichever ad
 * arrives goes through show, which inflates the layout, applies the colours, registers the views,
 * swaps them into the container and reports nextActivity.
 */
package com.dorvatia.screenrecorder.Ads;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import com.dorvatia.screenrecorder.databinding.NativeAdmobSmallBottomButtonBinding;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a small native ad (layout native_admob_small_bottom_button) coloured from AdsVariable.
 */
public class AdsNativeSmallUtils {
    Activity activity;

    public AdsNativeSmallUtils(Activity activity) {
        this.activity = activity;
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }

    /** The ad block's rounded background in AdsVariable.native_bg_color. */
    public GradientDrawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // 10 dp in pixels: on a screen of density 3.0 the radius is 30 px.
        drawable.setCornerRadius(activity.getResources().getDisplayMetrics().density * 10);
        drawable.setColor(color(AdsVariable.native_bg_color));
        return drawable;
    }

    /**
     * Shows the ad that preload holds, or loads one (high first, then normal), in the container;
     * reports nextActivity when an ad shows and loadToFail when there is none.
     */
    public void callAdMobNativeDouble(AdsPreloadUtils preload, FrameLayout container, String high, String normal,
                                      Activity activity, AdsInterface adsInterface) {
        // The preloaded ad is left in preload after being shown here.
        if (preload != null && preload.nativeAd != null) {
            show(preload.nativeAd, container, adsInterface);
            return;
        }
        // The normal request sits inside the high request's failure Runnable, so it starts only
        // after the high one fails. loadToFail fires only when both fail. An id of "11" fails at
        // once without a request.
        AdsPreloadUtils.loadNative(activity, high, ad -> show(ad, container, adsInterface),
                () -> AdsPreloadUtils.loadNative(activity, normal, ad -> show(ad, container, adsInterface), adsInterface::loadToFail));
    }

    private void show(NativeAd nativeAd, FrameLayout container, AdsInterface adsInterface) {
        NativeAdmobSmallBottomButtonBinding binding = NativeAdmobSmallBottomButtonBinding.inflate(activity.getLayoutInflater());
        binding.admobBackground.setBackground(getRoundRectForBg());
        binding.adHeadline.setTextColor(color(AdsVariable.native_text_color_title));
        binding.adBody.setTextColor(color(AdsVariable.native_text_color_body));
        binding.adAdvertiser.setTextColor(color(AdsVariable.native_text_color_app_name));
        binding.adCallToAction.setBackgroundTintList(ColorStateList.valueOf(color(AdsVariable.native_button_color)));
        binding.adCallToAction.setTextColor(color(AdsVariable.native_button_text_color));
        binding.adAttribution.setBackgroundColor(color(AdsVariable.native_ad_tag_bg));
        binding.adAttribution.setTextColor(color(AdsVariable.native_ad_tag_text));
        // Registering headline, body and call-to-action views with the NativeAdView before
        // setNativeAd ties them to the ad. Advertiser and attribution are only coloured here.
        binding.getRoot().setHeadlineView(binding.adHeadline);
        binding.getRoot().setBodyView(binding.adBody);
        binding.getRoot().setCallToActionView(binding.adCallToAction);
        binding.getRoot().setNativeAd(nativeAd);
        container.removeAllViews();
        container.addView(binding.getRoot());
        adsInterface.nextActivity();
    }

    private static int color(String hex) {
        // Stored colours lack the '#', so "ff5454" becomes "#ff5454". A malformed string makes
        // parseColor throw IllegalArgumentException.
        return Color.parseColor("#" + hex);
    }
}
