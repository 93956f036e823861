/*
 * Fragment that lists the .mp4 files in Movies/trim/trim and links to other tabs. The list is
 * rebuilt on every onResume, so files written while the fragment was away appear when it returns.
 * Each file becomes a RecoredVideoModel holding its name, a one-element path list and its
 * modification date, which RecordedVideoAdapter displays.
 */
package com.dorvatia.screenrecorder.Fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvatia.screenrecorder.Adapter.RecordedVideoAdapter;
import com.dorvatia.screenrecorder.Model.RecoredVideoModel;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.databinding.FragmentEditfragBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

/**
 * Edit tab: lists the trimmed videos (the folder TrimActivity hands the trimmer) and leads to the
 * Video tab, whose rows offer Trim.
 */
public class Editfrag extends Fragment {

    FragmentEditfragBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditfragBinding.inflate(inflater, container, false);
        // Replaces the activity's content container with Homefrag and resets the edit tab's
        // background, so the host activity must have R.id.content and R.id.edit.
        binding.textView.setOnClickListener(view -> {
            FragmentTransaction trans = getActivity().getSupportFragmentManager().beginTransaction();
            trans.replace(R.id.content, new Homefrag(), "");
            trans.commit();
            getActivity().findViewById(R.id.edit).setBackgroundResource(R.drawable.edit_unpress);
        });
        // Simulates a click on the activity's video tab, so that tab's own handler performs the
        // switch.
        binding.trimlayout.setOnClickListener(view -> getActivity().findViewById(R.id.video).performClick());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ArrayList<RecoredVideoModel> videos = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, hence the check below.
        // Entries keep the order the file system returns, with no sorting.
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "trim/trim").listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getPath().endsWith(".mp4")) {
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(file.getPath());
                    RecoredVideoModel model = new RecoredVideoModel();
                    model.setStr_folder(file.getName());
                    model.setAl_imagepath(paths);
                    model.setDate(new Date(file.lastModified()));
                    videos.add(model);
                }
            }
        }
        binding.editedvideo.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.editedvideo.setAdapter(new RecordedVideoAdapter(getContext(), videos, getActivity()));
        // An empty list shows the placeholder and hides the RecyclerView; otherwise the reverse.
        binding.editfragnovideo.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        binding.editedvideo.setVisibility(videos.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
