/*
 * Lists image files from one fixed pictures folder and shows them in a two-column grid through
 * ScreenshotAdapter, or shows empty-state views when none are found. onResume rescans the folder
 * each time the fragment comes back, so files saved meanwhile appear. Tapping textView swaps the
 * content area back to Homefrag and resets the activity's screenshot button to its unpressed
 * image.
 */
package com.dorvatia.screenrecorder.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hbisoft.hbrecorder.HBRecorder;
import com.dorvatia.screenrecorder.Activity.ParentActivity;
import com.dorvatia.screenrecorder.Adapter.ScreenshotAdapter;
import com.dorvatia.screenrecorder.Model.PhotoModel;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Utils.HelperResizer;
import com.dorvatia.screenrecorder.databinding.FragmentScreenshotfragBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class Screenshotfrag extends Fragment {
    FragmentScreenshotfragBinding binding;
    HBRecorder hbRecorder;
    ScreenshotAdapter adapter;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle actionBarDrawerToggle;
    /**
     * Index into imags that the branch with boolean_folder set appends to, instead of creating a
     * new entry.
     */
    int int_position=0;
    public ArrayList<String> al_path,arrayList;
    boolean boolean_folder;
    /**
     * Static, so every instance shares one list, and getImages replaces it with a new one on each
     * call.
     */
    public static ArrayList<PhotoModel> imags;

    public Screenshotfrag(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding=FragmentScreenshotfragBinding.inflate(inflater, container, false);
        resize();
        hbRecorder= ParentActivity.getHBRecorder();
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This replaces whatever fragment is in R.id.content with a new Homefrag, which
                // rebuilds its state from saved preferences.
                FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
                t.replace(R.id.content, new Homefrag(), "");
                t.commit();
                getActivity().findViewById(R.id.screenshot).setBackgroundResource(R.drawable.screenshot_unpress);
            }
        });

        return binding.getRoot();
    }

    private void resize() {
        HelperResizer.getheightandwidth(getContext());
        HelperResizer.setSize(binding.textView,200,100,true);
        HelperResizer.setSize(binding.nodaata,522,396,true);
    }

    private void getImages(){
        Log.d("hgdjfhk","called");
        imags = new ArrayList<>();
        // If the folder is missing or cannot be read, listFiles returns null, the loop is skipped,
        // and imags stays empty.
        File directory = new File("/storage/emulated/0/Pictures/ScreenshotCapture");
        File[] files = directory.listFiles();
        if(files!=null) {
            for (File file : files) {
                // endsWith is case-sensitive, so a file named with ".JPG" or ".PNG" is not listed.
                if (file.getPath().endsWith(".jpg") || file.getPath().endsWith(".jpeg") || file.getPath().endsWith(".png")) {
                    Log.d("name", file.getName() + "");
                    // lastModified gives milliseconds since the epoch, which Date wraps as the
                    // entry's date.
                    long timestamp = file.lastModified();
                    Date date = new Date(timestamp);
                    Log.d("date", date + "");
                    if (boolean_folder) {
                        al_path = new ArrayList<>();
                        al_path.addAll(imags.get(int_position).getAl_imagepath());
                        al_path.add(file.getPath());
                        imags.get(int_position).setAl_imagepath(al_path);
                        boolean_folder = false;
                    } else {
                        al_path = new ArrayList<>();
                        al_path.add(file.getPath());
                        PhotoModel obj_model = new PhotoModel();
                        obj_model.setStr_folder(file.getName());
                        obj_model.setAl_imagepath(al_path);
                        obj_model.setDate(date);
                        imags.add(obj_model);
                        // The grid layout and adapter are rebuilt for every file added. Since
                        // imags now holds at least one item, the grid is made visible and bound to
                        // a fresh adapter over the whole list.
                        binding.recyclerscreenshot.setLayoutManager(new GridLayoutManager(requireContext(), 2));
                        adapter = new ScreenshotAdapter(getContext(), imags, getActivity());
                        adapter.notifyDataSetChanged();
                        if (imags.isEmpty()) {
                            binding.recyclerscreenshot.setVisibility(View.GONE);
                        } else {
                            binding.recyclerscreenshot.setVisibility(View.VISIBLE);
                            adapter = new ScreenshotAdapter(getContext(), imags, getActivity());
                            Log.d("lisssst",""+imags);
                            binding.recyclerscreenshot.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getImages();
        // getImages runs first so that imags is non-null here. An empty result hides the grid and
        // shows the three empty-state views, and anything else does the reverse.
        if (imags.isEmpty()) {
            binding.recyclerscreenshot.setVisibility(View.GONE);
            binding.nodaata.setVisibility(View.VISIBLE);
            binding.textvieww.setVisibility(View.VISIBLE);
            binding.textviewww.setVisibility(View.VISIBLE);
        } else {
            binding.nodaata.setVisibility(View.GONE);
            binding.textvieww.setVisibility(View.GONE);
            binding.textviewww.setVisibility(View.GONE);
            binding.recyclerscreenshot.setVisibility(View.VISIBLE);
        }
    }
}
