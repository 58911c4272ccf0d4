/*
 * Binds the pool cover relay overview layout, rooted in a LinearLayout, holding a background
 * container and two radio buttons labelled by their ids as open and closed. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the three children in order and
 * throws a NullPointerException naming the first missing one; otherwise it builds an instance with
 * final references.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

/**
 * A view binding class for the
 * {@code layout_overview_relay_pool_cover}
 * layout file.
 */
public final class LayoutOverviewRelayPoolCoverBinding implements ViewBinding {
    /**
     * The root view to which this binding instance holds a reference.
     */
    @NonNull private final LinearLayout rootView;

    /**
     * A LinearLayout child found by id, distinct from the root returned by getRoot.
     */
    @NonNull public final LinearLayout background;
    @NonNull public final RadioButton radioClosed;
    @NonNull public final RadioButton radioOpen;

    private LayoutOverviewRelayPoolCoverBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout background,
            @NonNull RadioButton radioClosed,
            @NonNull RadioButton radioOpen) {
        this.rootView = rootView;
        this.background = background;
        this.radioClosed = radioClosed;
        this.radioOpen = radioOpen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOverviewRelayPoolCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout attributes yield no layout params until a container
        // is supplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOverviewRelayPoolCoverBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here. addView below attaches when asked, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_overview_relay_pool_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOverviewRelayPoolCoverBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.background;
            LinearLayout background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.radioClosed;
            RadioButton radioClosed = rootView.findViewById(id);
            if (radioClosed == null) {
                break missingId;
            }

            id = R.id.radioOpen;
            RadioButton radioOpen = rootView.findViewById(id);
            if (radioOpen == null) {
                break missingId;
            }

            // The cast requires the root given to bind to be a LinearLayout; any other class
            // throws ClassCastException.
            return new LayoutOverviewRelayPoolCoverBinding((LinearLayout) rootView, background,
                    radioClosed, radioOpen);
        }
        // Example: if radioClosed and radioOpen are both absent, radioClosed is checked first and
        // named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
