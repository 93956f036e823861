/*
 * Binds the activity_splash layout, exposing its images, text views and inner containers through
 * typed fields. Either inflate overload builds the tree and passes its root to bind, which looks
 * up each child by id in order and constructs the binding only if every lookup succeeds. Unlike
 * the other fields, mainc is not looked up but taken from the root itself, so it and getRoot()
 * return the same object. A missing child stops bind with a NullPointerException naming that id.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView loadinf;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a child.
   */
  @NonNull
  public final ConstraintLayout mainc;

  @NonNull
  public final TextView rec;

  @NonNull
  public final TextView splashAdsText;

  /**
   * Typed TextView here, so the view under R.id.textView in this layout must be a TextView, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView textView;

  /**
   * Private, so only bind calls it, with rootView and mainc being one object. The argument order
   * in bind must follow this list, since several parameters share a type.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView img, @NonNull ImageView loadinf, @NonNull ConstraintLayout mainc,
      @NonNull TextView rec, @NonNull TextView splashAdsText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.img = img;
    this.loadinf = loadinf;
    this.mainc = mainc;
    this.rec = rec;
    this.splashAdsText = splashAdsText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still naming that child, so only the earliest
    // missing id in this order is reported.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.loadinf;
      ImageView loadinf = ViewBindings.findChildViewById(rootView, id);
      if (loadinf == null) {
        break missingId;
      }

      // mainc is the root view itself
      ConstraintLayout mainc = (ConstraintLayout) rootView;

      // id is not reassigned for mainc, so if the root cast for mainc fails, a ClassCastException
      // is thrown rather than the missing-view error.
      id = R.id.rec;
      TextView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      // Looked up under R.id.splash_ads_text, so the field name differs from the layout id.
      id = R.id.splash_ads_text;
      TextView splashAdsText = ViewBindings.findChildViewById(rootView, id);
      if (splashAdsText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed as both the root and mainc.
      return new ActivitySplashBinding((ConstraintLayout) rootView, constraintLayout2,
          constraintLayout3, img, loadinf, mainc, rec, splashAdsText, textView);
    }
    // For example, if img is found but loadinf is not, id holds R.id.loadinf, and getResourceName
    // gives a name of the form package:id/loadinf for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
