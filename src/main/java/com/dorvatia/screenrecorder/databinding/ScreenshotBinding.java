/*
 * Binds the screenshot item layout to typed fields: the ConstraintLayout root, a check-box image
 * and the screenshot image. inflate inflates the layout and delegates to bind. bind finds both
 * images by id, reuses the root for samplemain, and throws a NullPointerException naming the first
 * id it could not find.
 */
package com.dorvatia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvatia.screenrecorder.R;

public final class ScreenshotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final ConstraintLayout samplemain;

    @NonNull
    public final ImageView screenshotimage;

    private ScreenshotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkBox,
                              @NonNull ConstraintLayout samplemain, @NonNull ImageView screenshotimage) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.samplemain = samplemain;
        this.screenshotimage = screenshotimage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent only supplies layout params here; attaching, if asked for, is done separately
        // on the next lines.
        View root = inflater.inflate(R.layout.screenshot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenshotBinding bind(@NonNull View rootView) {
        int id;
        // check_box is looked up before screenshotimage. If both are missing, the error names
        // check_box, since the block exits at the first null.
        missingId: {
            id = R.id.check_box;
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // samplemain is the root itself, cast rather than looked up, so it and getRoot return
            // the same view.
            ConstraintLayout samplemain = (ConstraintLayout) rootView;

            id = R.id.screenshotimage;
            ImageView screenshotimage = ViewBindings.findChildViewById(rootView, id);
            if (screenshotimage == null) {
                break missingId;
            }

            return new ScreenshotBinding((ConstraintLayout) rootView, checkBox, samplemain,
                    screenshotimage);
        }
        // Turns the failed numeric id into its resource name so the message shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
