/*
 * Binds the filter backwash relay overview layout, rooted in a LinearLayout, exposing a background
 * container, four text views, a plain extension view and a ViewFlipper. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the seven children in declaration
 * order and throws a NullPointerException naming the first one absent; otherwise the private
 * constructor stores them in final fields. The ids background and viewExtension recur in other
 * relay bindings, but each lookup searches only the hierarchy under the root passed to that bind.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

/**
 * A view binding class for the
 * {@code layout_overview_relay_filter_backwash}
 * layout file.
 */
public final class LayoutOverviewRelayFilterBackwashBinding implements ViewBinding {
    /**
     * The root view to which this binding instance holds a reference.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final LinearLayout background;
    @NonNull public final TextView txtAutoGreen;
    @NonNull public final TextView txtBackwash;
    @NonNull public final TextView txtBackwashGreen;
    @NonNull public final TextView txtCount;
    /**
     * Declared as plain View, so any widget class under this id satisfies bind; only its presence
     * is checked.
     */
    @NonNull public final View viewExtension;
    /**
     * bind only captures the flipper reference and leaves its displayed child unchanged.
     */
    @NonNull public final ViewFlipper viewFlipper;

    private LayoutOverviewRelayFilterBackwashBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout background,
            @NonNull TextView txtAutoGreen,
            @NonNull TextView txtBackwash,
            @NonNull TextView txtBackwashGreen,
            @NonNull TextView txtCount,
            @NonNull View viewExtension,
            @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.background = background;
        this.txtAutoGreen = txtAutoGreen;
        this.txtBackwash = txtBackwash;
        this.txtBackwashGreen = txtBackwashGreen;
        this.txtCount = txtCount;
        this.viewExtension = viewExtension;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast and stored, not the inner background container.
        return rootView;
    }

    @NonNull
    public static LayoutOverviewRelayFilterBackwashBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout params derived from its XML attributes
        // until a container supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOverviewRelayFilterBackwashBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so bind always gets the layout's root. Attaching happens
        // through addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_overview_relay_filter_backwash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOverviewRelayFilterBackwashBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.background;
            // The search covers rootView itself as well as its descendants, so the root would
            // satisfy this lookup if it carried the background id.
            LinearLayout background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.txtAutoGreen;
            TextView txtAutoGreen = rootView.findViewById(id);
            if (txtAutoGreen == null) {
                break missingId;
            }

            id = R.id.txtBackwash;
            TextView txtBackwash = rootView.findViewById(id);
            if (txtBackwash == null) {
                break missingId;
            }

            id = R.id.txtBackwashGreen;
            TextView txtBackwashGreen = rootView.findViewById(id);
            if (txtBackwashGreen == null) {
                break missingId;
            }

            id = R.id.txtCount;
            TextView txtCount = rootView.findViewById(id);
            if (txtCount == null) {
                break missingId;
            }

            id = R.id.viewExtension;
            View viewExtension = rootView.findViewById(id);
            if (viewExtension == null) {
                break missingId;
            }

            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = rootView.findViewById(id);
            if (viewFlipper == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a LinearLayout; any other class
            // throws ClassCastException.
            return new LayoutOverviewRelayFilterBackwashBinding((LinearLayout) rootView, background,
                    txtAutoGreen, txtBackwash, txtBackwashGreen, txtCount, viewExtension, viewFlipper);
        }
        // Example: with txtCount and viewFlipper both absent, txtCount is checked first, so the
        // message names txtCount and viewFlipper is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
