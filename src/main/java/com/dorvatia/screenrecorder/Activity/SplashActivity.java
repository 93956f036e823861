/*
 * Shows a loading animation while AdsSplashUtils fetches a remote config file built from srv_link
 * and the package name. It then opens the language screen on first run and the parent screen
 * afterwards. Before that, the callNativePreload callback starts preloading native ads for
 * whichever onboarding screen comes next, language or guide, unless its ad ids are switched off.
 */
package com.dorvatia.screenrecorder.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.dorvatia.screenrecorder.Ads.AdsPreloadUtils;
import com.dorvatia.screenrecorder.Ads.AdsSplashUtils;
import com.dorvatia.screenrecorder.Ads.AdsVariable;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Utils.BOOKER_SpManager;
import com.dorvatia.screenrecorder.Utils.BaseActivity;
import com.dorvatia.screenrecorder.Utils.HelperResizer;
import com.dorvatia.screenrecorder.databinding.ActivitySplashBinding;

public class SplashActivity extends BaseActivity {


    ActivitySplashBinding binding;
    SharedPreferences sp;

    /**
     * Read from the "intro" key of the "Intro" preferences; 0, also the default when unset, sends
     * the user to LanguageActivity.
     */
    int introStatus;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        resize();

        // Set up here, before the splash callbacks read the language and guide flags through it.
        BOOKER_SpManager.initializingSharedPreference(this);


        sp = getSharedPreferences("Intro", 0);
        editor = sp.edit();
        introStatus = sp.getInt("intro", 0);

        Glide.with(getApplicationContext()).load(R.drawable.loading).into(binding.loadinf);

        // The config name is the package name plus "_v2_0.txt", appended to srv_link, e.g.
        // com.dorvatia.screenrecorder_v2_0.txt.
        String link = getResources().getString(R.string.srv_link) + getPackageName() + "_v2_0.txt";
        new AdsSplashUtils(this, link, new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                nextactivity();
            }

            @Override
            public void callNativePreload() {
                // Language ads are preloaded only while no language is chosen and neither language
                // id is "11"; info ads are tried only once a language is chosen, the guide is not
                // done, and neither info id is "11".
                if (!BOOKER_SpManager.getLanguageSelected()) {
                    if (!AdsVariable.native_language_high.equalsIgnoreCase("11") && !AdsVariable.native_language.equalsIgnoreCase("11")) {
                        // Kept in a static AdsVariable field, so the preloader outlives this
                        // activity.
                        AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(SplashActivity.this);
                        AdsVariable.adsPreloadUtilsLanguage.callPreloadSmallNativeDouble(AdsVariable.native_language_high, AdsVariable.native_language);
                    }
                } else if (!BOOKER_SpManager.getGuideCompleted() && !AdsVariable.native_info_high.equalsIgnoreCase("11") && !AdsVariable.native_info.equalsIgnoreCase("11")) {
                    AdsVariable.adsPreloadUtilsInfo = new AdsPreloadUtils(SplashActivity.this);
                    AdsVariable.adsPreloadUtilsInfo.callPreloadSmallNativeDouble(AdsVariable.native_info_high, AdsVariable.native_info);
                }
            }
        });




    }

    public void nextactivity() {
        // Both branches finish the splash after starting the next screen, so back does not return
        // to it.
        if (introStatus == 0) {

            Intent intent = new Intent(SplashActivity.this, LanguageActivity.class);
            startActivity(intent);
            finish();

        } else {
            Intent intent = new Intent(SplashActivity.this, ParentActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void resize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.constraintLayout2, 955, 877, true);
        HelperResizer.setSize(binding.img, 120, 5, true);
        HelperResizer.setSize(binding.loadinf, 150, 52, true);
    }


}
