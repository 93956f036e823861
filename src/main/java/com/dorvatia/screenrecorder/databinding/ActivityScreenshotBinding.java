/*
 * Binds the activity_screenshot layout, exposing its RecyclerView and a TextView. Either inflate
 * overload inflates the resource and passes the root to bind, which finds both children by id
 * before calling the private constructor. If either child is absent, bind throws a
 * NullPointerException naming that id; if the root is not a ConstraintLayout, the cast in bind
 * throws instead.
 */
package com.dorvatia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvatia.screenrecorder.R;

public final class ActivityScreenshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerscreenshot;

  @NonNull
  public final TextView txt;

  private ActivityScreenshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerscreenshot, @NonNull TextView txt) {
    this.rootView = rootView;
    this.recyclerscreenshot = recyclerscreenshot;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params without attaching;
    // addView does the attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenshotBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked first, so if both children are missing only recyclerscreenshot
    // is named in the error.
    missingId: {
      id = R.id.recyclerscreenshot;
      RecyclerView recyclerscreenshot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerscreenshot == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast only after both children were found, so a missing child is reported
      // before any wrong root type.
      return new ActivityScreenshotBinding((ConstraintLayout) rootView, recyclerscreenshot, txt);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
