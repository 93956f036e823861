/*
 * Wraps the editfragcustom layout, whose root must be a ConstraintLayout, and exposes only that
 * root; inflate builds the view tree and passes it to bind, which wraps it.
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

public final class EditfragcustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EditfragcustomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditfragcustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditfragcustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params. The addView below
    // does the attach, and attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.editfragcustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditfragcustomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new EditfragcustomBinding((ConstraintLayout) rootView);
  }
}
