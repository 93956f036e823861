/*
 * Wraps the inflated recording-notification layout and exposes its views as typed final fields.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only when every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first id that was not found.
 */
package com.dorvatia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvatia.screenrecorder.R;

public final class RecordingnotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout homenotif;

    /**
     * Not looked up by id: bind fills it by casting the root itself to LinearLayout, so it is the
     * same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout l;

    @NonNull
    public final ImageView pauseresume;

    @NonNull
    public final LinearLayout recordnotif;

    @NonNull
    public final ImageView stopnotif;

    @NonNull
    public final LinearLayout toolnotif;

    @NonNull
    public final ImageView toolnotifrecording;

    private RecordingnotificationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homenotif,
                                         @NonNull LinearLayout l, @NonNull ImageView pauseresume, @NonNull LinearLayout recordnotif,
                                         @NonNull ImageView stopnotif, @NonNull LinearLayout toolnotif,
                                         @NonNull ImageView toolnotifrecording) {
        this.rootView = rootView;
        this.homenotif = homenotif;
        this.l = l;
        this.pauseresume = pauseresume;
        this.recordnotif = recordnotif;
        this.stopnotif = stopnotif;
        this.toolnotif = toolnotif;
        this.toolnotifrecording = toolnotifrecording;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordingnotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordingnotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it. Attaching is
        // always false here and is done by hand below, so the returned view is the inflated layout
        // root, not the parent.
        View root = inflater.inflate(R.layout.recordingnotification, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; the one-argument
            // overload passes null with false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordingnotificationBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id just
        // tried. For example, if homenotif is found but pauseresume is not, id is R.id.pauseresume
        // at the break.
        missingId: {
            id = R.id.homenotif;
            LinearLayout homenotif = ViewBindings.findChildViewById(rootView, id);
            if (homenotif == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because the child lookups only search
            // beneath the root. A root of another type fails here with ClassCastException instead
            // of the missing-view error.
            LinearLayout l = (LinearLayout) rootView;

            id = R.id.pauseresume;
            ImageView pauseresume = ViewBindings.findChildViewById(rootView, id);
            if (pauseresume == null) {
                break missingId;
            }

            id = R.id.recordnotif;
            LinearLayout recordnotif = ViewBindings.findChildViewById(rootView, id);
            if (recordnotif == null) {
                break missingId;
            }

            id = R.id.stopnotif;
            ImageView stopnotif = ViewBindings.findChildViewById(rootView, id);
            if (stopnotif == null) {
                break missingId;
            }

            id = R.id.toolnotif;
            LinearLayout toolnotif = ViewBindings.findChildViewById(rootView, id);
            if (toolnotif == null) {
                break missingId;
            }

            id = R.id.toolnotifrecording;
            ImageView toolnotifrecording = ViewBindings.findChildViewById(rootView, id);
            if (toolnotifrecording == null) {
                break missingId;
            }

            return new RecordingnotificationBinding((LinearLayout) rootView, homenotif, l, pauseresume,
                    recordnotif, stopnotif, toolnotif, toolnotifrecording);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
