/*
 * Binds the lights relay overview layout, rooted in a LinearLayout, holding an on/off radio group,
 * its two buttons, a caption and an extension view. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up each child in field order and either throws a
 * NullPointerException naming the first missing id or builds the binding with all five references.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

/**
 * A view binding class for the
 * {@code layout_overview_relay_lights}
 * layout file.
 */
public final class LayoutOverviewRelayLightsBinding implements ViewBinding {
    /**
     * The root view to which this binding instance holds a reference.
     */
    @NonNull private final LinearLayout rootView;

    /**
     * The group and its two buttons are looked up independently from the root. bind does not check
     * that radioOff and radioOn sit inside groupOnOff.
     */
    @NonNull public final RadioGroup groupOnOff;
    @NonNull public final RadioButton radioOff;
    @NonNull public final RadioButton radioOn;
    @NonNull public final TextView txtLights;
    /**
     * Declared as plain View, so only the presence of this id matters to bind, not the widget
     * class.
     */
    @NonNull public final View viewExtension;

    private LayoutOverviewRelayLightsBinding(
            @NonNull LinearLayout rootView,
            @NonNull RadioGroup groupOnOff,
            @NonNull RadioButton radioOff,
            @NonNull RadioButton radioOn,
            @NonNull TextView txtLights,
            @NonNull View viewExtension) {
        this.rootView = rootView;
        this.groupOnOff = groupOnOff;
        this.radioOff = radioOff;
        this.radioOn = radioOn;
        this.txtLights = txtLights;
        this.viewExtension = viewExtension;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOverviewRelayLightsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout params derived from its XML attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOverviewRelayLightsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here. addView below performs the attachment and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_overview_relay_lights, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOverviewRelayLightsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.groupOnOff;
            RadioGroup groupOnOff = rootView.findViewById(id);
            if (groupOnOff == null) {
                break missingId;
            }

            id = R.id.radioOff;
            RadioButton radioOff = rootView.findViewById(id);
            if (radioOff == null) {
                break missingId;
            }

            id = R.id.radioOn;
            RadioButton radioOn = rootView.findViewById(id);
            if (radioOn == null) {
                break missingId;
            }

            id = R.id.txtLights;
            TextView txtLights = rootView.findViewById(id);
            if (txtLights == null) {
                break missingId;
            }

            id = R.id.viewExtension;
            View viewExtension = rootView.findViewById(id);
            if (viewExtension == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout, otherwise
            // ClassCastException.
            return new LayoutOverviewRelayLightsBinding((LinearLayout) rootView, groupOnOff,
                    radioOff, radioOn, txtLights, viewExtension);
        }
        // Example: if radioOn alone is absent, id still holds R.id.radioOn, so the message names
        // radioOn rather than a later field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
