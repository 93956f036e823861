/*
 * Binds the sample layout, a ConstraintLayout root holding image and text views, to typed fields
 * so callers can reach them directly. inflate builds the view tree and delegates to bind. bind
 * resolves eight child ids one after another and casts the root for samplemain. The first id that
 * resolves to null stops the sequence and raises a NullPointerException carrying that id's
 * resource name. Instances only hold references and never change after construction.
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

import com.dorvatia.screenrecorder.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SampleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView day;

    @NonNull
    public final CircleImageView imageView3;

    @NonNull
    public final ConstraintLayout indicatorconstraint;

    @NonNull
    public final ImageView indicatotr;

    @NonNull
    public final TextView namee;

    @NonNull
    public final ConstraintLayout samplemain;

    @NonNull
    public final TextView timesample;

    private SampleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkBox,
                          @NonNull TextView date, @NonNull TextView day, @NonNull CircleImageView imageView3,
                          @NonNull ConstraintLayout indicatorconstraint, @NonNull ImageView indicatotr,
                          @NonNull TextView namee, @NonNull ConstraintLayout samplemain,
                          @NonNull TextView timesample) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.date = date;
        this.day = day;
        this.imageView3 = imageView3;
        this.indicatorconstraint = indicatorconstraint;
        this.indicatotr = indicatotr;
        this.namee = namee;
        this.samplemain = samplemain;
        this.timesample = timesample;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // Inflating with attach set to false keeps the parent's layout params while returning the
        // sample root itself, which bind then casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.sample, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must not be null, or this call throws before any
            // binding is made.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SampleBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: check_box, date, day, imageView3, indicatorconstraint,
        // indicatotr, namee, timesample. A null at any step breaks out with id set to that step's
        // id. For example, when check_box and date exist but day does not, the error names
        // R.id.day.
        missingId: {
            id = R.id.check_box;
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.day;
            TextView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.imageView3;
            CircleImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.indicatorconstraint;
            ConstraintLayout indicatorconstraint = ViewBindings.findChildViewById(rootView, id);
            if (indicatorconstraint == null) {
                break missingId;
            }

            id = R.id.indicatotr;
            ImageView indicatotr = ViewBindings.findChildViewById(rootView, id);
            if (indicatotr == null) {
                break missingId;
            }

            id = R.id.namee;
            TextView namee = ViewBindings.findChildViewById(rootView, id);
            if (namee == null) {
                break missingId;
            }

            // The cast sits between two lookups. A root that is not a ConstraintLayout therefore
            // throws ClassCastException only after namee was found, and before timesample is
            // checked.
            ConstraintLayout samplemain = (ConstraintLayout) rootView;

            id = R.id.timesample;
            TextView timesample = ViewBindings.findChildViewById(rootView, id);
            if (timesample == null) {
                break missingId;
            }

            // Every local here was checked for null above, which keeps the @NonNull promises on
            // all fields.
            return new SampleBinding((ConstraintLayout) rootView, checkBox, date, day, imageView3,
                    indicatorconstraint, indicatotr, namee, samplemain, timesample);
        }
        // Only a break reaches this point, so id is always the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
