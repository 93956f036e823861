/*
 * Holds typed references to the root ConstraintLayout of the fragment_screenshotfrag layout and to
 * six views inside it, including an ImageView and a RecyclerView. inflate builds the tree and
 * hands its root to bind, which finds the six children in a fixed order. bind constructs the
 * binding only when all six are present. A missing child ends in NullPointerException naming its
 * id.
 */
package com.dorvatia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvatia.screenrecorder.R;

public final class FragmentScreenshotfragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nodaata;

  @NonNull
  public final RecyclerView recyclerscreenshot;

  @NonNull
  public final ConstraintLayout textView;

  @NonNull
  public final TextView textvieww;

  @NonNull
  public final TextView textviewww;

  @NonNull
  public final ConstraintLayout title;

  private FragmentScreenshotfragBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nodaata, @NonNull RecyclerView recyclerscreenshot,
      @NonNull ConstraintLayout textView, @NonNull TextView textvieww, @NonNull TextView textviewww,
      @NonNull ConstraintLayout title) {
    this.rootView = rootView;
    this.nodaata = nodaata;
    this.recyclerscreenshot = recyclerscreenshot;
    this.textView = textView;
    this.textvieww = textvieww;
    this.textviewww = textviewww;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenshotfragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenshotfragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent, if any, only supplies layout params. The addView below does the
    // attach, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_screenshotfrag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenshotfragBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is absent and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the absent view. If rootView
      // is not a ViewGroup, every lookup returns null and nodaata is the id reported.
      id = R.id.nodaata;
      ImageView nodaata = ViewBindings.findChildViewById(rootView, id);
      if (nodaata == null) {
        break missingId;
      }

      id = R.id.recyclerscreenshot;
      RecyclerView recyclerscreenshot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerscreenshot == null) {
        break missingId;
      }

      id = R.id.textView;
      ConstraintLayout textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textvieww;
      TextView textvieww = ViewBindings.findChildViewById(rootView, id);
      if (textvieww == null) {
        break missingId;
      }

      id = R.id.textviewww;
      TextView textviewww = ViewBindings.findChildViewById(rootView, id);
      if (textviewww == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentScreenshotfragBinding((ConstraintLayout) rootView, nodaata,
          recyclerscreenshot, textView, textvieww, textviewww, title);
    }
    // Turns the int id into its full resource name for the message. For example, when only
    // textvieww is absent, the fourth lookup breaks and the message names textvieww.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
