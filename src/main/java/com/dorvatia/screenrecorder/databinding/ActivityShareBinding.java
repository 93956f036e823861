/*
 * Binds the activity_share layout, including a nested binding for the view under R.id.mainbanner.
 * Either inflate overload builds the tree and hands the root to bind, which looks up each child in
 * order, wraps the mainbanner view with ShimmerSmallAllBannerLayoutBinding.bind, and only then
 * constructs this binding. The nested binding is held in place of a raw view, so the banner's own
 * children are reached through it. A missing child makes bind throw a NullPointerException
 * carrying that id's resource name, and no binding object is created.
 */
package com.dorvatia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorvatia.screenrecorder.R;

public final class ActivityShareBinding implements ViewBinding {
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
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView4;

  /**
   * Holds a binding object, not a View; its views come from the mainbanner subtree that bind
   * found.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  /**
   * Looked up under R.id.photo_show_imv_bg, so the field name differs from the layout id.
   */
  @NonNull
  public final MaterialCardView photoShowImvBg;

  @NonNull
  public final ConstraintLayout shareimg;

  @NonNull
  public final ConstraintLayout textView;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView txtshare;

  /**
   * Looked up under R.id.vidoev, with that spelling, in both the field and the id.
   */
  @NonNull
  public final VideoView vidoev;

  /**
   * Private, so only bind constructs it, after every lookup and the nested bind succeeded. Several
   * parameters share a type, so bind's argument order must match this list exactly, or fields
   * would silently point at the wrong views.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottombar, @NonNull TextView dele,
      @NonNull ConstraintLayout deleteimg, @NonNull ImageView deleteimgg,
      @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView4,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
      @NonNull MaterialCardView photoShowImvBg, @NonNull ConstraintLayout shareimg,
      @NonNull ConstraintLayout textView, @NonNull ConstraintLayout title, @NonNull TextView txtshare,
      @NonNull VideoView vidoev) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.dele = dele;
    this.deleteimg = deleteimg;
    this.deleteimgg = deleteimgg;
    this.frameLayout2 = frameLayout2;
    this.imageView4 = imageView4;
    this.mainbanner = mainbanner;
    this.photoShowImvBg = photoShowImvBg;
    this.shareimg = shareimg;
    this.textView = textView;
    this.title = title;
    this.txtshare = txtshare;
    this.vidoev = vidoev;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to build layout params; attaching is left to addView,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be named in the
    // error.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only the earliest missing id
      // is reported.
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

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Found as a plain View because it is handed whole to the nested binding rather than stored
      // directly.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested bind surfaces ahead of
      // any later missing child here; nothing in this method catches exceptions from that call.
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner =
          ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.photo_show_imv_bg;
      MaterialCardView photoShowImvBg = ViewBindings.findChildViewById(rootView, id);
      if (photoShowImvBg == null) {
        break missingId;
      }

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

      id = R.id.vidoev;
      VideoView vidoev = ViewBindings.findChildViewById(rootView, id);
      if (vidoev == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout, bypassing the missing-id message.
      return new ActivityShareBinding((ConstraintLayout) rootView, bottombar, dele, deleteimg,
          deleteimgg, frameLayout2, imageView4, binding_mainbanner, photoShowImvBg, shareimg,
          textView, title, txtshare, vidoev);
    }
    // For example, if every lookup before shareimg succeeds but shareimg is null, id still equals
    // R.id.shareimg, and getResourceName gives a name of the form package:id/shareimg for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
