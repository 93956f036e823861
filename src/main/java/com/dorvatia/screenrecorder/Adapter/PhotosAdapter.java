/*
 * Shows a grid of images, each drawn from the first path of a PhotoModel, and opens ShareActivity
 * for the tapped image with the extra name "editfrag". Each tap goes through a counter in
 * AdsVariable that this adapter shares with the other adapters that read it. On even values a
 * fullscreen ad is requested first and ShareActivity opens from its callback; on odd values it
 * opens at once. Deletion tries the file directly and, if that fails, asks MediaStore for a
 * user-confirmed delete request on Android R and later. ClickItem toggles a row in a selection
 * list, marking it with a check mark and a grey background.
 */
package com.dorvatia.screenrecorder.Adapter;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvatia.screenrecorder.Activity.ShareActivity;
import com.dorvatia.screenrecorder.Ads.AdsLoadUtil;
import com.dorvatia.screenrecorder.Ads.AdsVariable;
import com.dorvatia.screenrecorder.Model.PhotoModel;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Utils.HelperResizer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.ViewHolder>  {
    Context context;
    Activity activity;
    private boolean isEnable=false;
    private boolean isSelectAll=false;
    /**
     * Used by deleteImage and its scan callback. Every new ViewHolder replaces it with an empty
     * list, so it stays null until the first holder has been created.
     */
    public ArrayList<Uri> uris;

    /**
     * ClickItem adds to this list and removes from it. Removal drops the first element that is
     * equal to the item.
     */
    private ArrayList<PhotoModel> selectList=new ArrayList<>();
    /**
     * Each adapter binds and counts from the list it was given.
     */
    public ArrayList<PhotoModel> arrayList;

    String activityName;
    public PhotosAdapter(Context context, ArrayList<PhotoModel> arrayList, String activityName, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.arrayList = arrayList;

        this.activityName=activityName;
        isEnable = false;
        isSelectAll = false;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.screenshot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each item must hold at least one path, because index 0 is read here and again when a tap
        // opens ShareActivity.
        final PhotoModel photo=arrayList.get(position);
        Glide.with(context).load(photo.getAl_imagepath().get(0)).into(holder.img);

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Set on every tap before the ad decision, whichever branch follows.
                AdsVariable.shareFlag=1;
                // When the remote value reads "0", in any letter case, the counter is reset on
                // every tap, so every tap takes the ad branch.
                if (AdsVariable.main_avoid_continue_ads_online.equalsIgnoreCase("0")) {
                    AdsVariable.mainFlag = 0;
                }
                // Even counter values request an ad and odd values skip it. Starting from 0, taps
                // go ad, direct, ad, direct, and so on.
                if (AdsVariable.mainFlag % 2 == 0) {
                    // Both nextActivity and loadToFail open the same screen, so the user reaches
                    // ShareActivity whether the ad shows or fails to load.
                    new AdsLoadUtil(context).callAdMobAds(AdsVariable.fullscreen_main, activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            // Started from the clicked view's context, with the same extras as the
                            // direct branch.
                            view.getContext().startActivity(new Intent(PhotosAdapter.this.context,ShareActivity.class).putExtra("path", photo.getAl_imagepath().get(0)).putExtra("name","editfrag"));
                        }

                        @Override
                        public void changeFlag() {

                        }

                        @Override
                        public void loadToFail() {
                            view.getContext().startActivity(new Intent(PhotosAdapter.this.context,ShareActivity.class).putExtra("path", photo.getAl_imagepath().get(0)).putExtra("name","editfrag"));
                        }
                    });


                } else {
                    view.getContext().startActivity(new Intent(PhotosAdapter.this.context, ShareActivity.class).putExtra("path", photo.getAl_imagepath().get(0)).putExtra("name","editfrag"));

                }
                // The counter advances as soon as callAdMobAds returns, whether or not either
                // callback has run yet.
                AdsVariable.mainFlag++;
            }
        });
        Log.d("name",photo.getStr_folder());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {
        ImageView img,check,img2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.screenshotimage);

            check=itemView.findViewById(R.id.check_box);
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(img, 380, 450, true);
            // Each new holder replaces the adapter-wide uris list with an empty one.
            uris=new ArrayList<>();
        }


    }
    /**
     * On a successful delete, the path is scanned so the media index drops the file. On failure,
     * scanning the path yields its content Uri, and the scan callback passes that Uri on to
     * requestDeletePermission.
     */
    private void deleteImage(String file) {
        File fileToDelete = new File(file);
        if (fileToDelete.delete()){
            MediaScannerConnection.scanFile(context, new String[]{fileToDelete.getAbsolutePath()}, null, null);
        } else {
            // Direct deletion failed: resolve the media Uri and ask the user to confirm deletion
            uris.clear();

            MediaScannerConnection.scanFile(context, new String[]{file}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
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

    /**
     * Acts only on API level 30 (R) and above; on older versions the call does nothing. The system
     * confirmation is launched only when the context is an AppCompatActivity or another
     * FragmentActivity. The result returns to that activity's onActivityResult under request code
     * 114.
     */
    private void requestDeletePermission(List<Uri> uris) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                PendingIntent pi = MediaStore.createDeleteRequest(context.getContentResolver(), uris);
                if (context instanceof AppCompatActivity) {
                    ((AppCompatActivity) context).startIntentSenderForResult(pi.getIntentSender(),
                            114, null, 0, 0,
                            0);
                } else if (context instanceof FragmentActivity) {
                    ((FragmentActivity) context).startIntentSenderForResult(pi.getIntentSender(),
                            114, null, 0, 0,
                            0);
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                Log.d("TAG", "requestDeletePermission: "+e.getMessage());



            }
        }


    }


    /**
     * The check mark's visibility is the selection state: hidden means unselected, so showing it
     * adds the item and hiding it removes it. The holder must be bound to a position, because
     * getAdapterPosition returns -1 otherwise.
     */
    private void ClickItem(PhotosAdapter.ViewHolder holder) {
        PhotoModel data = arrayList.get(holder.getAdapterPosition());

        if (holder.check.getVisibility() == View.GONE) {
            holder.check.setVisibility(View.VISIBLE);
            holder.img.setBackgroundColor(Color.LTGRAY);
            selectList.add(data);
        } else {
            holder.check.setVisibility(View.GONE);
            holder.img.setBackgroundColor(Color.TRANSPARENT);
            selectList.remove(data);
        }


    }
}
