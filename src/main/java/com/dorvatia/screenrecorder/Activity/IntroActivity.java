/*
 * Shows a three-page onboarding pager the first time it runs, and forwards straight to
 * ParentActivity on every later launch. onCreate reads the "intro" flag from the "Intro"
 * preferences. A value of 0 builds the pages, wires a page-change callback that swaps the
 * indicator image and the button label, and wires the Next button; any other value forwards
 * immediately. The Next handler advances one page per tap. Once it steps past the last page it
 * stores the flag as 1 and leaves, showing a fullscreen ad first on alternate runs counted by
 * AdsVariable.introFlag.
 */
package com.dorvatia.screenrecorder.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.dorvatia.screenrecorder.Adapter.IntroViewPagerAdapter;
import com.dorvatia.screenrecorder.Ads.AdsLoadUtil;
import com.dorvatia.screenrecorder.Ads.AdsNativeSmallUtils;
import com.dorvatia.screenrecorder.Ads.AdsVariable;
import com.dorvatia.screenrecorder.Model.IntroModel;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Utils.BaseActivity;
import com.dorvatia.screenrecorder.Utils.HelperResizer;
import com.dorvatia.screenrecorder.databinding.ActivityIntroBinding;

import java.util.ArrayList;

public class IntroActivity extends BaseActivity {
    ActivityIntroBinding binding;
    ViewPager2 viewPager2;
    ArrayList<IntroModel> modelArrayList;
    ImageView indicator_img;
    /**
     * Index of the page the Next handler is moving to. It can reach modelArrayList.size(), one
     * past the last page, and that value is the signal to finish the intro.
     */
    int position = 0;
    boolean newuser = true;
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    IntroViewPagerAdapter adapter;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Mode 0 is private mode. The "intro" key in this file decides below whether the pager is
        // shown at all.
        sp = getSharedPreferences("Intro", 0);
        editor = sp.edit();

        // When both native ad ids are "11" the ad is switched off and its container hidden.
        // Otherwise a shimmer placeholder runs until the loader calls back, using the preloader
        // that LanguageActivity may already have started in AdsVariable.adsPreloadUtilsInfo.
        if (AdsVariable.native_info_high.equalsIgnoreCase("11") && AdsVariable.native_info.equalsIgnoreCase("11")) {
            binding.mainNative.getRoot().setVisibility(View.GONE);
        } else {
            AdsNativeSmallUtils adsNativeUtils = new AdsNativeSmallUtils(IntroActivity.this);
            binding.mainNative.constraintAds.setBackground(adsNativeUtils.getRoundRectForBg());
            binding.mainNative.shimmerEffect.startShimmer();
            binding.mainNative.getRoot().setVisibility(View.VISIBLE);
            adsNativeUtils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsInfo,binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_info_high, AdsVariable.native_info, IntroActivity.this, new AdsNativeSmallUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // A successful load reveals the ad frame and removes the placeholder.
                    binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                    binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                }

                @Override
                public void loadToFail() {
                    // On failure the whole ad area collapses instead of leaving the shimmer
                    // running.
                    binding.mainNative.getRoot().setVisibility(View.GONE);
                }
            });
        }

        // A missing key reads as 0, so a fresh install always sees the intro.
        if (sp.getInt("intro", 0) == 0) {
            viewPager2 = findViewById(R.id.screen_viewpager);
            modelArrayList = new ArrayList<>();
            indicator_img = findViewById(R.id.indicator_img);

            modelArrayList.add(new IntroModel(getString(R.string.text1), getString(R.string.txt1), R.drawable.logo1));
            modelArrayList.add(new IntroModel(getString(R.string.text2), getString(R.string.txt2), R.drawable.logo2));
            modelArrayList.add(new IntroModel(getString(R.string.text3), getString(R.string.txt3), R.drawable.logo3));


            // The three entries in modelArrayList are what every size() check in the Next handler
            // measures against.
            adapter = new IntroViewPagerAdapter(this, modelArrayList);
            binding.screenViewpager.setAdapter(adapter);
            binding.nextText.setText(getString(R.string.Next));

            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);

                    // Labels are refreshed whenever the scroll state changes, so the indicator and
                    // the Next/Done text follow the current page whether it was reached by swiping
                    // or by tapping. Only the last page (index 2) shows the done text.
                    if (viewPager2.getCurrentItem() == 0) {
                        indicator_img.setImageResource(R.drawable.intro_1);
                        binding.nextText.setText(getString(R.string.Next));
                    } else if (viewPager2.getCurrentItem() == 1) {
                        binding.indicatorImg.setImageResource(R.drawable.intro_2);
                        binding.nextText.setText(getString(R.string.Next));
                    } else if (viewPager2.getCurrentItem() == 2) {
                        binding.nextText.setText(getString(R.string.done));
                        binding.indicatorImg.setImageResource(R.drawable.intro_3);
                    }
                }
            });

            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current item is re-read on each tap so that swipes between taps are
                    // honoured. For example, with three pages and page 2 showing, position becomes
                    // 3; 3 equals size(), so the block below saves the flag and leaves.
                    position = viewPager2.getCurrentItem();
                    if (position < modelArrayList.size()) {
                        position++;
                        viewPager2.setCurrentItem(position);
                    }
                    if (position == modelArrayList.size() - 1) {
                        binding.btnNext.setEnabled(true);
                    }
                    if (position == modelArrayList.size()) {
                        binding.btnNext.setEnabled(true);
                        // Writing 1 here makes later launches take the else branch at the bottom
                        // and skip the pager.
                        editor.putInt("intro", 1);
                        editor.apply();

                        // A setting of "0" resets the counter so the ad shows every time.
                        // Otherwise the ad shows only while introFlag is even: 0 shows it, 1 skips
                        // it, 2 shows it again.
                        if(AdsVariable.intro_avoid_continue_ads_online.equalsIgnoreCase("0")) {
                            AdsVariable.introFlag = 0;
                        }
                        if (AdsVariable.introFlag % 2 == 0) {
                            new AdsLoadUtil(IntroActivity.this).callAdMobAds(AdsVariable.fullscreen_intro_high, IntroActivity.this, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    // Both ad outcomes lead to the same screen, and finish() drops
                                    // the intro from the back stack.
                                    startActivity(new Intent(IntroActivity.this, ParentActivity.class));
                                    finish();
                                }

                                @Override
                                public void loadToFail() {
                                    startActivity(new Intent(IntroActivity.this, ParentActivity.class));
                                    finish();

                                }

                                @Override
                                public void changeFlag() {

                                }
                            });
                        } else {
                            startActivity(new Intent(IntroActivity.this, ParentActivity.class));
                            finish();
                        }
                        // The counter is incremented after the ad call starts, so the next pass
                        // through this block gets the other parity.
                        AdsVariable.introFlag++;
                    }

                }
            });
            //If user is newUser then It will show WellCome Screen
        } else {
            startActivity(new Intent(this, ParentActivity.class));
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sizes the Next button and the indicator through HelperResizer. It is called right after
     * setContentView, so the bound views already exist.
     */
    private void resize() {
        HelperResizer.setSize(binding.btnNext, 650, 140, true);
        HelperResizer.setSize(binding.indicatorImg, 218, 15, true);
    }
}
