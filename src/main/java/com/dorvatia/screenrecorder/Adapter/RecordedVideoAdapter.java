/*
 * Lists recorded videos as rows with a thumbnail, a folder name, and the date shown as day-month,
 * weekday and 24-hour time. Tapping a row opens ShareActivity with the extra name "videofrag". The
 * same even/odd counter in AdsVariable decides whether a fullscreen ad is requested first. An
 * overflow icon opens a popup menu with share, delete and trim. Trim goes through the same ad gate
 * to TrimActivity. Delete tries the file directly and falls back to a MediaStore delete request on
 * Android R and later, using the uris list that every new ViewHolder resets.
 */
package com.dorvatia.screenrecorder.Adapter;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvatia.screenrecorder.Activity.ShareActivity;
import com.dorvatia.screenrecorder.Activity.TrimActivity;
import com.dorvatia.screenrecorder.Ads.AdsLoadUtil;
import com.dorvatia.screenrecorder.Ads.AdsVariable;
import com.dorvatia.screenrecorder.Model.RecoredVideoModel;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Utils.HelperResizer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordedVideoAdapter extends RecyclerView.Adapter<RecordedVideoAdapter.ViewHolder> {
    Context context;
    Activity activity;
    AlertDialog alert;
    /**
     * Public and changed in place by the delete action, so its owner sees removed rows.
     */
    public ArrayList<RecoredVideoModel> arrayList;
    public ArrayList<Uri> uris;

    public RecordedVideoAdapter(Context context, ArrayList<RecoredVideoModel> arrayList, Activity activity) {
        this.context = context;
        this.arrayList = arrayList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecordedVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sample, parent, false);
        return new RecordedVideoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each video must hold at least one path, because index 0 feeds the thumbnail, the share
        // and trim intents, and the delete call.
        final RecoredVideoModel video = arrayList.get(position);

        if (arrayList.size() == 0) {
            Glide.with(context).load(R.drawable.nodata).into(holder.img);
        }
        Glide.with(context).load(video.getAl_imagepath().get(0)).into(holder.img);
        holder.txt.setText(video.getStr_folder());

        SimpleDateFormat df;
        SimpleDateFormat month_date;
        SimpleDateFormat dayOfWeek;
        Date date = video.getDate();

        // With a null date, the date, day and time views are cleared, so a recycled row does not
        // keep the text of its previous item.
        if (date != null) {

            // The pattern "dd MMM" gives a two-digit day and a short month name, and the month
            // name follows the device locale.
            month_date = new SimpleDateFormat("dd MMM", Locale.getDefault());
            String monthdate = month_date.format(date);
            holder.date.setText(monthdate);

            // "EEEE" gives the full weekday name in the device locale.
            dayOfWeek = new SimpleDateFormat("EEEE", Locale.getDefault());
            String day = dayOfWeek.format(date);
            holder.day.setText(day);

            // HH is the 24-hour clock, so a quarter past two in the afternoon shows as 14:15.
            df = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String strDate = df.format(date);
            holder.time.setText(strDate);
        } else {
            holder.date.setText("");
            holder.day.setText("");
            holder.time.setText("");
        }

        Log.d("name", video.getStr_folder());
        holder.sample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only row taps set shareFlag; the trim path in the popup leaves it as it was.
                AdsVariable.shareFlag=1;
                if (AdsVariable.main_avoid_continue_ads_online.equalsIgnoreCase("0")) {
                    AdsVariable.mainFlag = 0;
                }
                // Even counter values request an ad and odd values open the screen directly.
                // Starting from 0, taps go ad, direct, ad, and so on.
                if (AdsVariable.mainFlag % 2 == 0) {
                    // Both nextActivity and loadToFail start ShareActivity, so a failed ad load
                    // still reaches the screen.
                    new AdsLoadUtil(context).callAdMobAds(AdsVariable.fullscreen_main, activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            // Started from the adapter's context, not the clicked view's.
                            context.startActivity(new Intent(context,ShareActivity.class).putExtra("path", video.getAl_imagepath().get(0)).putExtra("name","videofrag"));
                        }

                        @Override
                        public void changeFlag() {

                        }

                        @Override
                        public void loadToFail() {
                            context.startActivity(new Intent(context,ShareActivity.class).putExtra("path", video.getAl_imagepath().get(0)).putExtra("name","videofrag"));
                        }
                    });


                } else {
                    context.startActivity(new Intent(context, ShareActivity.class).putExtra("path", video.getAl_imagepath().get(0)).putExtra("name","videofrag"));

                }
                // Advances right after callAdMobAds returns, without waiting for its callbacks.
                AdsVariable.mainFlag++;
            }
        });
        holder.img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                // The popup anchors to the tapped indicator icon and aligns to its right edge.
                PopupMenu popup = new PopupMenu(context, view, Gravity.RIGHT);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.videoact_list, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        int itemId = item.getItemId();
                        if (itemId == R.id.share) {
                            // Unlike a row tap, share sends no "name" extra and skips the ad gate.
                            view.getContext().startActivity(new Intent(context, ShareActivity.class).putExtra("path", video.getAl_imagepath().get(0)));

                        } else if (itemId == R.id.delete) {
                            // Confirmation for a failed direct delete may finish later through a
                            // system dialog. The row is removed from the list right away only when
                            // the file is gone; otherwise the list is rebuilt when the tab resumes.
                            deleteImage(video.getAl_imagepath().get(0));
                            // remove(Object) drops the first element equal to video, not the
                            // element at the bound position.
                            if (!new File(video.getAl_imagepath().get(0)).exists()) {
                                arrayList.remove(video);
                                // A full refresh rebinds every row, so each row's listeners
                                // capture their item again after the removal shifts positions.
                                notifyDataSetChanged();
                            }

                        } else if (itemId == R.id.trim) {
                            // As on a row tap, the counter resets when the flag is "0".
                            if (AdsVariable.main_avoid_continue_ads_online.equalsIgnoreCase("0")) {
                                AdsVariable.mainFlag = 0;
                            }
                            // The same parity rule as a row tap: even values show an ad before
                            // TrimActivity, odd values go straight there.
                            if (AdsVariable.mainFlag % 2 == 0) {
                                new AdsLoadUtil(context).callAdMobAds(AdsVariable.fullscreen_main, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        view.getContext().startActivity(new Intent(context, TrimActivity.class).putExtra("path", video.getAl_imagepath().get(0)));
                                    }

                                    @Override
                                    public void changeFlag() {

                                    }

                                    @Override
                                    public void loadToFail() {
                                        view.getContext().startActivity(new Intent(context, TrimActivity.class).putExtra("path", video.getAl_imagepath().get(0)));
                                    }
                                });


                            } else {
                                view.getContext().startActivity(new Intent(context, TrimActivity.class).putExtra("path", video.getAl_imagepath().get(0)));



                            }
                            // Trim taps advance the same counter as row taps here and in the photo
                            // and screenshot grids, so all of them alternate together.
                            AdsVariable.mainFlag++;
                        }
                        // Returning true marks every menu click as handled, including ids that no
                        // branch matches.
                        return true;
                    }
                });
                popup.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img, img2,check;
        TextView day,date,time, txt;
        ConstraintLayout sample, dur;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.imageView3);
            txt = itemView.findViewById(R.id.namee);
            day = itemView.findViewById(R.id.day);
            date = itemView.findViewById(R.id.date);
            time = itemView.findViewById(R.id.timesample);
            img2 = itemView.findViewById(R.id.indicatotr);
            sample = itemView.findViewById(R.id.samplemain);
            check=itemView.findViewById(R.id.check_box);
            HelperResizer.getheightandwidth(context);
            // HelperResizer receives fixed size pairs after getheightandwidth has been called with
            // the context.
            HelperResizer.setSize(sample, 950, 230, true);
            HelperResizer.setSize(img, 170, 170, true);
            HelperResizer.setSize(img2, 56, 56, true);
            // Each new holder gives the adapter a fresh, empty uris list, which deleteImage then
            // fills.
            uris=new ArrayList<>();
        }






    }
    /**
     * On a successful delete, the path is scanned so the media index forgets the file. On failure,
     * scanning the path yields its content Uri, and the callback passes only a non-null Uri on to
     * the delete request.
     */
    private void deleteImage(String file) {
        File fileToDelete = new File(file);
        if (fileToDelete.delete())
        {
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
     * Does nothing below API level 30 (R). The confirmation dialog opens only when the context is
     * an AppCompatActivity or a FragmentActivity, and its result returns there under request code
     * 114. A SendIntentException is logged and the row stays in the list.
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

}
