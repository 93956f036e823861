/*
 * Binds the small banner shimmer layout to typed fields: the ConstraintLayout root, a frame
 * container, a relative layout and a shimmer layout. It uses the same three child ids and lookup
 * order as the big banner binding, but inflates shimmer_small_all_banner_layout. bind succeeds
 * only when all three children are present. Otherwise it throws a NullPointerException naming the
 * first absent id.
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

public final class ShimmerSmallAllBannerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final RelativeLayout adsLay;

    @NonNull
    public final ShimmerFrameLayout shimmerEffect;

    private ShimmerSmallAllBannerLayoutBinding(@NonNull ConstraintLayout rootView,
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
    public static ShimmerSmallAllBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerSmallAllBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the returned view is this layout's root, which
        // bind then wraps.
        View root = inflater.inflate(R.layout.shimmer_small_all_banner_layout, parent, false);
        if (attachToParent) {
            // Attaching by hand needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerSmallAllBannerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run ad_view_container, ads_lay, shimmerEffect. Breaking out keeps id at the
        // failing step, so a layout lacking ads_lay is reported as ads_lay even if shimmerEffect
        // is missing too.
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

            // Reached only when all three lookups returned views. The root must be a
            // ConstraintLayout or this cast throws.
            return new ShimmerSmallAllBannerLayoutBinding((ConstraintLayout) rootView, adViewContainer,
                    adsLay, shimmerEffect);
        }
        // Maps the failed id back to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
