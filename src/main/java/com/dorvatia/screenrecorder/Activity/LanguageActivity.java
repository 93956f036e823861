/*
 * Lets the user pick an app language on first run, then forwards to IntroActivity. State lives in
 * the "LANG" preferences: "lan_select" holds the chosen code (default "en"), and "lan_count" stays
 * 0 until a choice is confirmed. Once it is set, onCreate goes straight to IntroActivity. On the
 * first-run path the screen builds fourteen LanguageModel_new rows with the stored code marked,
 * and shows them in a RecyclerView whose taps arrive through click(). On confirm it writes the
 * code to both the local preferences and BOOKER_SpManager. It also starts preloading the native ad
 * that IntroActivity later shows, and loads its own native ad.
 */
package com.dorvatia.screenrecorder.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvatia.screenrecorder.Adapter.lang_adapter;
import com.dorvatia.screenrecorder.Ads.AdsNativeSmallUtils;
import com.dorvatia.screenrecorder.Ads.AdsPreloadUtils;
import com.dorvatia.screenrecorder.Ads.AdsVariable;
import com.dorvatia.screenrecorder.Model.LanguageModel_new;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Utils.BOOKER_SpManager;
import com.dorvatia.screenrecorder.Utils.HelperResizer;
import com.dorvatia.screenrecorder.databinding.ActivityLanguageBinding;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends AppCompatActivity implements lang_adapter.onClick{
    ActivityLanguageBinding binding;
    lang_adapter adapter;

    SharedPreferences sp;
    SharedPreferences.Editor editor;
    /**
     * Code read from preferences at startup, used as the fallback when no row was tapped.
     */
    String lan_selected;
    /**
     * Row last tapped, set by click(). It stays null until the user taps a row, and the confirm
     * handler checks it to choose between the tapped code and lan_selected.
     */
    LanguageModel_new globalLanguage;

    /**
     * The order rows are added in is both the display order and the index space that click()
     * receives.
     */
    List<LanguageModel_new> languageList;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sp = getSharedPreferences("LANG",0);
        editor= sp.edit();
        languageList = new ArrayList<>();

        lan_selected = sp.getString("lan_select", "en");
            // Preloads the intro screen's native ad into AdsVariable.adsPreloadUtilsInfo while the
            // user is still choosing. This happens only if the guide is not completed and neither
            // intro ad id is "11". IntroActivity passes this same preloader to its ad loader.
            if(!BOOKER_SpManager.getGuideCompleted() && !AdsVariable.native_info_high.equalsIgnoreCase("11") && !AdsVariable.native_info.equalsIgnoreCase("11")) {
                AdsVariable.adsPreloadUtilsInfo = new AdsPreloadUtils(this);
                AdsVariable.adsPreloadUtilsInfo.callPreloadSmallNativeDouble(AdsVariable.native_info_high, AdsVariable.native_info);
            }

        // When both language ad ids are "11" this screen shows no ad. Otherwise a shimmer runs
        // until the loader reports success, which reveals the ad, or failure, which hides the
        // whole area.
        if(AdsVariable.native_language_high.equals("11") && AdsVariable.native_language.equals("11")){
            binding.mainNative.getRoot().setVisibility(View.GONE);
        } else {
            AdsNativeSmallUtils adsNativeUtils = new AdsNativeSmallUtils(LanguageActivity.this);
            binding.mainNative.constraintAds.setBackground(adsNativeUtils.getRoundRectForBg());
            binding.mainNative.getRoot().setVisibility(View.VISIBLE);
            binding.mainNative.shimmerEffect.startShimmer();
            adsNativeUtils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsLanguage,binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_language_high, AdsVariable.native_language, LanguageActivity.this, new AdsNativeSmallUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                    binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                }
                @Override
                public void loadToFail() {
                    binding.mainNative.getRoot().setVisibility(View.GONE);
                }
            });
        }

        // A missing key reads as 0, so a fresh install gets the picker; any stored non-zero value
        // skips to the intro.
        if (sp.getInt("lan_count", 0) == 0) {
            if (lan_selected != null) {
                // Each language is added once, marked selected only when its code equals the
                // stored one. For example, a stored "fr" gives French marked and the other
                // thirteen unmarked, while a code matching none leaves every row unmarked.
                if (lan_selected.equals("en")) {
                    languageList.add(new LanguageModel_new("en", "English", true,(R.drawable.english_icon)));
                } else {
                    languageList.add(new LanguageModel_new("en", "English", false,(R.drawable.english_icon)));
                }

                if (lan_selected.equals("es")) {
                    languageList.add(new LanguageModel_new("es", "Spanish", true,(R.drawable.spanish_icon)));
                } else {
                    languageList.add(new LanguageModel_new("es", "Spanish", false,(R.drawable.spanish_icon)));
                }

                if (lan_selected.equals("hi")) {
                    languageList.add(new LanguageModel_new("hi", "Hindi", true,(R.drawable.hindi_icon)));
                } else {
                    languageList.add(new LanguageModel_new("hi", "Hindi", false,(R.drawable.hindi_icon)));
                }

                if (lan_selected.equals("fr")) {
                    languageList.add(new LanguageModel_new("fr", "French", true,(R.drawable.french_icon)));
                } else {
                    languageList.add(new LanguageModel_new("fr", "French", false,(R.drawable.french_icon)));
                }

                if (lan_selected.equals("de")) {
                    languageList.add(new LanguageModel_new("de", "German", true,(R.drawable.german_icon)));
                } else {
                    languageList.add(new LanguageModel_new("de", "German", false,(R.drawable.german_icon)));
                }

                if (lan_selected.equals("pa")) {
                    languageList.add(new LanguageModel_new("pa", "Punjabi", true,(R.drawable.punjabi_icon)));
                } else {
                    languageList.add(new LanguageModel_new("pa", "Punjabi", false,(R.drawable.punjabi_icon)));
                }

                if (lan_selected.equals("ru")) {
                    languageList.add(new LanguageModel_new("ru", "Russian", true,(R.drawable.russian_icon)));
                } else {
                    languageList.add(new LanguageModel_new("ru", "Russian", false,(R.drawable.russian_icon)));
                }

                if (lan_selected.equals("in")) {
                    languageList.add(new LanguageModel_new("in", "Indonesian", true,(R.drawable.indonesian_icon)));
                } else {
                    languageList.add(new LanguageModel_new("in", "Indonesian", false,(R.drawable.indonesian_icon)));
                }

                if (lan_selected.equals("ja")) {
                    languageList.add(new LanguageModel_new("ja", "Japanese", true,(R.drawable.japanese_icon)));
                } else {
                    languageList.add(new LanguageModel_new("ja", "Japanese", false,(R.drawable.japanese_icon)));
                }

                if (lan_selected.equals("ko")) {
                    languageList.add(new LanguageModel_new("ko", "Korean", true,(R.drawable.korean_icon)));
                } else {
                    languageList.add(new LanguageModel_new("ko", "Korean", false,(R.drawable.korean_icon)));
                }

                if (lan_selected.equals("it")) {
                    languageList.add(new LanguageModel_new("it", "Italian", true, (R.drawable.italian_icon)));
                } else {
                    languageList.add(new LanguageModel_new("it", "Italian", false, (R.drawable.italian_icon)));
                }

                if (lan_selected.equals("tu")) {
                    languageList.add(new LanguageModel_new("tu", "Turkish", true, (R.drawable.turkish_icon)));
                } else {
                    languageList.add(new LanguageModel_new("tu", "Turkish", false, (R.drawable.turkish_icon)));
                }

                if (lan_selected.equals("ch")) {
                    languageList.add(new LanguageModel_new("ch", "Chinese", true, (R.drawable.chienese_icon)));

                } else {
                    languageList.add(new LanguageModel_new("ch", "Chinese", false, (R.drawable.chienese_icon)));
                }
                if(lan_selected.equals("du")) {
                    languageList.add(new LanguageModel_new("du", "Dutch", true, (R.drawable.dutch_icon)));
                } else {
                    languageList.add(new LanguageModel_new("du", "Dutch", false, (R.drawable.dutch_icon)));
                }
            }

    // HelperResizer's measurement runs first, ahead of the setSize calls for binding.textView and
    // binding.slang.
    HelperResizer.getheightandwidth(this);
    HelperResizer.setSize(binding.textView,200,100,true);
    HelperResizer.setSize(binding.slang,352,43,true);

            // A stored lan_count2 of 100 makes the confirm view visible and records the language
            // as chosen. lan_count2 is reset to 0 so this happens only once.
            if (sp.getInt("lan_count2", 0) == 100) {

                binding.textView.setVisibility(View.VISIBLE);
                editor.putInt("lan_count", 1);
                editor.putInt("lan_count2", 0);
                editor.apply();
            }
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The activity passes itself as the adapter's click listener, so row taps land in
            // click().
            adapter =new lang_adapter(this, languageList,this);
            binding.recyclerView.setAdapter(adapter);
            // On confirm, every path sets lan_count to 1 and initialises BOOKER_SpManager before
            // calling its setters. It then starts IntroActivity in a fresh task (CLEAR_TASK
            // together with NEW_TASK), so Back cannot return to the picker.
            binding.textView.setOnClickListener(view -> {
                // A tapped row takes priority over the stored code.
                if (globalLanguage != null) {
                    editor.putInt("lan_count", 1);
                    editor.apply();
                    BOOKER_SpManager.initializingSharedPreference(this);
                    BOOKER_SpManager.setLanguageSelected(true);
                    BOOKER_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);
                    editor.putString("lan_select", (globalLanguage.lan_code));
                    editor.apply();
                    startActivity(new Intent(LanguageActivity.this, IntroActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                } else {
                    editor.putInt("lan_count", 1);
                    editor.apply();
                    // When nothing was tapped, the stored code is kept, or "en" is used if it is
                    // null.
                    if(lan_selected!=null) {
                        BOOKER_SpManager.initializingSharedPreference(this);
                        BOOKER_SpManager.setLanguageSelected(true);
                        BOOKER_SpManager.setLanguageCodeSnip(lan_selected);
                        editor.putString("lan_select", (lan_selected));
                        editor.apply();
                    } else {
                        BOOKER_SpManager.initializingSharedPreference(this);
                        BOOKER_SpManager.setLanguageSelected(true);
                        BOOKER_SpManager.setLanguageCodeSnip("en");
                        editor.putString("lan_select", ("en"));
                        editor.apply();
                    }
                    startActivity(new Intent(LanguageActivity.this, IntroActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                }
            });
        } else {
            // A language was already chosen, so the activity forwards to the intro with the same
            // task-clearing flags.
            startActivity(new Intent(this, IntroActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        }
    }

    /**
     * Records the tapped row for the confirm handler and rebinds every row through
     * notifyDataSetChanged so the list can redraw its selection state.
     */
    @Override
    public void click(int position) {
        globalLanguage = languageList.get(position);
        adapter.notifyDataSetChanged();
    }
}
