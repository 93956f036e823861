/*
 * Shows the recording settings screen and keeps three places in step: the labels and spinners on
 * screen, the shared HBRecorder taken from ParentActivity, and the "AUDIO" SharedPreferences file.
 * onCreateView reads each stored position or value, shows it, and then attaches listeners. Each
 * listener maps the choice to a recorder setter and writes it back through one shared editor, so
 * the next onCreateView restores it. The same screen also opens a countdown dialog, toggles audio,
 * opens the language and privacy screens, shares or rates the app, and returns to Homefrag.
 */
package com.dorvatia.screenrecorder.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hbisoft.hbrecorder.HBRecorder;
import com.dorvatia.screenrecorder.Activity.LanguageActivity;
import com.dorvatia.screenrecorder.Activity.ParentActivity;
import com.dorvatia.screenrecorder.Activity.PrivacyPolicyActivity;
import com.dorvatia.screenrecorder.Adapter.AudioAdap;
import com.dorvatia.screenrecorder.Adapter.BitrateAdap;
import com.dorvatia.screenrecorder.Adapter.CustomAdapter;
import com.dorvatia.screenrecorder.Adapter.FpsAdapter;
import com.dorvatia.screenrecorder.R;
import com.dorvatia.screenrecorder.Utils.HelperResizer;
import com.dorvatia.screenrecorder.databinding.FragmentSettingfragBinding;

/**
 * Implements OnItemSelectedListener itself, but only the resolution spinner keeps the fragment as
 * its listener; the other spinners get their own anonymous listeners.
 */
public class Settingfrag extends Fragment implements AdapterView.OnItemSelectedListener {

    HBRecorder hbRecorder;
    FragmentSettingfragBinding binding;
    /**
     * Index last chosen in each spinner handler; the fields start at 0, so a handler given a
     * position it does not map would store 0 on its first call.
     */
    int which, whichfps,whichaudio,whichbitrate;
    boolean audio = true;
    /**
     * Positions read from preferences and used to index the label arrays below, so each must stay
     * within its array's length.
     */
    int checkedItemvideo, checkedbitrate,checkedItemfps, checkedItemaudio;
    CustomAdapter customAdapter;
    FpsAdapter fpsAdapter;
    AudioAdap audioAdap;
    BitrateAdap bitrateAdap;
    SharedPreferences prefs;
    /**
     * One editor is shared by every handler, and each change is followed by apply, which updates
     * the in-memory preferences at once and writes to disk in the background.
     */
    SharedPreferences.Editor editor;
    SharedPreferences.Editor languageEditor;
    boolean audioEnabled;
    boolean pauseplay = true;

    /**
     * Array order is the stored index. Reordering or inserting entries changes what already stored
     * positions mean. The lengths must match the item counts 5, 6 and 3 passed to the adapters.
     */
    String[] itemsvideo = {"240p", "360p", "480p", "720p", "1080p"};
    String[] bitrate = {"1 Mbps", "1.5 Mbps", "2 Mbps", "4 Mbps", "5 Mbps"};
    String[] itemsfps = {"60 FPS", "50 FPS","48 FPS", "30FPS", "25 FPS","24 FPS"};
    String[] itemsaudio = {"Default", "Camcorder", "Mic"};

    public Settingfrag() {
//         Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
       // attachToRoot is false because the fragment manager attaches the returned root itself.
       binding= FragmentSettingfragBinding.inflate(inflater, container, false);


        // The "AUDIO" file holds every setting on this screen, not only audio.
        prefs = getActivity().getSharedPreferences("AUDIO", Context.MODE_PRIVATE);
        editor = prefs.edit();

        // resize reads views from binding, so it must run after inflate.
        resize();
        // The same recorder instance that ParentActivity holds, so the setters called here
        // configure the next recording.
        hbRecorder = ParentActivity.getHBRecorder();

        binding.btnlang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("LANG", Context.MODE_PRIVATE);

                languageEditor = sharedPreferences.edit();
                // Because apply updates the in-memory preferences at once, LanguageActivity
                // reading "LANG" in this process sees these counts as soon as it starts.
                languageEditor.putInt("lan_count", 0);
                languageEditor.putInt("lan_count2", 100);
                languageEditor.apply();
                requireContext().startActivity(new Intent(requireContext(), LanguageActivity.class));
            }
        });

        binding.shareapplayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares a plain-text store link built from this app's package name, and the
                // chooser lets the user pick the receiving app.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getContext().getPackageName());
                // intent to be send
                startActivity(Intent.createChooser(shareIntent, "Share using"));

            }
        });


        binding.rateapplayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The market scheme needs a store app to handle it. When none is installed,
                    // startActivity throws ActivityNotFoundException and the same listing opens as
                    // a web address instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getContext().getPackageName())));
                } catch (ActivityNotFoundException exception) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
                }
            }
        });

        binding.privacylayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireContext(), PrivacyPolicyActivity.class));
            }
        });

        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces whatever fills the content container with a new Homefrag, then resets
                // the activity's settings tab icon to its unpressed drawable.
                FragmentTransaction trans = getActivity().getSupportFragmentManager().beginTransaction();
                trans.replace(R.id.content, new Homefrag(), "");
                trans.commit();
                getActivity().findViewById(R.id.imageView2).setBackgroundResource(R.drawable.setting_unpress);
            }
        });

        //Resolution adapter
        checkedItemvideo = prefs.getInt("respos", 4);
        // On first run the default 4 shows "1080p". Later values are written only by the
        // resolution handler from spinner positions.
        binding.restext.setText(itemsvideo[checkedItemvideo]);

        checkedbitrate = prefs.getInt("bitrate", 4);
        binding.bitratetxt.setText(bitrate[checkedbitrate]);


        //fps adapter
        checkedItemfps = prefs.getInt("fpspos", 0);
        binding.frameratetxt.setText(itemsfps[checkedItemfps]);

        checkedItemaudio = prefs.getInt("pos", 0);
        binding.audiosourcetxt.setText(itemsaudio[checkedItemaudio]);

        // Countdown length in seconds, defaulting to 3 and shown as "3s".
        binding.resolutiontxt.setText(prefs.getInt("count", 3) + "s");

        binding.respopup.setEnabled(true);
        // The count 5 matches the length of itemsvideo.
        customAdapter = new CustomAdapter(getContext(), itemsvideo, 5);

        binding.respopup.setAdapter(customAdapter);
        binding.respopup.setSelected(false);
        // The stored position is selected before the listener is attached.
        binding.respopup.setSelection(checkedItemvideo, true);
        // Resolution changes reach the fragment's own onItemSelected further down.
        binding.respopup.setOnItemSelectedListener(this);

        binding.bitratepopup.setEnabled(true);
        bitrateAdap = new BitrateAdap(getContext(), bitrate, 5);

        binding.bitratepopup.setAdapter(bitrateAdap);
        binding.bitratepopup.setSelected(false);
        binding.bitratepopup.setSelection(checkedbitrate, true);
        binding.bitratepopup.setOnItemSelectedListener(this);

        // A Spinner keeps one item-selected listener, so this anonymous listener replaces the
        // fragment that was set just above.
        binding.bitratepopup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                bitrateAdap.setSelectedItemPosition(position);

                // The position maps to the labelled value in bits per second passed to
                // setVideoBitrate; for example, position 2 passes 2000000. A position outside 0 to
                // 4 leaves whichbitrate at its previous value, which is then stored again.
                if (position == 0) {
                    whichbitrate = 0;
                    hbRecorder.setVideoBitrate(1000000);
                } else if (position == 1) {
                    whichbitrate = 1;
                    hbRecorder.setVideoBitrate(1500000);
                } else if (position == 2) {
                    whichbitrate = 2;
                    hbRecorder.setVideoBitrate(2000000);
                } else if (position == 3) {
                    whichbitrate = 3;
                    hbRecorder.setVideoBitrate(4000000);
                } else if (position == 4) {
                    whichbitrate = 4;
                    hbRecorder.setVideoBitrate(5000000);
                }

                checkedbitrate = whichbitrate;
                // The label is taken from the array at the stored index, so the text and the saved
                // position always agree.
                binding.bitratetxt.setText(bitrate[checkedbitrate]);
                editor.putInt("bitrate", checkedbitrate);
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The count 6 matches the length of itemsfps.
        fpsAdapter = new FpsAdapter(getContext(), itemsfps, 6);

        binding.fpsselec.setAdapter(fpsAdapter);
        binding.fpsselec.setSelected(false);
        binding.fpsselec.setSelection(checkedItemfps, true);
        binding.fpsselec.setOnItemSelectedListener(this);

        // This replaces the fragment listener set just above. Each position passes the frame rate
        // named in its label; for example, position 3 passes 30.
        binding.fpsselec.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                fpsAdapter.setSelectedItemPosition(position);

                // A position outside 0 to 5 leaves whichfps at its previous value, which is then
                // stored again.
                if (position == 0) {
                    whichfps = 0;
                    hbRecorder.setVideoFrameRate(60);
                } else if (position == 1) {
                    hbRecorder.setVideoFrameRate(50);
                    whichfps = 1;
                } else if (position == 2) {
                    hbRecorder.setVideoFrameRate(48);
                    whichfps = 2;
                } else if (position == 3) {
                    hbRecorder.setVideoFrameRate(30);
                    whichfps = 3;
                } else if (position == 4) {
                    hbRecorder.setVideoFrameRate(25);
                    whichfps = 4;
                } else if (position == 5) {
                    hbRecorder.setVideoFrameRate(24);
                    whichfps = 5;
                }

                checkedItemfps=whichfps;
                binding.frameratetxt.setText(itemsfps[checkedItemfps]);
                // Saved under "fpspos", which onCreateView reads back on the next visit.
                editor.putInt("fpspos", checkedItemfps);
                editor.apply();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        audioAdap = new AudioAdap(getContext(), itemsaudio, 3);
        binding.audioselec.setAdapter(audioAdap);
        binding.audioselec.setSelected(false);
        binding.audioselec.setSelection(checkedItemaudio, true);
        binding.audioselec.setOnItemSelectedListener(this);

        // This replaces the fragment listener set just above and maps each position to two values.
        // The recorder gets an upper-case source name, and preferences get a lower-case label
        // under "audio" and the index under "pos"; for example, position 2 gives "MIC" and "mic".
        binding.audioselec.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                audioAdap.setSelectedItemPosition(position);

                String audioSource = "";
                String audioLabel = "";
                if (position == 0) {
                    whichaudio = 0;
                    audioSource= "DEFAULT";
                    audioLabel= "default";

                } else if (position == 1) {
                    whichaudio = 1;
                    audioSource="CAMCORDER";
                    audioLabel="camcorder";


                } else if (position == 2) {
                    whichaudio = 2;
                    audioSource = "MIC";
                    audioLabel="mic";

                }

                checkedItemaudio=whichaudio;
                binding.audiosourcetxt.setText(itemsaudio[checkedItemaudio]);
                hbRecorder.setAudioSource(audioSource);
                editor.putString("audio", audioLabel);
                editor.putInt("pos", whichaudio);
                editor.apply();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Opens a dialog where the countdown seconds are typed and validated before anything is
        // saved.
        binding.countdownlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder alert = new AlertDialog.Builder(requireContext());
                View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.countdowndialog, null);
                alert.setView(dialogView);
                Button ok = dialogView.findViewById(R.id.ok);
                EditText countInput = dialogView.findViewById(R.id.timeinsec);
                Button cancel = dialogView.findViewById(R.id.cancell);
                // show returns the dialog that the ok and cancel handlers close.
                AlertDialog dialog = alert.show();

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // findViewById returns null when the id is not in the inflated layout, and
                        // that case only shows the nul toast.
                        if (countInput != null) {
                            String countText = countInput.getText().toString().trim();
                            // Input that is empty after trimming shows the number toast and leaves
                            // the dialog open.
                            if (!countText.isEmpty()) {
                                // Integer.parseInt throws NumberFormatException for text that is
                                // not a whole number within the int range; such text is refused
                                // like a value above 50.
                                int seconds;
                                try {
                                    seconds = Integer.parseInt(countText);
                                } catch (NumberFormatException e) {
                                    Toast.makeText(requireContext(), getString(R.string.cvalue), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // A value above 50 shows a toast and keeps the dialog open for
                                // another try. An accepted value such as 10 shows "10s", is copied
                                // into the static ParentActivity.count, is saved under "count",
                                // and closes the dialog.
                                if (seconds > 50) {
                                    Toast.makeText(requireContext(), getString(R.string.cvalue), Toast.LENGTH_SHORT).show();
                                } else {
                                    binding.resolutiontxt.setText(seconds + "s");
                                    ParentActivity.count = seconds;
                                    editor.putInt("count", seconds);
                                    editor.apply();
                                    dialog.dismiss();
                                }
                            } else {
                                Toast.makeText(requireContext(), getString(R.string.number), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(requireContext(), getString(R.string.nul), Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog without changing any setting.
                        dialog.cancel();
                    }
                });


            }
        });

        hbRecorder = ParentActivity.getHBRecorder();
        // Audio defaults to on. The stored state is pushed to the recorder and to the switch icon
        // on every view creation, so the recorder matches the saved choice before any tap.
        audioEnabled = prefs.getBoolean("audioonoff", true);
        if (audioEnabled) {
            hbRecorder.isAudioEnabled(true);
            binding.switchh.setImageResource(R.drawable.on);
        } else {
            hbRecorder.isAudioEnabled(false);
            binding.switchh.setImageResource(R.drawable.off);
        }

        binding.recordlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("bb", audioEnabled + "");

                // Each tap flips the flag, applies it to the recorder and icon, and saves it under
                // "audioonoff" so the next onCreateView restores it.
                audioEnabled = !audioEnabled;
                if (audioEnabled) {
                    hbRecorder.isAudioEnabled(true);
                    binding.switchh.setImageResource(R.drawable.on);
                } else {
                    hbRecorder.isAudioEnabled(false);
                    binding.switchh.setImageResource(R.drawable.off);
                }

                editor.putBoolean("audioonoff", audioEnabled);
                editor.apply();

            }
        });

        binding.bitratelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });

        // A view keeps one click listener, so this replaces the share listener set earlier with
        // the same behaviour.
        binding.shareapplayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getContext().getPackageName());
                // intent to be send
                startActivity(Intent.createChooser(shareIntent, "Share using"));

            }
        });


        // This likewise replaces the earlier rate listener, with the same store-app-then-web
        // fallback.
        binding.rateapplayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getContext().getPackageName())));
                } catch (ActivityNotFoundException exception) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
                }
            }
        });


      return binding.getRoot();
    }



    /**
     * Reads the screen size first, then sizes the back text, the switch, and each settings row
     * through HelperResizer, with the rows all at 950 by 180.
     */
    private void resize() {
        HelperResizer.getheightandwidth(getContext());

        HelperResizer.setSize(binding.textView, 200, 100, true);
        HelperResizer.setSize(binding.countdownlayout, 950, 180, true);
        HelperResizer.setSize(binding.recordlayout, 950, 180, true);
        HelperResizer.setSize(binding.audiolayout, 950, 180, true);
        HelperResizer.setSize(binding.resolutionlayout, 950, 180, true);
        HelperResizer.setSize(binding.framerate, 950, 180, true);
        HelperResizer.setSize(binding.bitratelayout, 950, 180, true);
        HelperResizer.setSize(binding.shareapplayout, 950, 180, true);
        HelperResizer.setSize(binding.rateapplayout, 950, 180, true);
        HelperResizer.setSize(binding.switchh, 90, 45, true);
        HelperResizer.setSize(binding.btnlang, 950, 180, true);

    }

    /**
     * Handles only the resolution spinner and maps each position to a width and height; for
     * example, position 1 passes 480 by 360. A position outside 0 to 4 leaves which at its
     * previous value.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        customAdapter.setSelectedItemPosition(position);
        if (position == 0) {
            which = 0;
            hbRecorder.setScreenDimensions(320, 240);//240p
        } else if (position == 1) {
            which = 1;
            hbRecorder.setScreenDimensions(480, 360);
        } else if (position == 2) {
            which = 2;
            hbRecorder.setScreenDimensions(640, 480);
        } else if (position == 3) {
            which = 3;
            hbRecorder.setScreenDimensions(1280, 720);//720p
        } else if (position == 4) {
            which = 4;
            hbRecorder.setScreenDimensions(1920, 1080);//1080p
        }

        checkedItemvideo = which;
        binding.restext.setText(itemsvideo[checkedItemvideo]);
        // Saved under "respos", which onCreateView reads back to preselect the spinner and label.
        editor.putInt("respos", checkedItemvideo);
        editor.apply();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
