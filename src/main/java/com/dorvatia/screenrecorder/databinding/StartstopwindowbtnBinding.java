/*
 * Wraps the startstopwindowbtn layout, whose binding exposes only its ConstraintLayout root and
 * has no child fields. inflate inflates the layout and passes the root to bind, which checks it
 * for null and casts it.
 */
package com.dorvatia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvatia.screenrecorder.R;

public final class StartstopwindowbtnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private StartstopwindowbtnBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StartstopwindowbtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StartstopwindowbtnBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root; the parent, if any, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.startstopwindowbtn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StartstopwindowbtnBinding bind(@NonNull View rootView) {
        // No child lookups run here, so without this check a null root would pass the cast below
        // silently. The check makes null fail at once.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast needs the layout root to be a ConstraintLayout; any other view type throws
        // ClassCastException.
        return new StartstopwindowbtnBinding((ConstraintLayout) rootView);
    }
}
