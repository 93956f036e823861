/*
 * Shows the recording settings screen: it reads saved choices from the "AUDIO" preferences, shows
 * them as labels and spinner selections, and pushes each new choice into the HBRecorder from
 * ParentActivity before saving its position back. Every stored position is used directly as an
 * index into the matching label array, so the arrays, the spinner adapters and the saved positions
 * must stay in the same order. The resolution spinner is handled by the fragment's own
 * onItemSelected. The face-cam, fps and audio spinners each get an inline listener. A read-only
 * bar and two labels show the total and free size of the app's storage volume.
 */
package com.dorvatia.screenrecorder.Fragment;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hbisoft.hbrecorder.HBRecorder;
import com.dorvatia.screenrecorder.Activity.ParentActivity;
import com.dorvatia.screenrecorder.Adapter.AudioAdap;
import com.dorvatia.screenrecorder.Adapter.CustomAdapter;
import com.dorvatia.screenrecorder.Adapter.FacecamAdap;
import com.dorvatia.screenrecorder.Adapter.FpsAdapter;
import com.dorvatia.screenrecorder.Utils.HelperResizer;
import com.dorvatia.screenrecorder.databinding.FragmentHomefragBinding;

import java.io.File;
import java.util.Locale;

public class Homefrag extends Fragment implements AdapterView.OnItemSelectedListener {

    FragmentHomefragBinding binding;
    public HBRecorder hbRecorder;
    Button btnStart, btnStop;
    Handler handler,pauseresumehandler,stopresumehandler;
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    boolean hasPermissions;
    ContentValues contentValues;
    ContentResolver resolver;
    Uri mUri;
    /**
     * Spinner positions: which/whichfps/whichaudio/whichfacecam hold the latest pick, and the
     * checkedItem* fields and facecamitem hold the value that is saved and used to index the label
     * arrays.
     */
    int count, which, whichfps,whichaudio,checkedItemvideo,checkedItemfps,checkedItemaudio,whichfacecam,facecamitem;
    public static boolean isWindowOpen=false;
    public static Intent captureConsent=null;
    public static View mview;
    FacecamAdap facecamAdap;
    CustomAdapter customAdapter;
    FpsAdapter fpsAdapter;
    AudioAdap audioAdap;
    boolean pauseplay=true;
    boolean audio=true;
    /**
     * The index of each label is the spinner position and the saved preference value. For example,
     * a stored "respos" of 4 shows "1080p".
     */
    String[] itemsvideo = {"240p", "360p", "480p", "720p", "1080p"};
    String[] itemsfps = {"60 FPS","50 FPS", "48 FPS", "30 FPS", "25 FPS", "24 FPS"};
    String[] itemsaudio = {"default","camcorder", "mic"};
    String[] list = {"on", "off"};
    private long startHTime = 0L;
    private Handler customHandler = new Handler();
    long timeInMilliseconds = 0L;
    long timeSwapBuff = 0L;
    long updatedTime = 0L;
    private long recordingStartTime = 0L;
    private long remainingTime = 0L;
    private CountDownTimer countDownTimer;
    private TextView timerTextView;
    private boolean isTimerPaused = false;
    boolean facecam=false;

    public Homefrag() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHomefragBinding.inflate(inflater, container, false);
        resize();
        // Settings applied below go to the recorder instance returned by ParentActivity's static
        // getter, which Screenshotfrag also fetches.
        hbRecorder= ParentActivity.getHBRecorder();

        // One preferences file named "AUDIO" holds every setting on this screen, not only audio.
        // Defaults when nothing is saved: resolution 4 (1080p), fps 0 (60 FPS), audio 0 (default),
        // face cam 1 (off).
        sp = getActivity().getSharedPreferences("AUDIO", Context.MODE_PRIVATE);
        editor=sp.edit();
        count=sp.getInt("count",3);

        checkedItemvideo=sp.getInt("respos",4);
        binding.resolutiontxt.setText(itemsvideo[checkedItemvideo]);

        checkedItemfps=sp.getInt("fpspos",0);
        binding.fpsselect.setText(itemsfps[checkedItemfps]);

        checkedItemaudio=sp.getInt("pos",0);
        binding.audioselect.setText(itemsaudio[checkedItemaudio]);

        facecamitem=sp.getInt("facecam",1);
        binding.facecamselct.setText(list[facecamitem]);

        // getTotalSpace and getFreeSpace report the whole volume holding the app's files
        // directory, not the size of the folder itself.
        File file= new File(getActivity().getFilesDir().getAbsoluteFile().toString());
        double totalSpace = file.getTotalSpace();
        double freeSpace = file.getFreeSpace();
        // Math.round turns the double back into a long for bytesToHuman, so a volume of 64 GB
        // shows "64.00 GB".
        binding.totaltxt.setText(""+bytesToHuman(Math.round(totalSpace)));
        binding.availabletxt.setText(""+bytesToHuman(Math.round(freeSpace)));

        // share of free space in percent
        double freePercent= ((totalSpace-(totalSpace-freeSpace))/totalSpace)*100;
        // For example, 64 GB total with 16 GB free gives 25. If the total were 0, freePercent is
        // NaN, and Math.round(NaN) yields 0.
        binding.storageseek.setProgress((int) Math.round(freePercent));

        // the storage bar is display-only
        binding.storageseek.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning true consumes every touch event, so the user cannot drag the bar.
                return true;
            }
        });

        // The last constructor argument matches the number of items in the array for each adapter
        // here: 2, 5, 6 and 3.
        facecamAdap=new FacecamAdap(getContext(),list,2);
        binding.facecamspinner.setAdapter(facecamAdap);
        binding.facecamspinner.setSelected(false);
        binding.facecamspinner.setSelection(facecamitem,true);
        binding.facecamspinner.setOnItemSelectedListener(this);
        // An AdapterView keeps a single item-selected listener, so this one replaces the fragment
        // set just above. Face-cam picks never reach the fragment's onItemSelected.
        binding.facecamspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                facecamAdap.setSelectedItemPosition(position);
                // Position 0 ("on") stores "facecamb" as true, and position 1 ("off") stores it as
                // false. Any other position keeps the previous whichfacecam.
                if (position == 0) {
                    whichfacecam = 0;
                    editor.putBoolean("facecamb", true);
                    editor.apply();
                } else if (position == 1) {
                    whichfacecam = 1;
                    editor.putBoolean("facecamb", false);
                    editor.apply();
                }
                facecamitem=whichfacecam;
                editor.putInt("facecam",facecamitem);
                editor.apply();
                binding.facecamselct.setText(list[facecamitem]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.respopup.setEnabled(true);
        customAdapter=new CustomAdapter(getContext(),itemsvideo,5);
        binding.respopup.setAdapter(customAdapter);
        binding.respopup.setSelected(false);
        binding.respopup.setSelection(checkedItemvideo,true);
        binding.respopup.setOnItemSelectedListener(this);

        fpsAdapter=new FpsAdapter(getContext(),itemsfps,6);
        binding.fpsselec.setAdapter(fpsAdapter);
        binding.fpsselec.setSelected(false);
        binding.fpsselec.setSelection(checkedItemfps,true);
        binding.fpsselec.setOnItemSelectedListener(this);

        // This replaces the fragment listener set on the line before, so fps changes are handled
        // only here.
        binding.fpsselec.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                fpsAdapter.setSelectedItemPosition(position) ;
                // Each position maps to the frame rate in its label. For example, position 3 sets
                // 30 fps and saves "fpspos" as 3.
                if (position == 0) {
                    whichfps = 0;
                    hbRecorder.setVideoFrameRate(60);

                }else if (position == 1) {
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
                binding.fpsselect.setText(itemsfps[checkedItemfps]);
                editor.putInt("fpspos",checkedItemfps);
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        audioAdap=new AudioAdap(getContext(),itemsaudio,3);
            binding.audioselec.setAdapter(audioAdap);
            binding.audioselec.setSelected(false);
            binding.audioselec.setSelection(checkedItemaudio,true);
            binding.audioselec.setOnItemSelectedListener(this);
        // This also replaces the fragment listener set above, so audio picks are handled only
        // here.
        binding.audioselec.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                audioAdap.setSelectedItemPosition(position) ;
                String audioSource="";
                String audioLabel="";
                    // The upper-case name goes to the recorder as the audio source, and the
                    // lower-case label is saved under "audio" with the position under "pos". For
                    // example, position 2 gives "MIC", "mic" and 2.
                    if (position == 0) {
                        whichaudio = 0;
                        audioSource="DEFAULT";
                        audioLabel="default";
                    } else if (position == 1) {
                        audioSource="CAMCORDER";
                        audioLabel="camcorder";
                        whichaudio = 1;
                    } else if (position == 2) {
                        audioSource="MIC";
                        audioLabel="mic";
                        whichaudio = 2;
                    }
                    checkedItemaudio= whichaudio;
                    binding.audioselect.setText(itemsaudio[checkedItemaudio]);
                    hbRecorder.setAudioSource(audioSource);
                    editor.putString("audio",audioLabel);
                    editor.putInt("pos",whichaudio);
                    editor.apply();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return binding.getRoot();
    }

    /**
     * Only the resolution spinner still routes here, because the other spinners' listeners were
     * replaced. Dimensions are passed width first. For example, position 3 sets 1280 by 720 and
     * saves "respos" as 3, and a position outside 0 to 4 keeps the last value of which.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        customAdapter.setSelectedItemPosition(position);
        if (position == 0) {
            which = 0;
            hbRecorder.setScreenDimensions(320, 240);
        } else if (position == 1) {
            which = 1;
            hbRecorder.setScreenDimensions(480, 360);
        } else if (position == 2) {
            which = 2;
            hbRecorder.setScreenDimensions(640, 480);
        } else if (position == 3) {
            which = 3;
            hbRecorder.setScreenDimensions(1280, 720);
        } else if (position == 4) {
            which = 4;
            hbRecorder.setScreenDimensions(1920, 1080);
        }
        checkedItemvideo=which;
        binding.resolutiontxt.setText(itemsvideo[checkedItemvideo]);
        editor.putInt("respos",checkedItemvideo);
        editor.apply();

    }

    /**
     * getheightandwidth is called with the context before any setSize call, and each view then
     * gets a width, a height and the flag true. The three spinners share one size, as do the four
     * setting rows.
     */
    private void resize() {
        HelperResizer.getheightandwidth(getContext());
        HelperResizer.setSize(binding.res,950,180,true);
        HelperResizer.setSize(binding.facecamlayout,950,180,true);
        HelperResizer.setSize(binding.audiolayout,950,180,true);
        HelperResizer.setSize(binding.fpslayout,950,180,true);
        HelperResizer.setSize(binding.storagelayout,950,220,true);
        HelperResizer.setSize(binding.storageseek,800,15,true);
        HelperResizer.setSize(binding.respopup,90,100,true);
        HelperResizer.setSize(binding.fpsselec,90,100,true);
        HelperResizer.setSize(binding.audioselec,90,100,true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Locale.US fixes the decimal separator as a dot whatever the device locale is, so 1.5 becomes
     * "1.50".
     */
    private String floatForm (double d)
    {
        return String.format(Locale.US,"%.2f", d);
    }

    /**
     * The size is compared against powers of 1024, and the first matching range picks the unit.
     * For example, 1536 is at least Kb and below Mb, so it gives 1536/1024 = "1.50 KB". A size
     * below 1024, including a negative one, is printed in bytes.
     */
    private String bytesToHuman (long size)
    {
        long Kb = 1  * 1024;
        long Mb = Kb * 1024;
        long Gb = Mb * 1024;
        long Tb = Gb * 1024;
        long Pb = Tb * 1024;
        // 1024 to the sixth power is 2^60, which still fits in a long.
        long Eb = Pb * 1024;

        if (size <  Kb)                 return floatForm (        size     ) + " byte";
        if (size >= Kb && size < Mb)    return floatForm ((double)size / Kb) + " KB";
        if (size >= Mb && size < Gb)    return floatForm ((double)size / Mb) + " MB";
        if (size >= Gb && size < Tb)    return floatForm ((double)size / Gb) + " GB";
        if (size >= Tb && size < Pb)    return floatForm ((double)size / Tb) + " TB";
        if (size >= Pb && size < Eb)    return floatForm ((double)size / Pb) + " Pb";
        if (size >= Eb)                 return floatForm ((double)size / Eb) + " Eb";

        return "0";
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
