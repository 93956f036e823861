/*
 * Binds the activity_trim layout to typed fields. inflate builds the view tree, and bind looks up
 * each required child by id, either returning the binding or throwing. The root is cast to
 * ConstraintLayout, so the layout's root must be one.
 */
package com.dorvatia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvatia.screenrecorder.R;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;

/**
 * View binding for activity_trim. All four children are required, and bind throws naming the first
 * one absent.
 */
public final class ActivityTrimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonweb1;

  @NonNull
  public final Button buttonweb2;

  @NonNull
  public final ConstraintLayout textView;

  @NonNull
  public final K4LVideoTrimmer timeLine;

  private ActivityTrimBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonweb1,
      @NonNull Button buttonweb2, @NonNull ConstraintLayout textView,
      @NonNull K4LVideoTrimmer timeLine) {
    this.rootView = rootView;
    this.buttonweb1 = buttonweb1;
    this.buttonweb2 = buttonweb2;
    this.textView = textView;
    this.timeLine = timeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrimBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; it is added here afterwards, so bind
    // always receives the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrimBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break, id names the first missing view; a
    // missing buttonweb2, for example, ends the message with that resource name.
    missingId: {
      id = R.id.buttonweb1;
      Button buttonweb1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonweb1 == null) {
        break missingId;
      }

      id = R.id.buttonweb2;
      Button buttonweb2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonweb2 == null) {
        break missingId;
      }

      id = R.id.textView;
      ConstraintLayout textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.timeLine;
      K4LVideoTrimmer timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      return new ActivityTrimBinding((ConstraintLayout) rootView, buttonweb1, buttonweb2, textView,
          timeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
