/*
 * Binds the activity_show_image layout, including a nested binding for the view under
 * R.id.mainbanner. Either inflate overload inflates the resource and passes the root to bind,
 * which finds each child in order, wraps the mainbanner view with
 * ShimmerSmallAllBannerLayoutBinding.bind, and then constructs the binding. Any absent child stops
 * bind with a NullPointerException carrying that id's resource name, so a returned binding always
 * has every field set.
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

public final class ActivityShowImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottombar;

  @NonNull
  public final TextView dele;

  @NonNull
  public final ConstraintLayout deleteimg;

  @NonNull
  public final ImageView deleteimgg;

  @NonNull
  public final ImageView imageView4;

  /**
   * Typed ImageView, so the view under R.id.imgview must be one, or bind fails with a
   * ClassCastException at its lookup.
   */
  @NonNull
  public final ImageView imgview;

  /**
   * Holds the nested binding produced by bind, not the banner view itself.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final ConstraintLayout shareimg;

  @NonNull
  public final ConstraintLayout textView;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView txtshare;

  /**
   * Private, so it is only reached from bind once every lookup succeeded. Many parameters share a
   * type, so bind must pass its arguments in exactly this order, or the fields would silently hold
   * the wrong views.
   */
  private ActivityShowImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottombar, @NonNull TextView dele,
      @NonNull ConstraintLayout deleteimg, @NonNull ImageView deleteimgg,
      @NonNull ImageView imageView4, @NonNull ImageView imgview,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull ConstraintLayout shareimg,
      @NonNull ConstraintLayout textView, @NonNull ConstraintLayout title,
      @NonNull TextView txtshare) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.dele = dele;
    this.deleteimg = deleteimg;
    this.deleteimgg = deleteimgg;
    this.imageView4 = imageView4;
    this.imgview = imgview;
    this.mainbanner = mainbanner;
    this.shareimg = shareimg;
    this.textView = textView;
    this.title = title;
    this.txtshare = txtshare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws after the root may already sit inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShowImageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the first child that was not
    // found; later ids are never checked.
    missingId: {
      id = R.id.bottombar;
      ConstraintLayout bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.dele;
      TextView dele = ViewBindings.findChildViewById(rootView, id);
      if (dele == null) {
        break missingId;
      }

      id = R.id.deleteimg;
      ConstraintLayout deleteimg = ViewBindings.findChildViewById(rootView, id);
      if (deleteimg == null) {
        break missingId;
      }

      id = R.id.deleteimgg;
      ImageView deleteimgg = ViewBindings.findChildViewById(rootView, id);
      if (deleteimgg == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgview;
      ImageView imgview = ViewBindings.findChildViewById(rootView, id);
      if (imgview == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Kept as a plain View because the whole subtree goes to the nested binding.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here and pass straight out of this method,
      // ahead of any later lookup.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner =
          ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.shareimg;
      ConstraintLayout shareimg = ViewBindings.findChildViewById(rootView, id);
      if (shareimg == null) {
        break missingId;
      }

      id = R.id.textView;
      ConstraintLayout textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtshare;
      TextView txtshare = ViewBindings.findChildViewById(rootView, id);
      if (txtshare == null) {
        break missingId;
      }

      // The root cast is the only step left that can fail, and it throws ClassCastException rather
      // than the missing-view error.
      return new ActivityShowImageBinding((ConstraintLayout) rootView, bottombar, dele, deleteimg,
          deleteimgg, imageView4, imgview, binding_mainbanner, shareimg, textView, title, txtshare);
    }
    // For example, if bottombar is found but dele is not, id still equals R.id.dele, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
