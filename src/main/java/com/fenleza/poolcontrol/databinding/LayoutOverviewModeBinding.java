/*
 * Binds the mode overview layout, rooted in a LinearLayout, and exposes its mode buttons, the
 * filtration, drain and antifreeze radio buttons, the timeline and its captions as fields. Both
 * inflate overloads inflate the layout and pass its root to bind. bind checks the required views
 * in a fixed order and leaves the two guidelines nullable. It binds the included warning block
 * through LayoutOverviewAlarmModeBinding.bind. The first required view missing, here or inside the
 * warning block, ends binding with a NullPointerException naming it; otherwise the private
 * constructor stores every reference in final fields.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.TimelineBarView;

/**
 * A view binding class for the
 * {@code layout_overview_mode}
 * layout file.
 */
public final class LayoutOverviewModeBinding implements ViewBinding {
    /**
     * The root view to which this binding instance holds a reference.
     */
    @NonNull private final LinearLayout rootView;

    /**
     * The three mode buttons are declared as AppCompatRadioButton, unlike the plain RadioButton
     * fields below. bind assigns each lookup to this type, so the layout must use a compatible
     * class for these ids or a ClassCastException follows.
     */
    @NonNull public final AppCompatRadioButton btnAuto;
    @NonNull public final AppCompatRadioButton btnOff;
    @NonNull public final AppCompatRadioButton btnOn;
    @NonNull public final FrameLayout frameTimeline;
    @NonNull public final RadioGroup groupFiltration;
    /**
     * Null when the inflated layout lacks this id. Unlike the NonNull fields, callers must check
     * it, and guidelineButton, before use.
     */
    @Nullable public final Guideline guideline;
    @Nullable public final Guideline guidelineButton;
    @NonNull public final Guideline guidelineCurrentTime;
    @NonNull public final ConstraintLayout layoutModeInfo;
    /**
     * A nested binding rather than a view: its getRoot is the ConstraintLayout found under the
     * layoutWarning id, and its fields reach the warning texts inside it.
     */
    @NonNull public final LayoutOverviewAlarmModeBinding layoutWarning;
    @NonNull public final RadioButton radioAntifreezeActive;
    @NonNull public final RadioButton radioAntifreezeInactive;
    @NonNull public final RadioButton radioDrainBottom;
    @NonNull public final RadioButton radioDrainOverflow;
    @NonNull public final RadioButton radioHigh;
    @NonNull public final RadioButton radioLow;
    @NonNull public final RadioButton radioMedium;
    @NonNull public final RadioButton radioOff;
    @NonNull public final RadioButton radioOn;
    @NonNull public final RadioButton radioOverboost;
    /**
     * bind assigns the found view to TimelineBarView, so the layout must declare that class for
     * the timeline id.
     */
    @NonNull public final TimelineBarView timeline;
    @NonNull public final TextView txtAllStop;
    @NonNull public final TextView txtAntifreezeTitle;
    @NonNull public final TextView txtCurrentTime;
    @NonNull public final TextView txtDrainTitle;
    @NonNull public final TextView txtFiltrationTitle;
    @NonNull public final TextView txtMode;
    @NonNull public final TextView txtNonstopFiltering;

    /**
     * Receives the two guidelines exactly as found, possibly null; bind has already null-checked
     * every other argument.
     */
    private LayoutOverviewModeBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatRadioButton btnAuto, @NonNull AppCompatRadioButton btnOff,
            @NonNull AppCompatRadioButton btnOn, @NonNull FrameLayout frameTimeline,
            @NonNull RadioGroup groupFiltration, @Nullable Guideline guideline,
            @Nullable Guideline guidelineButton, @NonNull Guideline guidelineCurrentTime,
            @NonNull ConstraintLayout layoutModeInfo,
            @NonNull LayoutOverviewAlarmModeBinding layoutWarning,
            @NonNull RadioButton radioAntifreezeActive,
            @NonNull RadioButton radioAntifreezeInactive, @NonNull RadioButton radioDrainBottom,
            @NonNull RadioButton radioDrainOverflow, @NonNull RadioButton radioHigh,
            @NonNull RadioButton radioLow, @NonNull RadioButton radioMedium,
            @NonNull RadioButton radioOff, @NonNull RadioButton radioOn,
            @NonNull RadioButton radioOverboost, @NonNull TimelineBarView timeline,
            @NonNull TextView txtAllStop, @NonNull TextView txtAntifreezeTitle,
            @NonNull TextView txtCurrentTime, @NonNull TextView txtDrainTitle,
            @NonNull TextView txtFiltrationTitle, @NonNull TextView txtMode,
            @NonNull TextView txtNonstopFiltering) {
        this.rootView = rootView;
        this.btnAuto = btnAuto;
        this.btnOff = btnOff;
        this.btnOn = btnOn;
        this.frameTimeline = frameTimeline;
        this.groupFiltration = groupFiltration;
        this.guideline = guideline;
        this.guidelineButton = guidelineButton;
        this.guidelineCurrentTime = guidelineCurrentTime;
        this.layoutModeInfo = layoutModeInfo;
        this.layoutWarning = layoutWarning;
        this.radioAntifreezeActive = radioAntifreezeActive;
        this.radioAntifreezeInactive = radioAntifreezeInactive;
        this.radioDrainBottom = radioDrainBottom;
        this.radioDrainOverflow = radioDrainOverflow;
        this.radioHigh = radioHigh;
        this.radioLow = radioLow;
        this.radioMedium = radioMedium;
        this.radioOff = radioOff;
        this.radioOn = radioOn;
        this.radioOverboost = radioOverboost;
        this.timeline = timeline;
        this.txtAllStop = txtAllStop;
        this.txtAntifreezeTitle = txtAntifreezeTitle;
        this.txtCurrentTime = txtCurrentTime;
        this.txtDrainTitle = txtDrainTitle;
        this.txtFiltrationTitle = txtFiltrationTitle;
        this.txtMode = txtMode;
        this.txtNonstopFiltering = txtNonstopFiltering;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows the ViewBinding return type to LinearLayout, the same object bind cast and
        // stored.
        return rootView;
    }

    @NonNull
    public static LayoutOverviewModeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout attributes produce no layout params; the caller
        // must provide them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOverviewModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent, so
        // bind gets the right view. The parent, if any, only shapes layout params. attachToParent
        // true with a null parent fails at addView below.
        View root = inflater.inflate(R.layout.layout_overview_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOverviewModeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnAuto;
            // findViewById infers its target type from the assignment. A view with this id but of
            // another class throws ClassCastException here instead of being reported as missing.
            AppCompatRadioButton btnAuto = rootView.findViewById(id);
            if (btnAuto == null) {
                break missingId;
            }

            id = R.id.btnOff;
            AppCompatRadioButton btnOff = rootView.findViewById(id);
            if (btnOff == null) {
                break missingId;
            }

            id = R.id.btnOn;
            AppCompatRadioButton btnOn = rootView.findViewById(id);
            if (btnOn == null) {
                break missingId;
            }

            id = R.id.frameTimeline;
            FrameLayout frameTimeline = rootView.findViewById(id);
            if (frameTimeline == null) {
                break missingId;
            }

            id = R.id.groupFiltration;
            RadioGroup groupFiltration = rootView.findViewById(id);
            if (groupFiltration == null) {
                break missingId;
            }

            // Optional views, not present in every layout variant.
            Guideline guideline = rootView.findViewById(R.id.guideline);

            Guideline guidelineButton = rootView.findViewById(R.id.guidelineButton);

            // Neither guideline lookup above updates id, so an absent guideline never appears in
            // the exception message. id is reset here before the next required check so a failure
            // names guidelineCurrentTime, not groupFiltration.
            id = R.id.guidelineCurrentTime;
            Guideline guidelineCurrentTime = rootView.findViewById(id);
            if (guidelineCurrentTime == null) {
                break missingId;
            }

            id = R.id.layoutModeInfo;
            ConstraintLayout layoutModeInfo = rootView.findViewById(id);
            if (layoutModeInfo == null) {
                break missingId;
            }

            id = R.id.layoutWarning;
            // Fetched as a plain View because only its presence is checked here; the nested bind
            // checks its type and children.
            View layoutWarning = rootView.findViewById(id);
            if (layoutWarning == null) {
                break missingId;
            }
            // The nested bind runs before the remaining checks. A child missing from the warning
            // block is therefore reported ahead of, for example, a missing radioAntifreezeActive,
            // and that exception passes through unchanged. A layoutWarning view that is not a
            // ConstraintLayout fails with ClassCastException.
            LayoutOverviewAlarmModeBinding binding_layoutWarning = LayoutOverviewAlarmModeBinding.bind(layoutWarning);

            id = R.id.radioAntifreezeActive;
            RadioButton radioAntifreezeActive = rootView.findViewById(id);
            if (radioAntifreezeActive == null) {
                break missingId;
            }

            id = R.id.radioAntifreezeInactive;
            RadioButton radioAntifreezeInactive = rootView.findViewById(id);
            if (radioAntifreezeInactive == null) {
                break missingId;
            }

            id = R.id.radioDrainBottom;
            RadioButton radioDrainBottom = rootView.findViewById(id);
            if (radioDrainBottom == null) {
                break missingId;
            }

            id = R.id.radioDrainOverflow;
            RadioButton radioDrainOverflow = rootView.findViewById(id);
            if (radioDrainOverflow == null) {
                break missingId;
            }

            id = R.id.radioHigh;
            RadioButton radioHigh = rootView.findViewById(id);
            if (radioHigh == null) {
                break missingId;
            }

            id = R.id.radioLow;
            RadioButton radioLow = rootView.findViewById(id);
            if (radioLow == null) {
                break missingId;
            }

            id = R.id.radioMedium;
            RadioButton radioMedium = rootView.findViewById(id);
            if (radioMedium == null) {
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

            id = R.id.radioOverboost;
            RadioButton radioOverboost = rootView.findViewById(id);
            if (radioOverboost == null) {
                break missingId;
            }

            id = R.id.timeline;
            // A view with this id that is not a TimelineBarView throws ClassCastException here
            // rather than taking the missing-view path.
            TimelineBarView timeline = rootView.findViewById(id);
            if (timeline == null) {
                break missingId;
            }

            id = R.id.txtAllStop;
            TextView txtAllStop = rootView.findViewById(id);
            if (txtAllStop == null) {
                break missingId;
            }

            id = R.id.txtAntifreezeTitle;
            TextView txtAntifreezeTitle = rootView.findViewById(id);
            if (txtAntifreezeTitle == null) {
                break missingId;
            }

            id = R.id.txtCurrentTime;
            TextView txtCurrentTime = rootView.findViewById(id);
            if (txtCurrentTime == null) {
                break missingId;
            }

            id = R.id.txtDrainTitle;
            TextView txtDrainTitle = rootView.findViewById(id);
            if (txtDrainTitle == null) {
                break missingId;
            }

            id = R.id.txtFiltrationTitle;
            TextView txtFiltrationTitle = rootView.findViewById(id);
            if (txtFiltrationTitle == null) {
                break missingId;
            }

            id = R.id.txtMode;
            TextView txtMode = rootView.findViewById(id);
            if (txtMode == null) {
                break missingId;
            }

            id = R.id.txtNonstopFiltering;
            TextView txtNonstopFiltering = rootView.findViewById(id);
            if (txtNonstopFiltering == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Ten RadioButtons and seven
            // TextViews sit side by side, so swapping two of the same type would still compile but
            // bind the wrong view. The cast requires the root to be a LinearLayout.
            return new LayoutOverviewModeBinding((LinearLayout) rootView, btnAuto, btnOff, btnOn,
                    frameTimeline, groupFiltration, guideline, guidelineButton, guidelineCurrentTime,
                    layoutModeInfo, binding_layoutWarning, radioAntifreezeActive, radioAntifreezeInactive,
                    radioDrainBottom, radioDrainOverflow, radioHigh, radioLow, radioMedium, radioOff, radioOn,
                    radioOverboost, timeline, txtAllStop, txtAntifreezeTitle, txtCurrentTime, txtDrainTitle,
                    txtFiltrationTitle, txtMode, txtNonstopFiltering);
        }
        // Example: with radioLow and txtMode both absent, radioLow is checked first, so id still
        // holds R.id.radioLow and the message names it; txtMode is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
