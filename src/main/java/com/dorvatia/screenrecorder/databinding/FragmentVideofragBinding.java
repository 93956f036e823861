/*
 * Binds the six views of the fragment_videofrag layout to public final fields. inflate creates the
 * tree without attaching it, adds it to parent only when asked, and calls bind. bind checks
 * gv_folder, nodaata, textView, textvieww, textviewww and title in that order and throws naming
 * the first one absent. The gv_folder id maps to the gvFolder field.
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

public final class FragmentVideofragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gvFolder;

  @NonNull
  public final ImageView nodaata;

  /**
   * Typed as a ConstraintLayout even though it is named textView, so calls to text methods on it
   * will not compile.
   */
  @NonNull
  public final ConstraintLayout textView;

  @NonNull
  public final TextView textvieww;

  @NonNull
  public final TextView textviewww;

  @NonNull
  public final ConstraintLayout title;

  private FragmentVideofragBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gvFolder, @NonNull ImageView nodaata,
      @NonNull ConstraintLayout textView, @NonNull TextView textvieww, @NonNull TextView textviewww,
      @NonNull ConstraintLayout title) {
    this.rootView = rootView;
    this.gvFolder = gvFolder;
    this.nodaata = nodaata;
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
  public static FragmentVideofragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideofragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than
    // parent. The separate addView then attaches it when asked, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_videofrag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideofragBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gv_folder;
      // The result is cast to RecyclerView on assignment, so a view with this id but of another
      // class fails here with a ClassCastException, not the missing-view exception.
      RecyclerView gvFolder = ViewBindings.findChildViewById(rootView, id);
      if (gvFolder == null) {
        break missingId;
      }

      id = R.id.nodaata;
      ImageView nodaata = ViewBindings.findChildViewById(rootView, id);
      if (nodaata == null) {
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

      // rootView must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentVideofragBinding((ConstraintLayout) rootView, gvFolder, nodaata, textView,
          textvieww, textviewww, title);
    }
    // Reached only by a break. The message carries the full resource name, for example one ending
    // in id/nodaata when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
