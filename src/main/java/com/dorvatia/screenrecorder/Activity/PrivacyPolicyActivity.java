/*
 * Shows a web page loaded from the privacy_link string resource, with a text control that leaves
 * the screen through onBackPressed.
 */
package com.dorvatia.screenrecorder.Activity;

import android.os.Bundle;
import android.os.SystemClock;

import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Utils.BaseActivity;
import com.dorvatia.screenrecorder.Utils.HelperResizer;
import com.dorvatia.screenrecorder.databinding.ActivityPrivacyPolicyBinding;

public class PrivacyPolicyActivity extends BaseActivity {
    ActivityPrivacyPolicyBinding binding;
    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime; starting at zero lets the
     * first tap through.
     */
    long mLastClickTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();
        binding.textView.setOnClickListener(view -> {
            // Taps within 1500 ms of the last accepted one are dropped, so a quick double tap does
            // not run onBackPressed twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });
        // The page is requested after the back handler is set, so the control works while the page
        // is still loading.
        binding.webView.loadUrl(getResources().getString(R.string.privacy_link));
        binding.webView.requestFocus();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();


    }

    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());

        HelperResizer.setSize(binding.textView, 200, 100, true);
    }
}
