/*
 * Lists the .mp4 recordings found in one fixed Movies folder in a RecyclerView, and shows
 * placeholder views when there are none. Each onResume calls getImages, which rebuilds imags from
 * a fresh directory listing and binds a RecordedVideoAdapter to it. onResume then switches
 * visibility between the list and the empty-state views depending on whether imags ended up empty.
 * The back text replaces the content container with Homefrag.
 */
package com.dorvatia.screenrecorder.Fragment;

import android.media.Image;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hbisoft.hbrecorder.HBRecorder;
import com.dorvatia.screenrecorder.Activity.ParentActivity;
import com.dorvatia.screenrecorder.Adapter.RecordedVideoAdapter;
import com.dorvatia.screenrecorder.Model.RecoredVideoModel;
import com.dorvatia.screenrecorder.Model.Videomodel;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Utils.HelperResizer;
import com.dorvatia.screenrecorder.databinding.FragmentVideofragBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class Videofrag extends Fragment {

    ArrayList<Image> arrayList = new ArrayList<>();
    public ActionBarDrawerToggle actionBarDrawerToggle;
    public ArrayList<Videomodel> list = new ArrayList<>();
    public ArrayList<String> al_path;
    /**
     * int_position and boolean_folder decide whether a scanned file is appended to an existing
     * model instead of getting a new one.
     */
    int int_position = 0;
    RecordedVideoAdapter adapter;
    public ArrayList<RecoredVideoModel> imags;
    public DrawerLayout drawerLayout;
    boolean boolean_folder;
    /**
     * imagesLoaded is private and is not read or written anywhere in this class.
     */
    private boolean imagesLoaded = false;

    HBRecorder hbRecorder;
    FragmentVideofragBinding binding;

    public Videofrag() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is inflated without attaching, and its root is returned for the fragment
        // manager to attach.
        binding = FragmentVideofragBinding.inflate(inflater,container,false);

        resize();
        hbRecorder = ParentActivity.getHBRecorder();
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to Homefrag in the content container and resets the activity's video tab
                // icon to its unpressed drawable.
                FragmentTransaction trans = getActivity().getSupportFragmentManager().beginTransaction();
                trans.replace(R.id.content, new Homefrag(), "");
                trans.commit();
                getActivity().findViewById(R.id.video).setBackgroundResource(R.drawable.video_unpress);
            }
        });

        return binding.getRoot();
    }


    /**
     * Reads the screen size, then sizes the back text and the empty-state image through
     * HelperResizer.
     */
    private void resize() {
        HelperResizer.getheightandwidth(getContext());

        HelperResizer.setSize(binding.textView, 200, 100, true);
        HelperResizer.setSize(binding.nodaata, 522, 396, true);

    }

    private void getImages() {
        Log.d("hgdjfhk", "called");

        arrayList.clear();
        // A new list on each call, so repeated onResume calls never accumulate duplicate entries.
        imags = new ArrayList<>();

        // listFiles returns null when the folder is missing or is not a directory, and the loop is
        // then skipped, leaving imags empty.
        File[] files = new File("/storage/emulated/0/Movies/screenrecorder").listFiles();


        if (files != null) {

            for (File file : files) {
                // The suffix check is case-sensitive, so a name ending in ".MP4" is skipped.
                if (file.getPath().endsWith(".mp4")) {
                    Log.d("name", file.getName() + "");

                    // lastModified gives milliseconds since the epoch, or 0 when unknown, and the
                    // result is stored on the model as a Date.
                    long timestamp = file.lastModified();
                    Date date = new Date(timestamp);
                    Log.d("date", date + "");

                    // This branch adds the path to the model at int_position, which must already
                    // exist in this freshly built list. The flag is then cleared, so only one file
                    // is appended per time it is set.
                    if (boolean_folder) {

                        al_path = new ArrayList<>();
                        al_path.addAll(imags.get(int_position).getAl_imagepath());
                        al_path.add(file.getPath());
                        imags.get(int_position).setAl_imagepath(al_path);
                        boolean_folder = false;
                    } else {

                        // When boolean_folder is false, which is its initial value, each .mp4 gets
                        // its own model named after the file and holding just that path.
                        al_path = new ArrayList<>();

                        al_path.add(file.getPath());
                        RecoredVideoModel obj_model = new RecoredVideoModel();
                        obj_model.setStr_folder(file.getName());
                        obj_model.setAl_imagepath(al_path);
                        obj_model.setDate(date);


                        imags.add(obj_model);


                        binding.gvFolder.setLayoutManager(new LinearLayoutManager(getActivity()));

                        adapter = new RecordedVideoAdapter(getContext(), imags, getActivity());
                        adapter.notifyDataSetChanged();

                        if (imags.isEmpty()) {
                            binding.gvFolder.setVisibility(View.GONE);
                        } else {
                            binding.gvFolder.setVisibility(View.VISIBLE);

                            // The adapter holds the imags list itself, so the adapter set for the
                            // last file shows every model added during the scan.
                            adapter = new RecordedVideoAdapter(getContext(), imags, getActivity());
                            Log.d("lisssst", imags + "");
                            binding.gvFolder.setAdapter(adapter);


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
        Log.d("loop fragment", "looping");
        getImages();
        if (imags.isEmpty()) {
            binding.nodaata.setVisibility(View.VISIBLE);
            binding.textvieww.setVisibility(View.VISIBLE);
            binding.textviewww.setVisibility(View.VISIBLE);
            binding.gvFolder.setVisibility(View.GONE);
        } else {
            binding.nodaata.setVisibility(View.GONE);
            binding.textvieww.setVisibility(View.GONE);
            binding.textviewww.setVisibility(View.GONE);
            binding.gvFolder.setVisibility(View.VISIBLE);

        }
    }

}
