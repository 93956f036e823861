/*
 * Shows a list of languages, each with a flag, a name and a selected or unselected icon, and lets
 * the user pick one. A tap clears every entry's select flag, marks the tapped entry as selected,
 * and reports its position through the onClick callback. The adapter never notifies itself, so the
 * icons change only when the caller refreshes the list.
 */
package com.dorvatia.screenrecorder.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvatia.screenrecorder.Model.LanguageModel_new;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Utils.HelperResizer;

import java.util.List;

public class lang_adapter extends RecyclerView.Adapter<lang_adapter.ViewHolder>{
    Context context;
    /**
     * Changed in place on each tap, so the caller's list must support set, and the caller sees the
     * new flags.
     */
    List<LanguageModel_new> languageModel_newList;
    public lang_adapter(Context context, List<LanguageModel_new> languageModel_newList, onClick click) {
        this.context = context;
        this.languageModel_newList = languageModel_newList;
        this.click = click;
    }

    onClick click;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item_new,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Binding reads the holder's adapter position, while the tap handler uses the position
        // captured at bind.
        holder.flag_img.setImageResource(languageModel_newList.get(holder.getAdapterPosition()).drawRes);
        holder.lan_name.setText(languageModel_newList.get(holder.getAdapterPosition()).lan_name);

        if (languageModel_newList.get(holder.getAdapterPosition()).select){
            holder.select.setImageResource(R.drawable.selectl);
        }else {
            holder.select.setImageResource(R.drawable.unselect);
        }
        holder.main_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every entry first and then setting the tapped one leaves exactly one
                // entry selected; the reverse order would clear the tapped entry too.
                unselect();
                // Entries are replaced with new objects rather than changed, so any reference to
                // the old object keeps its old flag.
                languageModel_newList.set(position,new LanguageModel_new(languageModel_newList.get(position).lan_code,languageModel_newList.get(position).lan_name,true,languageModel_newList.get(position).drawRes));

                // Called after the list already holds the new selection, so the receiver can read
                // it and refresh the views.
                click.click(position);

            }
        });


    }
    /**
     * Rebuilds every entry with select set to false, keeping its code, name and flag image. An
     * empty list is left unchanged.
     */
    public void unselect(){

        for (int i=0; i<languageModel_newList.size(); i++){
            languageModel_newList.set(i,new LanguageModel_new(languageModel_newList.get(i).lan_code,languageModel_newList.get(i).lan_name,false,languageModel_newList.get(i).drawRes));

        }

    }

    @Override
    public int getItemCount() {
        return languageModel_newList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView  lan_name;


        ImageView flag_img,select,div;

        ConstraintLayout main_bg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            flag_img=itemView.findViewById(R.id.flag_img);
            select=itemView.findViewById(R.id.lan_select);
            lan_name=itemView.findViewById(R.id.lan_txt);

            main_bg=itemView.findViewById(R.id.constraintLayout);
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(main_bg, 965, 180, true);
            HelperResizer.setSize(flag_img, 120, 100, true);
            HelperResizer.setSize(select, 50, 50, true);

        }
    }

    /**
     * Receives the tapped row's position once the selection has been updated.
     */
    public interface onClick{
        void click(int pos);
    }
}
