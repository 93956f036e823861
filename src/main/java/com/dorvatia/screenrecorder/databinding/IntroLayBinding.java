/*
 * Binds the image view and the two text views of the intro_lay layout to fields. inflate creates
 * the view tree unattached, adds it to parent only when asked, and passes it to bind. bind looks
 * up intro_img, intro_title and intro_title2 and throws on the first one not found; getRoot then
 * returns the ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvatia.screenrecorder.R;

public final class IntroLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView introImg;

  @NonNull
  public final TextView introTitle;

  @NonNull
  public final TextView introTitle2;

  private IntroLayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView introImg,
      @NonNull TextView introTitle, @NonNull TextView introTitle2) {
    this.rootView = rootView;
    this.introImg = introImg;
    this.introTitle = introTitle;
    this.introTitle2 = introTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately keeps root pointing at the
    // inflated layout, which bind needs; passing true would make inflate return parent instead.
    View root = inflater.inflate(R.layout.intro_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroLayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because id is assigned before each lookup, if only intro_title2 is missing, id holds
      // R.id.intro_title2 when the exception is built.
      id = R.id.intro_img;
      ImageView introImg = ViewBindings.findChildViewById(rootView, id);
      if (introImg == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.intro_title2;
      TextView introTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (introTitle2 == null) {
        break missingId;
      }

      // Throws a ClassCastException if the view given to bind is not a ConstraintLayout.
      return new IntroLayBinding((ConstraintLayout) rootView, introImg, introTitle, introTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
