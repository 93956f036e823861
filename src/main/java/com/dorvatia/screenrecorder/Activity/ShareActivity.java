/*
 * Plays a recorded video whose file path arrives in the "path" extra, and lets the user share or
 * delete it, with a banner ad and a full-screen ad on leaving. Sharing wraps the file in a
 * FileProvider content Uri on Android N and later. Deleting first tries a direct file delete; if
 * that fails, the media scanner supplies the file's content Uri, which goes to the system delete
 * request, and the answer returns to onActivityResult under request code 114. Leaving goes through
 * onBackPressed, where the static shareFlag counter decides whether the full-screen ad is
 * requested.
 */
package com.dorvatia.screenrecorder.Activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.dorvatia.screenrecorder.Ads.AdsBannerUtils;
import com.dorvatia.screenrecorder.Ads.AdsLoadUtil;
import com.dorvatia.screenrecorder.Ads.AdsPreloadUtils;
import com.dorvatia.screenrecorder.Ads.AdsVariable;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Utils.BaseActivity;
import com.dorvatia.screenrecorder.Utils.HelperResizer;
import com.dorvatia.screenrecorder.databinding.ActivityShareBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends BaseActivity {

    ActivityShareBinding binding;


    /**
     * Content Uris passed to the system delete request; cleared before each scan so only the
     * current file is asked about.
     */
    public ArrayList<Uri> uris;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();

        uris = new ArrayList<>();


        // The same string is parsed as a Uri for playback and used as a File path for sharing and
        // deleting.
        String uristr = getIntent().getStringExtra("path");
        Uri videouri = Uri.parse(uristr);
        // When banner_share equals "11" (case ignored) the banner area is hidden and no ad is
        // requested; otherwise the shimmer placeholder runs until a load callback decides what to
        // show.
        if (AdsVariable.banner_share.equalsIgnoreCase("11")) {
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.getRoot().setVisibility(View.GONE);
        } else {
            binding.mainbanner.shimmerEffect.startShimmer();
            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_share, ShareActivity.this, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // A loaded banner is shown only if the network is available at callback time;
                    // otherwise the whole banner area is hidden.
                    if (AdsPreloadUtils.isNetworkAvailable(ShareActivity.this)) {
                        binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    }
                }

                @Override
                public void loadToFail() {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);


                }
            });
        }
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.vidoev.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The controller is attached once the video size is known, and a new one is
                // attached on each later size change.
                mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
                        MediaController mediaController = new MediaController(ShareActivity.this);
                        binding.vidoev.setMediaController(mediaController);
                        mediaController.setAnchorView(binding.vidoev);
                        mediaController.setPadding(0, 0, 0, 30);
                    }
                });
            }
        });
        binding.vidoev.setVideoURI(videouri);
        binding.vidoev.requestFocus();
        // Playback starts at once; the prepared listener only adds the playback controls.
        binding.vidoev.start();
        binding.deleteimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                deleteImage(uristr);


            }
        });
        binding.shareimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File file = new File(uristr);
                Uri myFileUri = null;
                // From Android N a file Uri cannot be handed to another app, so the file goes
                // through FileProvider with the package name as authority, which must match a
                // provider declared in the manifest or getUriForFile throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    myFileUri = FileProvider.getUriForFile(ShareActivity.this, getPackageName(), file);
                } else {
                    myFileUri = Uri.fromFile(file);
                }
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("video/mp4");
                shareIntent.putExtra(Intent.EXTRA_STREAM, myFileUri);
                Intent chooser = Intent.createChooser(shareIntent, "Share video using");
                // If no installed app accepts a video/mp4 send, a toast replaces the chooser.
                if (shareIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(chooser);
                } else {
                    Toast.makeText(ShareActivity.this, getString(R.string.noappcan), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Deletes the file at uristr; on success the path is rescanned so the media store drops its
     * entry, and the screen closes.
     */
    private void deleteImage(String uristr) {

        File file = new File(uristr);
        boolean deleted = file.delete();
        if (deleted) {

            MediaScannerConnection.scanFile(ShareActivity.this, new String[]{file.getAbsolutePath()}, null, null);
            finish();
        } else {
            // When the direct delete fails, the scan is used only to look up the file's content
            // Uri for the system delete request.
            uris.clear();

            MediaScannerConnection.scanFile(ShareActivity.this, new String[]{uristr}, null
                    , new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            // A path the media store does not know gives no Uri to ask about.
                            if (uri != null) {
                                uris.add(uri);

                                requestDeletePermission(uris);
                            }
                        }
                    });

        }
    }


    private void requestDeletePermission(List<Uri> uriList) {
        // MediaStore.createDeleteRequest exists from Android R on; on older versions nothing
        // happens and the screen stays open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            try {
                PendingIntent pi = MediaStore.createDeleteRequest(getContentResolver(), uriList);
                // Request code 114 links the dialog's answer to the check in onActivityResult.
                startIntentSenderForResult(pi.getIntentSender(), 114, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();

                Log.d("TAG", "requestDeletePermission: " + e.getMessage());

            }

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 114) {

            // RESULT_OK means the user approved the removal in the system dialog, so the screen
            // closes and confirms it with a toast.
            if (resultCode == Activity.RESULT_OK) {
                finish();
                Toast.makeText(this, "video deleted", Toast.LENGTH_SHORT).show();

            } else {

                Toast.makeText(this, "video not deleted", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // With share_avoid_continue_ads_online at "0" the counter is reset on every call, so every
        // exit takes the ad branch.
        if (AdsVariable.share_avoid_continue_ads_online.equalsIgnoreCase("0")) {
            AdsVariable.shareFlag = 0;
        }
        // shareFlag is static and keeps counting across visits to this screen; without the reset,
        // even values request the ad, e.g. 0 shows it, 1 skips it, 2 shows it.
        if (AdsVariable.shareFlag % 2 == 0) {
            // nextActivity and loadToFail both finish the screen, so the user leaves whether or
            // not the ad loads.
            new AdsLoadUtil(this).callAdMobAdsForOneMin(AdsVariable.fullscreen_share, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void changeFlag() {

                }

                @Override
                public void nextActivity() {
                    finish();

                }

                @Override
                public void loadToFail() {
                    finish();
                }
            });
        } else {
            finish();
        }
        // The counter rises after every back press, whichever branch ran.
        AdsVariable.shareFlag++;
    }


    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());

        HelperResizer.setSize(binding.textView, 200, 100, true);

        HelperResizer.setSize(binding.bottombar, 980, 200, true);
        HelperResizer.setSize(binding.textView, 200, 100, true);

    }
    /**
     * Reports whether a package is installed by asking the package manager for its info;
     * NameNotFoundException means it is not installed.
     */
    public static boolean isAppInstalled(Context context, String packageName){
        try{
            context.getPackageManager().getApplicationInfo(packageName,0);
            return  true;
        }catch (PackageManager.NameNotFoundException e){
            return false;
        }
    }
}
