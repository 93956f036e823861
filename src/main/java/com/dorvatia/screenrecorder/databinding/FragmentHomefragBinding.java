/*
 * Holds typed references to the root ConstraintLayout of the fragment_homefrag layout and to the
 * 27 views inside it: six ConstraintLayouts, sixteen TextViews, four Spinners and one SeekBar.
 * inflate builds the tree and passes its root to bind, and bind can also be called directly on an
 * existing root. bind checks the children one at a time in a fixed order and constructs the
 * binding only when every one is found; otherwise it throws NullPointerException naming the first
 * absent id. All references are final public fields, set once by the private constructor and never
 * changed afterwards.
 */
package com.dorvatia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvatia.screenrecorder.R;

public final class FragmentHomefragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout audiolayout;

  @NonNull
  public final Spinner audioselec;

  @NonNull
  public final TextView audioselect;

  @NonNull
  public final TextView audiotxt;

  @NonNull
  public final TextView availabletxt;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout facecamlayout;

  @NonNull
  public final TextView facecamselct;

  @NonNull
  public final Spinner facecamspinner;

  @NonNull
  public final TextView facecamtxt;

  @NonNull
  public final ConstraintLayout fpslayout;

  @NonNull
  public final Spinner fpsselec;

  @NonNull
  public final TextView fpsselect;

  @NonNull
  public final TextView fpstxt;

  @NonNull
  public final TextView numbering;

  @NonNull
  public final ConstraintLayout res;

  @NonNull
  public final TextView resolutiontxt;

  @NonNull
  public final Spinner respopup;

  @NonNull
  public final ConstraintLayout storagelayout;

  @NonNull
  public final SeekBar storageseek;

  @NonNull
  public final TextView stot;

  @NonNull
  public final TextView textVie;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView totaltxt;

  /**
   * Takes 28 arguments by position: the root first, then the children in the order bind finds
   * them. Sixteen are TextView, so two swapped TextView arguments would still compile yet leave
   * each field holding the other's view.
   */
  private FragmentHomefragBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audiolayout, @NonNull Spinner audioselec,
      @NonNull TextView audioselect, @NonNull TextView audiotxt, @NonNull TextView availabletxt,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout facecamlayout,
      @NonNull TextView facecamselct, @NonNull Spinner facecamspinner, @NonNull TextView facecamtxt,
      @NonNull ConstraintLayout fpslayout, @NonNull Spinner fpsselec, @NonNull TextView fpsselect,
      @NonNull TextView fpstxt, @NonNull TextView numbering, @NonNull ConstraintLayout res,
      @NonNull TextView resolutiontxt, @NonNull Spinner respopup,
      @NonNull ConstraintLayout storagelayout, @NonNull SeekBar storageseek, @NonNull TextView stot,
      @NonNull TextView textVie, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView totaltxt) {
    this.rootView = rootView;
    this.audiolayout = audiolayout;
    this.audioselec = audioselec;
    this.audioselect = audioselect;
    this.audiotxt = audiotxt;
    this.availabletxt = availabletxt;
    this.constraintLayout = constraintLayout;
    this.facecamlayout = facecamlayout;
    this.facecamselct = facecamselct;
    this.facecamspinner = facecamspinner;
    this.facecamtxt = facecamtxt;
    this.fpslayout = fpslayout;
    this.fpsselec = fpsselec;
    this.fpsselect = fpsselect;
    this.fpstxt = fpstxt;
    this.numbering = numbering;
    this.res = res;
    this.resolutiontxt = resolutiontxt;
    this.respopup = respopup;
    this.storagelayout = storagelayout;
    this.storageseek = storageseek;
    this.stot = stot;
    this.textVie = textVie;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.totaltxt = totaltxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that bind received, the same object on every call.
    return rootView;
  }

  @NonNull
  public static FragmentHomefragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomefragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the later
    // addView does the single attach. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_homefrag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentHomefragBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is absent and reports its id.
    int id;
    // The labeled block gives every missing view one shared exit. Each break jumps past the return
    // to the message code, so that code runs only on failure.
    missingId: {
      // Each id is stored in id before its lookup so that, after a break, id still names the
      // absent view. Moving an assignment below its lookup would make the message report the
      // previous id.
      id = R.id.audiolayout;
      // findChildViewById searches only beneath rootView and yields null when rootView is not a
      // ViewGroup, so such a root fails here with audiolayout reported missing.
      ConstraintLayout audiolayout = ViewBindings.findChildViewById(rootView, id);
      if (audiolayout == null) {
        break missingId;
      }

      id = R.id.audioselec;
      // The lookup's result type is inferred from the variable. A view with this id that is not a
      // Spinner throws ClassCastException here rather than taking the missing-id path.
      Spinner audioselec = ViewBindings.findChildViewById(rootView, id);
      if (audioselec == null) {
        break missingId;
      }

      id = R.id.audioselect;
      TextView audioselect = ViewBindings.findChildViewById(rootView, id);
      if (audioselect == null) {
        break missingId;
      }

      id = R.id.audiotxt;
      TextView audiotxt = ViewBindings.findChildViewById(rootView, id);
      if (audiotxt == null) {
        break missingId;
      }

      id = R.id.availabletxt;
      TextView availabletxt = ViewBindings.findChildViewById(rootView, id);
      if (availabletxt == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.facecamlayout;
      ConstraintLayout facecamlayout = ViewBindings.findChildViewById(rootView, id);
      if (facecamlayout == null) {
        break missingId;
      }

      id = R.id.facecamselct;
      TextView facecamselct = ViewBindings.findChildViewById(rootView, id);
      if (facecamselct == null) {
        break missingId;
      }

      id = R.id.facecamspinner;
      Spinner facecamspinner = ViewBindings.findChildViewById(rootView, id);
      if (facecamspinner == null) {
        break missingId;
      }

      id = R.id.facecamtxt;
      TextView facecamtxt = ViewBindings.findChildViewById(rootView, id);
      if (facecamtxt == null) {
        break missingId;
      }

      id = R.id.fpslayout;
      ConstraintLayout fpslayout = ViewBindings.findChildViewById(rootView, id);
      if (fpslayout == null) {
        break missingId;
      }

      id = R.id.fpsselec;
      Spinner fpsselec = ViewBindings.findChildViewById(rootView, id);
      if (fpsselec == null) {
        break missingId;
      }

      id = R.id.fpsselect;
      TextView fpsselect = ViewBindings.findChildViewById(rootView, id);
      if (fpsselect == null) {
        break missingId;
      }

      id = R.id.fpstxt;
      TextView fpstxt = ViewBindings.findChildViewById(rootView, id);
      if (fpstxt == null) {
        break missingId;
      }

      id = R.id.numbering;
      TextView numbering = ViewBindings.findChildViewById(rootView, id);
      if (numbering == null) {
        break missingId;
      }

      id = R.id.res;
      ConstraintLayout res = ViewBindings.findChildViewById(rootView, id);
      if (res == null) {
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

      id = R.id.storagelayout;
      ConstraintLayout storagelayout = ViewBindings.findChildViewById(rootView, id);
      if (storagelayout == null) {
        break missingId;
      }

      id = R.id.storageseek;
      // The same inference applies here: the view with this id must be a SeekBar or a subclass of
      // one.
      SeekBar storageseek = ViewBindings.findChildViewById(rootView, id);
      if (storageseek == null) {
        break missingId;
      }

      id = R.id.stot;
      TextView stot = ViewBindings.findChildViewById(rootView, id);
      if (stot == null) {
        break missingId;
      }

      id = R.id.textVie;
      TextView textVie = ViewBindings.findChildViewById(rootView, id);
      if (textVie == null) {
        break missingId;
      }

      // In this layout the textView id must be a TextView, while the other bindings look up the
      // same id as a ConstraintLayout; each layout's type is checked only within its own bind.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.totaltxt;
      TextView totaltxt = ViewBindings.findChildViewById(rootView, id);
      if (totaltxt == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentHomefragBinding((ConstraintLayout) rootView, audiolayout, audioselec,
          audioselect, audiotxt, availabletxt, constraintLayout, facecamlayout, facecamselct,
          facecamspinner, facecamtxt, fpslayout, fpsselec, fpsselect, fpstxt, numbering, res,
          resolutiontxt, respopup, storagelayout, storageseek, stot, textVie, textView, textView2,
          textView3, textView4, totaltxt);
    }
    // Gives the full name for the message, e.g. "com.dorvatia.screenrecorder:id/totaltxt" when
    // totaltxt is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if both numbering and totaltxt are absent, only numbering is named, because the
    // lookups stop at the first failure and numbering comes earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
