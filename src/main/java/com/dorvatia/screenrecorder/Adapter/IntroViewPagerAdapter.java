/*
 * Supplies RecyclerView pages built from a list of IntroModel entries, each showing an image
 * resource and two title texts. onCreateViewHolder inflates intro_lay, and the ViewHolder looks up
 * and sizes its views once. After that, onBindViewHolder only fills them from the entry at the
 * given position.
 */
package com.dorvatia.screenrecorder.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvatia.screenrecorder.Model.IntroModel;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Utils.HelperResizer;

import java.util.ArrayList;

public class IntroViewPagerAdapter extends RecyclerView.Adapter<IntroViewPagerAdapter.ViewHolder> {

    /**
     * Held by reference, and getItemCount reads its current size, so changes to the list need a
     * notify call before they show.
     */
    ArrayList<IntroModel> intro_list;
    Context context;

    public IntroViewPagerAdapter(Context context, ArrayList<IntroModel> intro_list) {
        this.context = context;
        this.intro_list = intro_list;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the view itself, while parent still
        // supplies the layout parameters.
        return new ViewHolder(inflater.inflate(R.layout.intro_lay, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.introimage.setImageResource(intro_list.get(position).getScreenImg());
        holder.introtitle.setText(intro_list.get(position).getTitle());
        holder.introtitle2.setText(intro_list.get(position).getTitle2());

    }

    @Override
    public int getItemCount() {
        return intro_list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView introimage;
        TextView introtitle, introtitle2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            introimage = itemView.findViewById(R.id.intro_img);
            introtitle = itemView.findViewById(R.id.intro_title);
            introtitle2 = itemView.findViewById(R.id.intro_title2);
            // Sizing happens once per holder, not per bind, because holders are reused across
            // positions.
            HelperResizer.setSize(introimage, 720, 790, true);
        }
    }
}
