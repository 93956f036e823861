/*
 * Backs a dropdown list of text options with a check icon on one row, storing the chosen index
 * under "selected_position" in the "MyPrefs" preferences file. When nothing is saved the default
 * is 4, so with five or more options the fifth row starts checked; with fewer, no row matches.
 * getView draws each row and compares it with the stored index, and setSelectedItemPosition
 * persists a new index and refreshes the list.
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

public class CustomAdapter extends BaseAdapter {
    private Context context;
    private String[] optionNames;
    private LayoutInflater inflater;
    private  int selectedItemPosition ;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    private int size;
    /**
     * Preference key used both to read the default-4 position and to save new ones.
     */
    private static final String PREF_SELECTED_POSITION = "selected_position";


    public CustomAdapter(Context context, String[] optionNames, int size) {
        this.context = context;
        this.optionNames = optionNames;
        this.size = size;
        inflater = LayoutInflater.from(context);
        sp = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        editor = sp.edit();
        selectedItemPosition = sp.getInt(PREF_SELECTED_POSITION, 4);
    }

    @Override
    public int getCount() {
        // The count comes from the constructor. A size beyond optionNames.length makes getView
        // throw.
        return size;
    }

    @Override
    public Object getItem(int position) {
        // No item objects exist here; callers identify choices by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated on each call, and convertView is ignored.
        convertView = inflater.inflate(R.layout.dropdownlistitems, null);
        ImageView iconImageView = convertView.findViewById(R.id.imageView);
        TextView nameTextView = convertView.findViewById(R.id.textView);
        HelperResizer.setSize(iconImageView,35,27,true);
        Log.d("poss",""+position);
        if (position == selectedItemPosition) {
            // Show the image in the selected position
            iconImageView.setVisibility(View.VISIBLE);
            iconImageView.setImageResource(R.drawable.select);

        } else {
            // Hide the image in other positions
            iconImageView.setVisibility(View.INVISIBLE);

        }
        nameTextView.setText(optionNames[position]);

        return convertView;
    }

    public void setSelectedItemPosition(int position) {
        // apply() commits to disk asynchronously, but later reads of "MyPrefs" see the value at
        // once. The field update and redraw follow, so the check moves immediately.
        editor.putInt(PREF_SELECTED_POSITION, position);
        editor.apply();
        selectedItemPosition = position;
        notifyDataSetChanged();
    }
}
