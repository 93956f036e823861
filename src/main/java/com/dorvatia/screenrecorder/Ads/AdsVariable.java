/*
 * Static, process-wide values read by the ad helpers: ad unit ids, "1"/"0"-style string switches,
 * hex colours without '#' for the native ad, timing numbers, per-screen flags and two
 * AdsPreloadUtils holders. The initial values here hold until something overwrites them. With the
 * ids left at "11", the helpers take their failure paths without any request.
 */
package com.dorvatia.screenrecorder.Ads;

/**
 * Ad settings and counters shared by the screens. AdsSplashUtils loads the settings from the saved
 * copy and the server; "11" as an ad id means no ad there.
 */
public class AdsVariable {
    public static String ads_load = "1";
    public static String ads_load_all = "1";
    public static String fullscreen_preload_high = "11";
    public static String fullscreen_preload_medium = "11";
    public static String fullscreen_preload_normal = "11";
    public static String appopenSplash = "11";
    public static String appopen = "11";
    public static String pubid = "11";
    public static String full_Splash_Activity_high = "11";
    public static String full_Splash_Activity_medium = "11";
    public static String full_Splash_Activity_normal = "11";
    public static String fullscreen_intro_high = "11";
    public static String fullscreen_main = "11";
    public static String fullscreen_share = "11";
    public static String banner_share = "11";
    public static String banner_imgpreview = "11";
    public static String native_language_high = "11";
    public static String native_language = "11";
    public static String native_info_high = "11";
    public static String native_info = "11";
    public static String intro_avoid_continue_ads_online = "1";
    public static String main_avoid_continue_ads_online = "1";
    public static String share_avoid_continue_ads_online = "1";
    /**
     * Each colour is a hex string without '#'. AdsNativeSmallUtils prefixes one before parsing, so
     * "1E1E1E" becomes "#1E1E1E".
     */
    public static String native_bg_color = "1E1E1E";
    public static String native_text_color_title = "ff5454";
    public static String native_text_color_body = "FFFFFF";
    public static String native_text_color_app_name = "ACACAC";
    public static String native_button_color = "ff5454";
    public static String native_button_text_color = "FFFFFF";
    public static String native_ad_tag_bg = "ff5454";
    public static String native_ad_tag_text = "E6FEFB";

    /** Seconds that must pass between two ads of AdsLoadUtil.callAdMobAdsForOneMin. */
    public static int oneMinAds_TimeGap = 60;
    public static int ads_CountGap = 0;
    /** Seconds the splash waits for the app-open ad. */
    public static long appOpenSplashTime = 5;

    public static boolean needToShow = true;
    public static int introFlag = 0;
    public static int mainFlag = 0;
    public static int shareFlag = 0;

    /**
     * Native ads preloaded for the language and info screens. They stay null until assigned;
     * callAdMobNativeDouble accepts null and then loads directly.
     */
    public static AdsPreloadUtils adsPreloadUtilsLanguage;
    public static AdsPreloadUtils adsPreloadUtilsInfo;
}
