/*
 * Connects the activity_language_new layout to typed fields, among them the done container and the
 * mainNative include. inflate builds the layout and hands its root to bind, which searches the
 * root's descendants for each ID in order and wraps the include in
 * MainSmallNativeBottomButtonBinding. The first ID that is not found ends the search and is
 * reported by resource name; the root itself must be a ConstraintLayout.
 */
package com.dorvatia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvatia.screenrecorder.R;

public final class ActivityLanguageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container found under the done ID, checked first in bind.
   */
  @NonNull
  public final ConstraintLayout done;

  /**
   * Nested binding wrapping the included view with the mainNative ID.
   */
  @NonNull
  public final MainSmallNativeBottomButtonBinding mainNative;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView slang;

  @NonNull
  public final ConstraintLayout title;

  /**
   * Private, so a binding exists only once bind has found every child.
   */
  private ActivityLanguageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout done, @NonNull MainSmallNativeBottomButtonBinding mainNative,
      @NonNull RecyclerView recyclerView, @NonNull ImageView slang,
      @NonNull ConstraintLayout title) {
    this.rootView = rootView;
    this.done = done;
    this.mainNative = mainNative;
    this.recyclerView = recyclerView;
    this.slang = slang;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent, leaving the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its root; addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.done;
      ConstraintLayout done = ViewBindings.findChildViewById(rootView, id);
      // If done is missing, the error names done even when other views are missing as well, since
      // the lookups stop at the first failure.
      if (done == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      MainSmallNativeBottomButtonBinding binding_mainNative =
          MainSmallNativeBottomButtonBinding.bind(mainNative);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slang;
      ImageView slang = ViewBindings.findChildViewById(rootView, id);
      if (slang == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded; casting the root throws ClassCastException if the layout root is
      // another view type.
      return new ActivityLanguageNewBinding((ConstraintLayout) rootView, done, binding_mainNative,
          recyclerView, slang, title);
    }
    // id holds the failed lookup's ID, turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
