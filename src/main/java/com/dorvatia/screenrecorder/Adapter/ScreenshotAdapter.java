/*
 * Shows screenshots in a grid that uses the same item layout as the photo grid, with the check
 * mark always hidden. A tap opens ShowImageActivity with the image path and its index in the list.
 * The tap goes through the shared AdsVariable counter: even values request a fullscreen ad and
 * open the screen from its callback, and odd values open it at once.
 */
package com.dorvatia.screenrecorder.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvatia.screenrecorder.Activity.ShowImageActivity;
import com.dorvatia.screenrecorder.Ads.AdsLoadUtil;
import com.dorvatia.screenrecorder.Ads.AdsVariable;
import com.dorvatia.screenrecorder.Model.PhotoModel;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Utils.HelperResizer;

import java.util.ArrayList;

public class ScreenshotAdapter extends RecyclerView.Adapter <ScreenshotAdapter.ViewHolder>{
    Context context;
    Activity activity;
    public ArrayList<PhotoModel> arrayList;

    public ScreenshotAdapter(Context context, ArrayList<PhotoModel> arrayList,Activity activity) {
        this.context = context;
        this.arrayList = arrayList;
        this.activity=activity;
    }

    @NonNull
    @Override
    public ScreenshotAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.screenshot, parent, false);
        return new ScreenshotAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScreenshotAdapter.ViewHolder holder, final int position) {
        PhotoModel photo=arrayList.get(position);
        // Hidden on every bind, because this grid has no selection mode and recycled rows must not
        // show a mark.
        holder.checkbox.setVisibility(View.GONE);
        Glide.with(context).load(photo.getAl_imagepath().get(0)).into(holder.pic);

        holder.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the photo and video adapters, this tap does not set shareFlag; it only
                // applies the counter reset and the parity check.
                if (AdsVariable.main_avoid_continue_ads_online.equalsIgnoreCase("0")){
                    AdsVariable.mainFlag = 0;
                }
                if (AdsVariable.mainFlag % 2 == 0) {
                    new AdsLoadUtil(context).callAdMobAds(AdsVariable.fullscreen_main, activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            // Uses the position captured at bind, so the path is read from the
                            // list at that index when the ad callback fires, and that index must
                            // still be in range then.
                            view.getContext().startActivity(new Intent(context, ShowImageActivity.class).putExtra("image",arrayList.get(position).getAl_imagepath().get(0)).putExtra("pos",position));
                        }

                        @Override
                        public void changeFlag() {

                        }

                        @Override
                        public void loadToFail() {
                            view.getContext().startActivity(new Intent(context, ShowImageActivity.class).putExtra("image",arrayList.get(position).getAl_imagepath().get(0)).putExtra("pos",position));
                        }
                    });


                } else {
                    view.getContext().startActivity(new Intent(context, ShowImageActivity.class).putExtra("image",arrayList.get(position).getAl_imagepath().get(0)).putExtra("pos",position));


                }
                // Advances the shared counter right after the ad call returns, so the next tap in
                // any adapter using it takes the other branch.
                AdsVariable.mainFlag++;
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic,checkbox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            pic=itemView.findViewById(R.id.screenshotimage);
            checkbox=itemView.findViewById(R.id.check_box);
            // The fixed 380 by 450 size matches the photo grid's item size.
            HelperResizer.setSize(pic,380,450,true);

        }
    }
}
