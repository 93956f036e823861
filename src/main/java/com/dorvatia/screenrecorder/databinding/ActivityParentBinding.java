/*
 * Wraps the views of the activity_parent layout in one object, so callers reach each child through
 * a typed field instead of repeated lookups. Control runs from either inflate overload, which
 * builds the view tree from the layout resource, into bind, which finds every required child by id
 * and only then calls the private constructor. A binding therefore exists only when all thirteen
 * children were found and the top-level view is a ConstraintLayout; otherwise bind throws before
 * any object is made. An instance holds nothing but the final view references taken at bind time.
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

public final class ActivityParentBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed only through getRoot; it is
   * the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout edit;

  @NonNull
  public final ImageView home;

  /**
   * Declared as ConstraintLayout, so the view carrying this id in the layout must be one, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout imageView2;

  @NonNull
  public final TextView numbering;

  @NonNull
  public final ImageView pauseplay;

  @NonNull
  public final ConstraintLayout recordinglayout;

  @NonNull
  public final ConstraintLayout screenshot;

  @NonNull
  public final ConstraintLayout start;

  @NonNull
  public final ImageView stoprec;

  @NonNull
  public final TextView txtdur;

  @NonNull
  public final ConstraintLayout video;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null. Most
   * parameters share the type ConstraintLayout, so swapping two of them in bind's call would still
   * compile but would point the fields at the wrong views.
   */
  private ActivityParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout edit, @NonNull ImageView home, @NonNull ConstraintLayout imageView2,
      @NonNull TextView numbering, @NonNull ImageView pauseplay,
      @NonNull ConstraintLayout recordinglayout, @NonNull ConstraintLayout screenshot,
      @NonNull ConstraintLayout start, @NonNull ImageView stoprec, @NonNull TextView txtdur,
      @NonNull ConstraintLayout video) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.edit = edit;
    this.home = home;
    this.imageView2 = imageView2;
    this.numbering = numbering;
    this.pauseplay = pauseplay;
    this.recordinglayout = recordinglayout;
    this.screenshot = screenshot;
    this.start = start;
    this.stoprec = stoprec;
    this.txtdur = txtdur;
    this.video = video;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_parent, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityParentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Lookups run in this fixed order and the first null breaks out, so when several ids are
    // missing only the earliest one is reported.
    missingId: {
      id = R.id.constraintLayout;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but another class throws ClassCastException rather than the missing-view error.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit;
      ConstraintLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ConstraintLayout imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.numbering;
      TextView numbering = ViewBindings.findChildViewById(rootView, id);
      if (numbering == null) {
        break missingId;
      }

      id = R.id.pauseplay;
      ImageView pauseplay = ViewBindings.findChildViewById(rootView, id);
      if (pauseplay == null) {
        break missingId;
      }

      id = R.id.recordinglayout;
      ConstraintLayout recordinglayout = ViewBindings.findChildViewById(rootView, id);
      if (recordinglayout == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ConstraintLayout screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      id = R.id.start;
      ConstraintLayout start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.stoprec;
      ImageView stoprec = ViewBindings.findChildViewById(rootView, id);
      if (stoprec == null) {
        break missingId;
      }

      id = R.id.txtdur;
      TextView txtdur = ViewBindings.findChildViewById(rootView, id);
      if (txtdur == null) {
        break missingId;
      }

      id = R.id.video;
      ConstraintLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout; that failure bypasses the missing-id message.
      return new ActivityParentBinding((ConstraintLayout) rootView, constraintLayout, content, edit,
          home, imageView2, numbering, pauseplay, recordinglayout, screenshot, start, stoprec,
          txtdur, video);
    }
    // Reached only through a break. For example, if constraintLayout and content are found but
    // edit is not, id still equals R.id.edit, and getResourceName yields a name of the form
    // package:id/edit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource exception, for any absent required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
