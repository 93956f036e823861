/*
 * Lists LanguageModel_new entries with a flag image and a name, and keeps a single-selection flag
 * across the list. A row click clears every entry's flag through unSelectAll, sets the clicked
 * entry, refreshes the list, and then reports that entry to the OnClickItemListener passed to the
 * constructor. The list is shared by reference through the public languageList field.
 */
package com.dorvatia.screenrecorder.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvatia.screenrecorder.Model.LanguageModel_new;
import com.dorvatia.screenrecorder.Utils.HelperResizer;
import com.dorvatia.screenrecorder.databinding.LanguageItemNewBinding;

import java.util.List;

public class LanguageAdapter_new extends RecyclerView.Adapter<LanguageAdapter_new.MyViewHolder> {
    public List<LanguageModel_new> languageList;
    Context context;
    OnClickItemListener mOnClickItemListener;
    public LanguageAdapter_new(List<LanguageModel_new> languageList, Context context, OnClickItemListener onClickItemListener) {
        this.languageList = languageList;
        this.context = context;
        this.mOnClickItemListener = onClickItemListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LanguageItemNewBinding binding = LanguageItemNewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.flagImg.setImageResource(languageList.get(position).drawRes);
        holder.binding.lanTxt.setText(languageList.get(position).lan_name);

        // The listener keeps the position from this bind. A non-null listener is required, since
        // it is called without a check.
        holder.itemView.setOnClickListener(view -> {

            // Clearing before setting leaves exactly one entry selected; the later
            // notifyDataSetChanged refreshes all rows anyway.
            unSelectAll();
            languageList.get(position).setSelect(true);
            notifyDataSetChanged();
            // Called after the flags change, so the listener sees the clicked entry already
            // selected.
            mOnClickItemListener.onClickItem(languageList.get(position));

        });

    }

    public interface OnClickItemListener {
        void onClickItem(LanguageModel_new language);
    }

    public void unSelectAll(){
        for (int i=0;i<languageList.size();i++){
            languageList.get(i).setSelect(false);
            notifyItemChanged(i);
        }
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        LanguageItemNewBinding binding;
        public MyViewHolder(LanguageItemNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Sizes are set once per holder, when it is created.
            HelperResizer.setSize(binding.constraintLayout,965,180,true);
            HelperResizer.setSize(binding.flagImg,90,90,true);
            HelperResizer.setSize(binding.lanSelect,45,45,true);

        }
    }
}
