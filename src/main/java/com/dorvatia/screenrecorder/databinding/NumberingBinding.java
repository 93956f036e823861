/*
 * Binds a layout with a ConstraintLayout root that holds one required TextView, numberingpopup.
 * inflate creates the layout and passes it to bind. bind looks up that TextView and throws with
 * its resource name if it is absent.
 */
package com.dorvatia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvatia.screenrecorder.R;

public final class NumberingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView numberingpopup;

  private NumberingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView numberingpopup) {
    this.rootView = rootView;
    this.numberingpopup = numberingpopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view itself; when attachToParent is true
    // it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.numbering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.numberingpopup;
      TextView numberingpopup = ViewBindings.findChildViewById(rootView, id);
      if (numberingpopup == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of the wrong type throws
      // ClassCastException, not the missing-view error.
      return new NumberingBinding((ConstraintLayout) rootView, numberingpopup);
    }
    // With a single lookup, the message can only name numberingpopup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
