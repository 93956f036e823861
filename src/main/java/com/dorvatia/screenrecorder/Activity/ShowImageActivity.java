/*
 * Shows one screenshot from the file path in the "image" extra, with share and delete actions and
 * a banner ad. On Android R and later, deleting tries the file directly and falls back to a system
 * delete request built from a media-scanner Uri, whose answer arrives in onActivityResult under
 * request code 114. On older versions it deletes the media-store row whose path matches. Sharing
 * decodes the file to a bitmap and inserts a copy into the media store to get a content Uri for
 * the send intent.
 */
package com.dorvatia.screenrecorder.Activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dorvatia.screenrecorder.Adapter.ScreenshotAdapter;
import com.dorvatia.screenrecorder.Ads.AdsBannerUtils;
import com.dorvatia.screenrecorder.Ads.AdsPreloadUtils;
import com.dorvatia.screenrecorder.Ads.AdsVariable;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Utils.BaseActivity;
import com.dorvatia.screenrecorder.Utils.HelperResizer;
import com.dorvatia.screenrecorder.databinding.ActivityShowImageBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShowImageActivity extends BaseActivity {


    ActivityShowImageBinding binding;
    ScreenshotAdapter adapter;


    public ArrayList<Uri> uris;
    /**
     * Index from the "pos" extra, 0 when absent; here it is only written to the log.
     */
    int pos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityShowImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();

        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // When banner_imgpreview equals "11" (case ignored) the banner is hidden and no ad is
        // requested; otherwise the shimmer runs until a callback settles visibility.
        if (AdsVariable.banner_imgpreview.equalsIgnoreCase("11")) {
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.getRoot().setVisibility(View.GONE);
        } else {
            binding.mainbanner.shimmerEffect.startShimmer();

            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_imgpreview, ShowImageActivity.this, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    if (AdsPreloadUtils.isNetworkAvailable(ShowImageActivity.this)) {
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

        String path = getIntent().getStringExtra("image");
        pos = getIntent().getIntExtra("pos", 0);

        uris = new ArrayList<>();

        Log.d("TAG", path + " " + pos);
        // The plain file path is parsed as a Uri for display.
        binding.imgview.setImageURI(Uri.parse(path));


        binding.deleteimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From R the path goes through deleteImage; before R the media-store row whose
                // DATA equals the path is deleted, and the screen closes without checking the
                // returned row count.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    deleteImage(path);
                } else {

                    getApplicationContext().getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{path});
                    finish();
                }

            }
        });

        binding.shareimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File file = new File(path);
                // Nothing is shared when the file no longer exists.
                if (file.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    // The share sends a new media-store copy, not the original file, so each tap
                    // adds another image entry.
                    Uri imageUri = getImageUri(ShowImageActivity.this, bitmap);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    intent.setType("image/*");
                    startActivity(Intent.createChooser(intent, "Share image using"));

                }

            }
        });


    }

    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());

        HelperResizer.setSize(binding.textView, 200, 100, true);
        HelperResizer.setSize(binding.imgview, 950, 1450, true);

        HelperResizer.setSize(binding.textView, 200, 100, true);
        HelperResizer.setSize(binding.bottombar, 980, 200, true);

        HelperResizer.setSize(binding.imageView4, 74, 74, true);
        HelperResizer.setSize(binding.deleteimgg, 74, 74, true);
    }

    @Override
    public void onBackPressed() {

        finish();

    }

    /**
     * Deletes the file at path; on success the path is rescanned so the media store drops its
     * entry, and the screen closes.
     */
    private void deleteImage(String path) {


        File file = new File(path);
        boolean deleted = file.delete();
        if (deleted) {
            MediaScannerConnection.scanFile(ShowImageActivity.this, new String[]{file.getAbsolutePath()}, null, null);
            finish();

        } else {
            // When the direct delete fails, the scan is used only to obtain the file's content Uri
            // for the system delete request.
            uris.clear();


            MediaScannerConnection.scanFile(ShowImageActivity.this, new String[]{path}, null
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
        // createDeleteRequest exists only from Android R on; the dialog's answer returns under
        // request code 114.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            try {
                PendingIntent pi = MediaStore.createDeleteRequest(getContentResolver(), uriList);
                startIntentSenderForResult(pi.getIntentSender(), 114, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();


                Log.d("TAG", "requestDeletePermission: " + e.getMessage());

            }
        }


    }
    /**
     * insertImage stores the bitmap as a new media-store image titled Title plus the current time
     * in milliseconds and returns its Uri as a string, which is parsed here for the share intent.
     */
    public Uri getImageUri(Context context, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "Title" + System.currentTimeMillis(), null);
        return Uri.parse(path);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 114) {

            // RESULT_OK means the user approved the removal in the system dialog; any other result
            // leaves the image and shows the failure toast.
            if (resultCode == Activity.RESULT_OK) {
                finish();
                Toast.makeText(this, getString(R.string.imagedelte), Toast.LENGTH_SHORT).show();

            } else {

                Toast.makeText(this, getString(R.string.unabletodel), Toast.LENGTH_SHORT).show();
            }
        }

    }


}
