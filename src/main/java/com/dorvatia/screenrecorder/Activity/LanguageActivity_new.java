/*
 * Shows a one-column list of sixteen languages, marks the one whose code matches the stored
 * snippet code, and on the done tap saves the choice (or English if none), applies the locale and
 * restarts at ParentActivity in a fresh task. Ad work runs alongside: an info-screen native ad
 * pair may be preloaded, and a small native ad is shown here unless both language ad ids equal
 * "11". The adapter reports row taps through onClickItem, which only updates globalLanguage;
 * nothing is saved until done is pressed.
 */
package com.dorvatia.screenrecorder.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvatia.screenrecorder.Adapter.LanguageAdapter_new;
import com.dorvatia.screenrecorder.Ads.AdsNativeSmallUtils;
import com.dorvatia.screenrecorder.Ads.AdsPreloadUtils;
import com.dorvatia.screenrecorder.Ads.AdsVariable;
import com.dorvatia.screenrecorder.Model.LanguageModel_new;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Utils.BOOKER_SpManager;
import com.dorvatia.screenrecorder.Utils.BaseActivity;
import com.dorvatia.screenrecorder.Utils.HelperResizer;
import com.dorvatia.screenrecorder.databinding.ActivityLanguageNewBinding;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity_new extends BaseActivity implements LanguageAdapter_new.OnClickItemListener{
    ActivityLanguageNewBinding binding;
    Context context;
    Resources resourcesLang;
    private long mLastClickTime = 0;

    /**
     * Holds the "from" intent extra, or -1 when the extra is absent.
     */
    int from = -1;
    LanguageAdapter_new adapter;
    List<LanguageModel_new> languageList = new ArrayList<>();
    String selectedCode = "en";
    /**
     * Current choice: null until getAllData finds a stored code match or the user taps a row; the
     * done handler falls back to English while it is null.
     */
    private LanguageModel_new globalLanguage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityLanguageNewBinding.inflate(getLayoutInflater());
        // Window features must be requested before setContentView, otherwise Android throws, so
        // this call sits between inflating and setting the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        // resize reads context, so it has to run after context is assigned above.
        resize();

        // From here on context is the object returned by setLocale, and later uses go through it:
        // the layout manager, preference setup and the restart intent.
        context = setLocale(this, getSelectedLanguage(this));
        resourcesLang = context.getResources();

        from = getIntent().getIntExtra("from", -1);

        // The info-screen ads are preloaded only while the guide is unfinished and neither info id
        // is "11". The preloader is kept in AdsVariable so another screen can pick it up.
        if (!BOOKER_SpManager.getGuideCompleted() && !AdsVariable.native_info_high.equalsIgnoreCase("11") && !AdsVariable.native_info.equalsIgnoreCase("11")){
            AdsVariable.adsPreloadUtilsInfo = new AdsPreloadUtils(this);
            AdsVariable.adsPreloadUtilsInfo.callPreloadSmallNativeDouble(AdsVariable.native_info_high,  AdsVariable.native_info);
        }

        // The container is hidden only when both language ids are "11"; if just one is, the ad
        // path below still runs.
        if (AdsVariable.native_language_high.equals("11") && AdsVariable.native_language.equals("11")) {
            binding.mainNative.getRoot().setVisibility(View.GONE);
        } else {
            AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
            binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
            binding.mainNative.getRoot().setVisibility(View.VISIBLE);
            binding.mainNative.shimmerEffect.startShimmer();

            // On success the ad frame is shown and the shimmer placeholder hidden; on failure the
            // whole ad container is hidden.
            adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsLanguage,
                    binding.mainNative.nativeView1.flNativeAds,
                    AdsVariable.native_language_high,
                    AdsVariable.native_language,
                    this, new AdsNativeSmallUtils.AdsInterface() {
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

        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The list must be filled before the adapter is built, because the adapter is given this
        // same list.
        getAllData();

        adapter = new LanguageAdapter_new(languageList, LanguageActivity_new.this, this);
        binding.recyclerView.setAdapter(adapter);

        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (globalLanguage != null) {
                    BOOKER_SpManager.initializingSharedPreference(context);

                    // The display name goes to setLanguageCode and the code to
                    // setLanguageCodeSnip. Picking French stores "French" and "fr", and on the
                    // next visit getAllData matches "fr" and marks French.
                    BOOKER_SpManager.setLanguageCode(globalLanguage.lan_name);
                    setLocale(LanguageActivity_new.this, globalLanguage.lan_code);

                    BOOKER_SpManager.setLanguageCode(globalLanguage.lan_name);
                    BOOKER_SpManager.setLanguageSelected(true);
                    BOOKER_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);
                    // These flags clear the existing task, so ParentActivity starts fresh and back
                    // cannot return to this screen; finish() also ends this activity.
                    startActivity(new Intent(context, ParentActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();

                } else {
                    // Nothing selected: fall back to English
                    BOOKER_SpManager.initializingSharedPreference(context);
                    // Same save and restart sequence as above, with English fixed as both name and
                    // code.
                    setLocale(LanguageActivity_new.this, "en");

                    BOOKER_SpManager.setLanguageCode("English");
                    BOOKER_SpManager.setLanguageSelected(true);
                    BOOKER_SpManager.setLanguageCodeSnip("en");
                    startActivity(new Intent(context, ParentActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    finish();
                }
            }
        });

    }

    private void getAllData() {
        languageList.add(new LanguageModel_new("en", "English", false, R.drawable.english_icon));
        languageList.add(new LanguageModel_new("es", "Spanish", false, R.drawable.spanish_icon));
        languageList.add(new LanguageModel_new("hi", "Hindi", false, R.drawable.hindi_icon));
        languageList.add(new LanguageModel_new("fr", "French", false, R.drawable.french_icon));
        languageList.add(new LanguageModel_new("de", "German", false, R.drawable.german_icon));
        languageList.add(new LanguageModel_new("pa", "Punjabi", false, R.drawable.punjabi_icon));
        languageList.add(new LanguageModel_new("ru", "Russian", false, R.drawable.russian_icon));
        languageList.add(new LanguageModel_new("in", "Indonesian", false, R.drawable.indonesian_icon));
        languageList.add(new LanguageModel_new("ja", "Japanese", false, R.drawable.japanese_icon));
        languageList.add(new LanguageModel_new("zh", "Chinese", false, R.drawable.chienese_icon));
        languageList.add(new LanguageModel_new("nl", "Dutch", false, R.drawable.dutch_icon));
        languageList.add(new LanguageModel_new("it", "Italian", false, R.drawable.italian_icon));
        languageList.add(new LanguageModel_new("ko", "Korean", false, R.drawable.korean_icon));
        languageList.add(new LanguageModel_new("th", "Thai", false, R.drawable.thai_icon));
        languageList.add(new LanguageModel_new("tr", "Turkish", false, R.drawable.turkish_icon));
        languageList.add(new LanguageModel_new("vi", "Vietnamese", false, R.drawable.vietnamese_icon));

        // All sixteen codes are distinct, so at most one row is marked. If the stored code matches
        // none, no row is selected and globalLanguage stays null.
        for (LanguageModel_new modelLanguages : languageList) {
            if (modelLanguages.lan_code.equals(BOOKER_SpManager.getLanguageCodeSnip())) {
                modelLanguages.select = true;
                globalLanguage = modelLanguages;
            }
        }

    }

    private void resize() {
        // Screen dimensions must be read before setSize scales the title and done views.
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.title, 1080, 150, true);
        HelperResizer.setSize(binding.done, 200, 100, true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClickItem(LanguageModel_new languageModel) {
        // Only records the tapped item; saving it and changing the locale are left to the done
        // handler.
        this.globalLanguage = languageModel;
    }
}
