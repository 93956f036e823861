/*
 * Binds a ConstraintLayout-rooted layout with five image views, three inner constraint layouts, a
 * TextView and a close button. inflate creates the view and passes it to bind. bind looks up the
 * ten children from facecam to window_close in a fixed order. The first lookup that returns null
 * aborts with that id's resource name; if none does, the binding is built holding all ten
 * references plus the root.
 */
package com.dorvatia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvatia.screenrecorder.R;

public final class PopupWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView facecam;

  @NonNull
  public final ConstraintLayout iconbtn;

  @NonNull
  public final ImageView notrecordingimg;

  /**
   * popconstraint, iconbtn and primarylayout are all descendants found by id, separate from the
   * root, even though all four share the ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout popconstraint;

  @NonNull
  public final ImageView popupplay;

  @NonNull
  public final ConstraintLayout primarylayout;

  @NonNull
  public final ImageView screenshot;

  @NonNull
  public final ImageView stopp;

  @NonNull
  public final TextView txtid;

  @NonNull
  public final AppCompatButton windowClose;

  private PopupWindowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView facecam,
      @NonNull ConstraintLayout iconbtn, @NonNull ImageView notrecordingimg,
      @NonNull ConstraintLayout popconstraint, @NonNull ImageView popupplay,
      @NonNull ConstraintLayout primarylayout, @NonNull ImageView screenshot,
      @NonNull ImageView stopp, @NonNull TextView txtid, @NonNull AppCompatButton windowClose) {
    this.rootView = rootView;
    this.facecam = facecam;
    this.iconbtn = iconbtn;
    this.notrecordingimg = notrecordingimg;
    this.popconstraint = popconstraint;
    this.popupplay = popupplay;
    this.primarylayout = primarylayout;
    this.screenshot = screenshot;
    this.stopp = stopp;
    this.txtid = txtid;
    this.windowClose = windowClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new view rather than the parent;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so the reported id is the earliest missing one. For example, if
    // only window_close is absent, the nine lookups before it succeed and the message names
    // window_close.
    missingId: {
      id = R.id.facecam;
      ImageView facecam = ViewBindings.findChildViewById(rootView, id);
      if (facecam == null) {
        break missingId;
      }

      id = R.id.iconbtn;
      ConstraintLayout iconbtn = ViewBindings.findChildViewById(rootView, id);
      if (iconbtn == null) {
        break missingId;
      }

      id = R.id.notrecordingimg;
      ImageView notrecordingimg = ViewBindings.findChildViewById(rootView, id);
      if (notrecordingimg == null) {
        break missingId;
      }

      id = R.id.popconstraint;
      ConstraintLayout popconstraint = ViewBindings.findChildViewById(rootView, id);
      if (popconstraint == null) {
        break missingId;
      }

      id = R.id.popupplay;
      ImageView popupplay = ViewBindings.findChildViewById(rootView, id);
      if (popupplay == null) {
        break missingId;
      }

      id = R.id.primarylayout;
      ConstraintLayout primarylayout = ViewBindings.findChildViewById(rootView, id);
      if (primarylayout == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ImageView screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      id = R.id.stopp;
      ImageView stopp = ViewBindings.findChildViewById(rootView, id);
      if (stopp == null) {
        break missingId;
      }

      id = R.id.txtid;
      TextView txtid = ViewBindings.findChildViewById(rootView, id);
      if (txtid == null) {
        break missingId;
      }

      id = R.id.window_close;
      AppCompatButton windowClose = ViewBindings.findChildViewById(rootView, id);
      if (windowClose == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PopupWindowBinding((ConstraintLayout) rootView, facecam, iconbtn, notrecordingimg,
          popconstraint, popupplay, primarylayout, screenshot, stopp, txtid, windowClose);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
