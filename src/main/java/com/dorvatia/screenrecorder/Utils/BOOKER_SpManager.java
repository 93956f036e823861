package com.dorvatia.screenrecorder.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide preferences for the chosen language and the guide. initializingSharedPreference must run
 * before the getters and setters.
 */
public class BOOKER_SpManager {
    private static SharedPreferences sharedPreferences;

    public static void initializingSharedPreference(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences("BOOKER_SpManager", Context.MODE_PRIVATE);
    }

    public static boolean getLanguageSelected() {
        return sharedPreferences.getBoolean("language_selected", false);
    }

    public static void setLanguageSelected(boolean selected) {
        sharedPreferences.edit().putBoolean("language_selected", selected).apply();
    }

    public static boolean getGuideCompleted() {
        return sharedPreferences.getBoolean("guide_completed", false);
    }

    /** The language's display name, such as "Spanish". */
    public static void setLanguageCode(String name) {
        sharedPreferences.edit().putString("language_code", name).apply();
    }

    /** The language's code, such as "es". */
    public static void setLanguageCodeSnip(String code) {
        sharedPreferences.edit().putString("language_code_snip", code).apply();
    }

    public static String getLanguageCodeSnip() {
        return sharedPreferences.getString("language_code_snip", "en");
    }
}
