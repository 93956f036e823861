/*
 * Binds the big banner placeholder layout: a ConstraintLayout root with a frame container, a
 * relative layout and a shimmer layout, each exposed as a final field. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves the three children by id, in field
 * order. A missing child ends binding with a NullPointerException naming that id; otherwise the
 * wrapper is returned with the root cast to ConstraintLayout.
 */
package com.dorvatia.screenrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvatia.screenrecorder.R;

public final class ShimmerBigBannerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final RelativeLayout adsLay;

    @NonNull
    public final ShimmerFrameLayout shimmerEffect;

    private ShimmerBigBannerLayoutBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout adsLay,
                                          @NonNull ShimmerFrameLayout shimmerEffect) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.adsLay = adsLay;
        this.shimmerEffect = shimmerEffect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerBigBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerBigBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates shimmer_big_banner_layout without attaching it, so the result is the layout
        // root. The parent, when given, only informs its layout params.
        View root = inflater.inflate(R.layout.shimmer_big_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerBigBannerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The order is ad_view_container, then ads_lay, then shimmerEffect. With the first two
        // present and shimmerEffect absent, id is R.id.shimmerEffect when the block exits.
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.ads_lay;
            RelativeLayout adsLay = ViewBindings.findChildViewById(rootView, id);
            if (adsLay == null) {
                break missingId;
            }

            id = R.id.shimmerEffect;
            ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
            if (shimmerEffect == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a missing child is
            // reported before any ClassCastException from a wrong root type.
            return new ShimmerBigBannerLayoutBinding((ConstraintLayout) rootView, adViewContainer,
                    adsLay, shimmerEffect);
        }
        // Only a break reaches this point, carrying the id of the failed lookup for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
