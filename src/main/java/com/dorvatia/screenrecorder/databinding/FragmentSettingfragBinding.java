/*
 * Holds typed references to the views of the fragment_settingfrag layout, so callers reach them as
 * fields instead of repeating id lookups. Either inflate overload inflates the layout without
 * attaching it, adds the new root to the given parent only when asked, and hands that root to
 * bind. bind looks up thirty-five ids in a fixed order. It stops at the first id not found and
 * throws; otherwise it passes every view to the private constructor, which stores them in public
 * final fields. getRoot returns the same root view that bind received, which is the view to attach
 * or show.
 */
package com.dorvatia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvatia.screenrecorder.R;

/**
 * Instances exist only through bind, since the constructor is private; every field is set once
 * there and never reassigned, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentSettingfragBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final ConstraintLayout audiolayout;

  @NonNull
  public final Spinner audioselec;

  @NonNull
  public final TextView audiosourcetxt;

  @NonNull
  public final TextView audiotxtt;

  @NonNull
  public final TextView bitrate;

  @NonNull
  public final ConstraintLayout bitratelayout;

  @NonNull
  public final Spinner bitratepopup;

  @NonNull
  public final TextView bitratetxt;

  @NonNull
  public final ConstraintLayout btnlang;

  @NonNull
  public final ConstraintLayout countdownlayout;

  @NonNull
  public final Spinner fpsselec;

  @NonNull
  public final TextView frame;

  @NonNull
  public final ConstraintLayout framerate;

  @NonNull
  public final TextView frameratetxt;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView language;

  @NonNull
  public final ConstraintLayout privacylayout;

  @NonNull
  public final TextView privacytxt;

  @NonNull
  public final ConstraintLayout rateapplayout;

  @NonNull
  public final TextView rateapptxt;

  @NonNull
  public final TextView recoraudiotxt;

  @NonNull
  public final ConstraintLayout recordlayout;

  @NonNull
  public final TextView res;

  @NonNull
  public final ConstraintLayout resolutionlayout;

  @NonNull
  public final TextView resolutiontxt;

  @NonNull
  public final Spinner respopup;

  @NonNull
  public final TextView restext;

  @NonNull
  public final ScrollView scrol;

  @NonNull
  public final TextView shareapp;

  @NonNull
  public final ConstraintLayout shareapplayout;

  @NonNull
  public final ImageView switchh;

  /**
   * Declared as a ConstraintLayout, not a TextView, so code using this field gets layout methods
   * only and text methods on it will not compile; title below is a ConstraintLayout as well.
   */
  @NonNull
  public final ConstraintLayout textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout title;

  private FragmentSettingfragBinding(@NonNull ConstraintLayout rootView, @NonNull TextView a,
      @NonNull ConstraintLayout audiolayout, @NonNull Spinner audioselec,
      @NonNull TextView audiosourcetxt, @NonNull TextView audiotxtt, @NonNull TextView bitrate,
      @NonNull ConstraintLayout bitratelayout, @NonNull Spinner bitratepopup,
      @NonNull TextView bitratetxt, @NonNull ConstraintLayout btnlang,
      @NonNull ConstraintLayout countdownlayout, @NonNull Spinner fpsselec, @NonNull TextView frame,
      @NonNull ConstraintLayout framerate, @NonNull TextView frameratetxt,
      @NonNull ImageView imageView5, @NonNull TextView language,
      @NonNull ConstraintLayout privacylayout, @NonNull TextView privacytxt,
      @NonNull ConstraintLayout rateapplayout, @NonNull TextView rateapptxt,
      @NonNull TextView recoraudiotxt, @NonNull ConstraintLayout recordlayout, @NonNull TextView res,
      @NonNull ConstraintLayout resolutionlayout, @NonNull TextView resolutiontxt,
      @NonNull Spinner respopup, @NonNull TextView restext, @NonNull ScrollView scrol,
      @NonNull TextView shareapp, @NonNull ConstraintLayout shareapplayout,
      @NonNull ImageView switchh, @NonNull ConstraintLayout textView, @NonNull TextView textView5,
      @NonNull ConstraintLayout title) {
    this.rootView = rootView;
    this.a = a;
    this.audiolayout = audiolayout;
    this.audioselec = audioselec;
    this.audiosourcetxt = audiosourcetxt;
    this.audiotxtt = audiotxtt;
    this.bitrate = bitrate;
    this.bitratelayout = bitratelayout;
    this.bitratepopup = bitratepopup;
    this.bitratetxt = bitratetxt;
    this.btnlang = btnlang;
    this.countdownlayout = countdownlayout;
    this.fpsselec = fpsselec;
    this.frame = frame;
    this.framerate = framerate;
    this.frameratetxt = frameratetxt;
    this.imageView5 = imageView5;
    this.language = language;
    this.privacylayout = privacylayout;
    this.privacytxt = privacytxt;
    this.rateapplayout = rateapplayout;
    this.rateapptxt = rateapptxt;
    this.recoraudiotxt = recoraudiotxt;
    this.recordlayout = recordlayout;
    this.res = res;
    this.resolutionlayout = resolutionlayout;
    this.resolutiontxt = resolutiontxt;
    this.respopup = respopup;
    this.restext = restext;
    this.scrol = scrol;
    this.shareapp = shareapp;
    this.shareapplayout = shareapplayout;
    this.switchh = switchh;
    this.textView = textView;
    this.textView5 = textView5;
    this.title = title;
  }

  /**
   * Returns the exact view given to bind; after inflate with attachToParent true, it is already a
   * child of parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters from the layout file are not resolved
   * against any parent and nothing is attached; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentSettingfragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only so the root gets layout parameters of the parent's type.
   * Attaching is done separately because inflate with attachToRoot true returns the parent instead
   * of the inflated view, and bind needs the inflated root.
   */
  @NonNull
  public static FragmentSettingfragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settingfrag, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all thirty-five ids, not only one made by inflate. The
   * order of lookups decides only which id is reported when several are missing: if both
   * audiolayout and title are absent, the exception names audiolayout.
   */
  @NonNull
  public static FragmentSettingfragBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the id that failed.
      // This first assignment also comes before any break, which lets the code after the block
      // read id.
      id = R.id.a;
      // findChildViewById is generic, so the view found is cast to the declared type on
      // assignment; a view with this id but of another class causes a ClassCastException here
      // rather than the missing-view exception.
      TextView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.audiolayout;
      ConstraintLayout audiolayout = ViewBindings.findChildViewById(rootView, id);
      if (audiolayout == null) {
        break missingId;
      }

      id = R.id.audioselec;
      Spinner audioselec = ViewBindings.findChildViewById(rootView, id);
      if (audioselec == null) {
        break missingId;
      }

      id = R.id.audiosourcetxt;
      TextView audiosourcetxt = ViewBindings.findChildViewById(rootView, id);
      if (audiosourcetxt == null) {
        break missingId;
      }

      id = R.id.audiotxtt;
      TextView audiotxtt = ViewBindings.findChildViewById(rootView, id);
      if (audiotxtt == null) {
        break missingId;
      }

      id = R.id.bitrate;
      TextView bitrate = ViewBindings.findChildViewById(rootView, id);
      if (bitrate == null) {
        break missingId;
      }

      id = R.id.bitratelayout;
      ConstraintLayout bitratelayout = ViewBindings.findChildViewById(rootView, id);
      if (bitratelayout == null) {
        break missingId;
      }

      id = R.id.bitratepopup;
      Spinner bitratepopup = ViewBindings.findChildViewById(rootView, id);
      if (bitratepopup == null) {
        break missingId;
      }

      id = R.id.bitratetxt;
      TextView bitratetxt = ViewBindings.findChildViewById(rootView, id);
      if (bitratetxt == null) {
        break missingId;
      }

      id = R.id.btnlang;
      ConstraintLayout btnlang = ViewBindings.findChildViewById(rootView, id);
      if (btnlang == null) {
        break missingId;
      }

      id = R.id.countdownlayout;
      ConstraintLayout countdownlayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownlayout == null) {
        break missingId;
      }

      id = R.id.fpsselec;
      Spinner fpsselec = ViewBindings.findChildViewById(rootView, id);
      if (fpsselec == null) {
        break missingId;
      }

      id = R.id.frame;
      TextView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.framerate;
      ConstraintLayout framerate = ViewBindings.findChildViewById(rootView, id);
      if (framerate == null) {
        break missingId;
      }

      id = R.id.frameratetxt;
      TextView frameratetxt = ViewBindings.findChildViewById(rootView, id);
      if (frameratetxt == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.privacylayout;
      ConstraintLayout privacylayout = ViewBindings.findChildViewById(rootView, id);
      if (privacylayout == null) {
        break missingId;
      }

      id = R.id.privacytxt;
      TextView privacytxt = ViewBindings.findChildViewById(rootView, id);
      if (privacytxt == null) {
        break missingId;
      }

      id = R.id.rateapplayout;
      ConstraintLayout rateapplayout = ViewBindings.findChildViewById(rootView, id);
      if (rateapplayout == null) {
        break missingId;
      }

      id = R.id.rateapptxt;
      TextView rateapptxt = ViewBindings.findChildViewById(rootView, id);
      if (rateapptxt == null) {
        break missingId;
      }

      id = R.id.recoraudiotxt;
      TextView recoraudiotxt = ViewBindings.findChildViewById(rootView, id);
      if (recoraudiotxt == null) {
        break missingId;
      }

      id = R.id.recordlayout;
      ConstraintLayout recordlayout = ViewBindings.findChildViewById(rootView, id);
      if (recordlayout == null) {
        break missingId;
      }

      id = R.id.res;
      TextView res = ViewBindings.findChildViewById(rootView, id);
      if (res == null) {
        break missingId;
      }

      id = R.id.resolutionlayout;
      ConstraintLayout resolutionlayout = ViewBindings.findChildViewById(rootView, id);
      if (resolutionlayout == null) {
        break missingId;
      }

      id = R.id.resolutiontxt;
      TextView resolutiontxt = ViewBindings.findChildViewById(rootView, id);
      if (resolutiontxt == null) {
        break missingId;
      }

      id = R.id.respopup;
      Spinner respopup = ViewBindings.findChildViewById(rootView, id);
      if (respopup == null) {
        break missingId;
      }

      id = R.id.restext;
      TextView restext = ViewBindings.findChildViewById(rootView, id);
      if (restext == null) {
        break missingId;
      }

      id = R.id.scrol;
      ScrollView scrol = ViewBindings.findChildViewById(rootView, id);
      if (scrol == null) {
        break missingId;
      }

      id = R.id.shareapp;
      TextView shareapp = ViewBindings.findChildViewById(rootView, id);
      if (shareapp == null) {
        break missingId;
      }

      id = R.id.shareapplayout;
      ConstraintLayout shareapplayout = ViewBindings.findChildViewById(rootView, id);
      if (shareapplayout == null) {
        break missingId;
      }

      id = R.id.switchh;
      ImageView switchh = ViewBindings.findChildViewById(rootView, id);
      if (switchh == null) {
        break missingId;
      }

      // The same R.id.textView constant is also looked up by the video-list binding; ids are
      // shared across the app, and each lookup searches only the views under its own rootView.
      id = R.id.textView;
      ConstraintLayout textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws a ClassCastException if
      // the view given to bind is not itself a ConstraintLayout.
      return new FragmentSettingfragBinding((ConstraintLayout) rootView, a, audiolayout,
          audioselec, audiosourcetxt, audiotxtt, bitrate, bitratelayout, bitratepopup,
          bitratetxt, btnlang, countdownlayout, fpsselec, frame, framerate, frameratetxt,
          imageView5, language, privacylayout, privacytxt, rateapplayout, rateapptxt, recoraudiotxt,
          recordlayout, res, resolutionlayout, resolutiontxt, respopup, restext, scrol, shareapp,
          shareapplayout, switchh, textView, textView5, title);
    }
    // Runs only after a break, since the block's only normal exit is the return above.
    // getResourceName gives the full name in package:type/entry form, so a missing audiolayout
    // yields a message ending in id/audiolayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with unset
    // fields, and the message names the absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
