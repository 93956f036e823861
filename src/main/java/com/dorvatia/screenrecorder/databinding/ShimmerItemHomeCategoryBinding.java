/*
 * Binds the home-category shimmer item layout, a ConstraintLayout root with two card views and two
 * image views, to typed final fields. inflate builds the view tree and hands the root to bind.
 * bind requires all four children: cardView, cardView1, img_bg and img_bg1, searched in that
 * order. Any that is absent stops binding with a NullPointerException naming it. Otherwise a
 * wrapper holding those references and the cast root is returned.
 */
package com.dorvatia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvatia.screenrecorder.R;

public final class ShimmerItemHomeCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cardView1;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgBg1;

    private ShimmerItemHomeCategoryBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull CardView cardView, @NonNull CardView cardView1, @NonNull ImageView imgBg,
                                           @NonNull ImageView imgBg1) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cardView1 = cardView1;
        this.imgBg = imgBg;
        this.imgBg1 = imgBg1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the item root itself; the parent, if any,
        // only shapes its layout params.
        View root = inflater.inflate(R.layout.shimmer_item_home_category, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this call fails
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerItemHomeCategoryBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id naming the view that was not
        // found. For example, if cardView and cardView1 exist but img_bg does not, the error names
        // R.id.img_bg and img_bg1 is never searched.
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cardView1;
            CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
            if (cardView1 == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_bg1;
            ImageView imgBg1 = ViewBindings.findChildViewById(rootView, id);
            if (imgBg1 == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only here, after every child has been found.
            return new ShimmerItemHomeCategoryBinding((ConstraintLayout) rootView, cardView, cardView1,
                    imgBg, imgBg1);
        }
        // Converts the failed id to its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
