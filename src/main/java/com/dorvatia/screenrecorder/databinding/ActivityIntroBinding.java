/*
 * Connects the activity_intro layout to typed fields. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up each required child by ID in a fixed order, wraps the
 * mainNative child in its own MainSmallNativeBottomButtonBinding, and throws with the resource
 * name of the first ID it cannot find. The root must be a ConstraintLayout, because bind casts it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorvatia.screenrecorder.R;

public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final ConstraintLayout centerLay;

  @NonNull
  public final ImageView indicatorImg;

  /**
   * Binding for the included layout found under the mainNative ID, giving typed access to that
   * layout's own views.
   */
  @NonNull
  public final MainSmallNativeBottomButtonBinding mainNative;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final ViewPager2 screenViewpager;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnNext, @NonNull ConstraintLayout centerLay,
      @NonNull ImageView indicatorImg, @NonNull MainSmallNativeBottomButtonBinding mainNative,
      @NonNull TextView nextText, @NonNull ViewPager2 screenViewpager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.centerLay = centerLay;
    this.indicatorImg = indicatorImg;
    this.mainNative = mainNative;
    this.nextText = nextText;
    this.screenViewpager = screenViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent, which is
    // the view bind needs; attaching is done afterwards by hand, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_next;
      ConstraintLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.center_lay;
      ConstraintLayout centerLay = ViewBindings.findChildViewById(rootView, id);
      if (centerLay == null) {
        break missingId;
      }

      id = R.id.indicator_img;
      ImageView indicatorImg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImg == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // The included layout is found as a plain View and only then wrapped in its own binding.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      MainSmallNativeBottomButtonBinding binding_mainNative =
          MainSmallNativeBottomButtonBinding.bind(mainNative);

      id = R.id.next_text;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.screen_viewpager;
      ViewPager2 screenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (screenViewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityIntroBinding((ConstraintLayout) rootView, btnNext, centerLay, indicatorImg,
          binding_mainNative, nextText, screenViewpager);
    }
    // id still holds the lookup that failed, so the message names the first missing child, for
    // example the next_text ID if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
