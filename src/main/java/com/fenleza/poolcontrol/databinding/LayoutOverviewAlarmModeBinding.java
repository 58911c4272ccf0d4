/*
 * Holds direct references to the views of the alarm-mode overview layout, which is rooted in a
 * ConstraintLayout, so callers reach a barrier and four text views without repeated lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves each child by id
 * and throws a NullPointerException naming the first one absent; otherwise it hands every view to
 * the private constructor. All fields are final, so a binding keeps the views found at bind time,
 * and LayoutOverviewModeBinding calls bind on its included warning view.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

/**
 * A view binding class for the
 * {@code layout_overview_alarm_mode}
 * layout file.
 */
public final class LayoutOverviewAlarmModeBinding implements ViewBinding {
    /**
     * The root view to which this binding instance holds a reference.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final Barrier barrier;
    @NonNull public final TextView txtErrorMessage;
    @NonNull public final TextView txtErrorPumpOn;
    @NonNull public final TextView txtErrorTitle;
    @NonNull public final TextView txtErrorWaterLevel;

    /**
     * Reached only through bind, which has null-checked every argument before calling it.
     */
    private LayoutOverviewAlarmModeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull TextView txtErrorMessage,
            @NonNull TextView txtErrorPumpOn,
            @NonNull TextView txtErrorTitle,
            @NonNull TextView txtErrorWaterLevel) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.txtErrorMessage = txtErrorMessage;
        this.txtErrorPumpOn = txtErrorPumpOn;
        this.txtErrorTitle = txtErrorTitle;
        this.txtErrorWaterLevel = txtErrorWaterLevel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no
        // cast.
        return rootView;
    }

    @NonNull
    public static LayoutOverviewAlarmModeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout attributes are not turned into layout params, so
        // whoever adds the view later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOverviewAlarmModeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here, so bind always receives the layout's own root. The
        // parent, when given, only supplies layout params. Attaching is left to addView below,
        // which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_overview_alarm_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOverviewAlarmModeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.barrier;
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.txtErrorMessage;
            TextView txtErrorMessage = rootView.findViewById(id);
            if (txtErrorMessage == null) {
                break missingId;
            }

            id = R.id.txtErrorPumpOn;
            TextView txtErrorPumpOn = rootView.findViewById(id);
            if (txtErrorPumpOn == null) {
                break missingId;
            }

            id = R.id.txtErrorTitle;
            TextView txtErrorTitle = rootView.findViewById(id);
            if (txtErrorTitle == null) {
                break missingId;
            }

            id = R.id.txtErrorWaterLevel;
            TextView txtErrorWaterLevel = rootView.findViewById(id);
            if (txtErrorWaterLevel == null) {
                break missingId;
            }

            // The cast assumes the view handed to bind is the layout's ConstraintLayout root; any
            // other view class throws ClassCastException.
            return new LayoutOverviewAlarmModeBinding((ConstraintLayout) rootView, barrier,
                    txtErrorMessage, txtErrorPumpOn, txtErrorTitle, txtErrorWaterLevel);
        }
        // Example: if txtErrorTitle alone is absent, id holds R.id.txtErrorTitle and the message
        // ends with its full resource name, of the form package:id/txtErrorTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
