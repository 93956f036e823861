/*
 * Holds typed references to the root ConstraintLayout of the fragment_editfrag layout and to ten
 * views inside it, each found once by id. Callers get an instance from inflate, which builds the
 * tree and passes its root to bind, or by calling bind directly on an existing root. bind looks up
 * each child in a fixed order and calls the private constructor only when all ten are present.
 * Otherwise it throws NullPointerException naming the first missing id. The fields are final, so
 * the references never change after binding.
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

public final class FragmentEditfragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView editedvideo;

  @NonNull
  public final TextView editfragnovideo;

  @NonNull
  public final ConstraintLayout items;

  @NonNull
  public final ConstraintLayout joinlayout;

  @NonNull
  public final TextView jointext;

  @NonNull
  public final ConstraintLayout textView;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tool;

  @NonNull
  public final ConstraintLayout trimlayout;

  @NonNull
  public final TextView trimtext;

  /**
   * Takes its arguments by position, in the order bind passes them. Several arguments share a
   * type, so swapping two would still compile but bind each field to the wrong view.
   */
  private FragmentEditfragBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView editedvideo, @NonNull TextView editfragnovideo,
      @NonNull ConstraintLayout items, @NonNull ConstraintLayout joinlayout,
      @NonNull TextView jointext, @NonNull ConstraintLayout textView,
      @NonNull ConstraintLayout title, @NonNull TextView tool,
      @NonNull ConstraintLayout trimlayout, @NonNull TextView trimtext) {
    this.rootView = rootView;
    this.editedvideo = editedvideo;
    this.editfragnovideo = editfragnovideo;
    this.items = items;
    this.joinlayout = joinlayout;
    this.jointext = jointext;
    this.textView = textView;
    this.title = title;
    this.tool = tool;
    this.trimlayout = trimlayout;
    this.trimtext = trimtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditfragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditfragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent only supplies layout params. The
    // addView below does the attach, and attachToParent true with a null parent throws at that
    // call.
    View root = inflater.inflate(R.layout.fragment_editfrag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditfragBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is absent and reports its id.
    int id;
    missingId: {
      id = R.id.editedvideo;
      // findChildViewById searches only beneath rootView and returns null when rootView is not a
      // ViewGroup, so a non-container root ends in the missing-id exception for editedvideo. A
      // view with this id but a different class throws ClassCastException at this assignment
      // instead.
      RecyclerView editedvideo = ViewBindings.findChildViewById(rootView, id);
      if (editedvideo == null) {
        break missingId;
      }

      id = R.id.editfragnovideo;
      TextView editfragnovideo = ViewBindings.findChildViewById(rootView, id);
      if (editfragnovideo == null) {
        break missingId;
      }

      id = R.id.items;
      ConstraintLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.joinlayout;
      ConstraintLayout joinlayout = ViewBindings.findChildViewById(rootView, id);
      if (joinlayout == null) {
        break missingId;
      }

      id = R.id.jointext;
      TextView jointext = ViewBindings.findChildViewById(rootView, id);
      if (jointext == null) {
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

      id = R.id.tool;
      TextView tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.trimlayout;
      ConstraintLayout trimlayout = ViewBindings.findChildViewById(rootView, id);
      if (trimlayout == null) {
        break missingId;
      }

      id = R.id.trimtext;
      TextView trimtext = ViewBindings.findChildViewById(rootView, id);
      if (trimtext == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentEditfragBinding((ConstraintLayout) rootView, editedvideo, editfragnovideo,
          items, joinlayout, jointext, textView, title, tool, trimlayout, trimtext);
    }
    // Gives the full name for the message, e.g. "com.dorvatia.screenrecorder:id/trimtext" when
    // trimtext is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
