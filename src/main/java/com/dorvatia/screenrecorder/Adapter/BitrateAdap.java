/*
 * Backs a dropdown list of text options with a check icon on one row, keeping that choice under
 * the "bitrate" key of the "MyPrefs" preferences file. The constructor reads the saved position
 * with a default of -1, which matches no row, so nothing is checked until a choice is made.
 * getView marks the row equal to the stored position, and setSelectedItemPosition saves and
 * redraws.
 */
package com.dorvatia.screenrecorder.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Utils.HelperResizer;

public class BitrateAdap extends BaseAdapter {
    private Context context;
    private String[] optionNames;
    private LayoutInflater inflater;
    /**
     * -1 means no selection; the constructor overwrites this initial value from preferences.
     */
    private int selectedItemPosition = -1;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    private int size;
    private static final String PREF_SELECTED_POSITION = "selected_position";


    public BitrateAdap(Context context, String[] optionNames, int size) {
        this.context = context;
        this.optionNames = optionNames;
        this.size = size;
        inflater = LayoutInflater.from(context);
        sp = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        editor = sp.edit();
        selectedItemPosition = sp.getInt("bitrate", -1);
    }

    @Override
    public int getCount() {
        // The count comes from the constructor. A size beyond optionNames.length makes getView
        // throw.
        return size;
    }

    @Override
    public Object getItem(int position) {
        // Returns null here and id 0 from getItemId for every row, so selection is tracked by
        // position only.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row each time without reusing convertView.
        convertView = inflater.inflate(R.layout.dropdownlistitems, null);
        ImageView iconImageView = convertView.findViewById(R.id.imageView);
        TextView nameTextView = convertView.findViewById(R.id.textView);
        HelperResizer.setSize(iconImageView,35,27,true);
        Log.d("poss",""+position);
        // Each row is set to VISIBLE or INVISIBLE explicitly. INVISIBLE keeps the icon's space, so
        // the texts stay aligned.
        if (position == selectedItemPosition) {
            iconImageView.setVisibility(View.VISIBLE);
            iconImageView.setImageResource(R.drawable.select);
        } else {
            iconImageView.setVisibility(View.INVISIBLE);
        }
        nameTextView.setText(optionNames[position]);

        return convertView;
    }

    public void setSelectedItemPosition(int position) {
        // Saves before updating the field; notifyDataSetChanged then redraws all rows so the check
        // follows the new position.
        editor.putInt("bitrate", position);
        editor.apply();
        selectedItemPosition = position;
        notifyDataSetChanged();
    }
}
