/*
 * Lists images from the media store whose file path contains the Pictures/ScreenshotCapture
 * folder, newest first, in a two-column grid. onResume reruns the query every time the screen
 * comes to the front, so files added or removed elsewhere show up on return. Each query builds a
 * new static imags list. Each row becomes its own PhotoModel holding one path and its folder name,
 * unless boolean_folder is set, in which case the path is appended to the model at int_position.
 */
package com.dorvatia.screenrecorder.Activity;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvatia.screenrecorder.Adapter.PhotosAdapter;
import com.dorvatia.screenrecorder.Model.PhotoModel;
import com.dorvatia.screenrecorder.Utils.BaseActivity;
import com.dorvatia.screenrecorder.databinding.ActivityScreenshotBinding;

import java.util.ArrayList;

public class Screenshot extends BaseActivity {



    ActivityScreenshotBinding binding;
    /**
     * When true, the next row's path joins the model at int_position instead of starting a new
     * one, and the flag is cleared after that one use.
     */
    boolean boolean_folder;
    PhotosAdapter adapter;



    /**
     * Static, so the list is reachable without this activity instance; each fn_imagespath call
     * replaces it with a fresh list.
     */
    public static ArrayList<PhotoModel> imags;

    public ArrayList<String> al_path;


    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle actionBarDrawerToggle;


    public ArrayList<String> arrayList;
    int int_position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityScreenshotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



    }

    @Override
    protected void onResume() {
        super.onResume();
        fn_imagespath();


    }




    public ArrayList<PhotoModel> fn_imagespath() {
        imags = new ArrayList<>();

        ContentResolver cr = getApplicationContext().getContentResolver();

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        final String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        // LIKE with the argument wrapped in % matches any DATA path that contains the folder text
        // anywhere.
        String selection = MediaStore.Files.FileColumns.DATA + " like ?";


        String finalstring = "%" + "/storage/emulated/0/Pictures/ScreenshotCapture/" + "%";

        String[] selectionArgs = {finalstring};


        final String orderBy = MediaStore.Images.Media.DATE_TAKEN;

        // DATE_TAKEN DESC puts the most recent capture in the first grid cell.
        Cursor cursor = cr.query(uri, projection, selection, selectionArgs, orderBy + " DESC");

        // getColumnIndexOrThrow throws if a column is missing from the projection; both columns
        // are requested above.
        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

        int column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        while (cursor.moveToNext()) {
            String absolutePathOfImage = cursor.getString(column_index_data);


            if (boolean_folder) {

                al_path = new ArrayList<>();

                al_path.addAll(imags.get(int_position).getAl_imagepath());
                al_path.add(absolutePathOfImage);
                imags.get(int_position).setAl_imagepath(al_path);

                boolean_folder = false;
            } else {
                al_path = new ArrayList<>();

                al_path.add(absolutePathOfImage);

                PhotoModel obj_model = new PhotoModel();
                obj_model.setStr_folder(cursor.getString(column_index_folder_name));
                obj_model.setAl_imagepath(al_path);
                imags.add(obj_model);


                // After each added model the layout manager and a new adapter over the whole list
                // are set again, so after the last row the grid holds an adapter with every row.
                binding.recyclerscreenshot.setLayoutManager(new GridLayoutManager(this, 2));
                adapter = new PhotosAdapter(getApplicationContext(), imags,"image",this);
                Log.d("list", "" + imags);
                binding.recyclerscreenshot.setAdapter(adapter);


                adapter.notifyDataSetChanged();


            }


        }
        cursor.close();
        // With no rows the loop sets no adapter, so an empty one replaces the list shown before.
        if (imags.isEmpty()) {
            adapter = new PhotosAdapter(getApplicationContext(), imags,"image",this);
            binding.recyclerscreenshot.setAdapter(adapter);
        }

        // Returns the same list the adapter shows; onResume does not use the returned value.
        return imags;
    }

}
