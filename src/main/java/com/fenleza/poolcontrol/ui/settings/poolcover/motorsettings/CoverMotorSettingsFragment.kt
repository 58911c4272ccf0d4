/*
 * Screen for editing the pool cover's motor settings. Values flow one way from the view model's
 * settings stream into the labels, switches and button-mode segment whenever it emits. User
 * changes to switches, the segment and the safety-current picker go back through the view model's
 * update methods. Saving asks the view model for a result stream and leaves the screen when it
 * emits.
 */
package com.fenleza.poolcontrol.ui.settings.poolcover.motorsettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.data.models.settings.PickerDialogParams
import com.fenleza.poolcontrol.databinding.FragmentCoverMotorSettingsBinding
import com.fenleza.poolcontrol.datalayer.data.remote.model.CoverMotorSettings
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.ui.base.views.SegmentationSwitchView
import com.fenleza.poolcontrol.utils.CoverMotorSettingsGenerator
import com.fenleza.poolcontrol.utils.PickerGenerator
import com.fenleza.poolcontrol.utils.extensions.toStringOrPlaceholder
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DefaultDialogPicker
import java.util.Locale

class CoverMotorSettingsFragment : BaseFragment<FragmentCoverMotorSettingsBinding>() {

    override val viewModel: CoverMotorSettingsVM by viewModel()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCoverMotorSettingsBinding.inflate(inflater, container, false)

    override fun FragmentCoverMotorSettingsBinding.initListeners() {
        settings.switchCoverIsClosing.setOnCheckedChangeListener { _, isChecked ->
            viewModel.toggleCoverIsClosing(isChecked)
        }
        settings.switchCoverIsOpening.setOnCheckedChangeListener { _, isChecked ->
            viewModel.toggleCoverIsOpening(isChecked)
        }
        settings.switchDeadManClosing.setOnCheckedChangeListener { _, isChecked ->
            viewModel.toggleDeadManClosing(isChecked)
        }
        // The right side of the segment means two-button mode and the left means one button,
        // matching how the observer sets the selected side.
        settings.segmentationHardwareButtons.onSideSelectedListener = { side ->
            viewModel.toggleOnTwoButton(side == SegmentationSwitchView.Side.Right)
        }
        settings.txtMaximalSafetyValue.setOnOneClickListener {
            // The picker opens only once settings have loaded; while the value is null the click
            // does nothing.
            viewModel.settings.value?.let { rawSettings -> showAmperePickerDialog(rawSettings) }
        }
        settings.btnSave.setOnOneClickListener {
            // The back-navigation runs on each emission of the save result, not at the moment of
            // the click.
            viewModel.saveSettings().observe {
                findNavController().popBackStack()
            }
        }
    }

    override fun FragmentCoverMotorSettingsBinding.initObservers() {
        viewModel.settings.observe { motorSettings ->
            settings.txtMaximalCurrentValue.text = motorSettings.maximalCurrent.toAmpereFormat()
            settings.txtSteadyCurrentValue.text = motorSettings.standardCurrent.toAmpereFormat()
            settings.txtMaximalSafetyValue.text = motorSettings.safeCurrent.toAmpereFormat()
            // Comparing with true makes a missing flag show as unchecked rather than failing.
            settings.switchCoverIsOpening.isChecked = motorSettings.isForOpeningEnabled == true
            settings.switchCoverIsClosing.isChecked = motorSettings.isForClosingEnabled == true
            settings.switchDeadManClosing.isChecked = motorSettings.isDeadManEnabled == true
            settings.segmentationHardwareButtons.selectedSide =
                if (motorSettings.isTwoButtonsEnabled == true)
                    SegmentationSwitchView.Side.Right else SegmentationSwitchView.Side.Left
        }
        viewModel.isSaveBtnEnabled.observe { enabled ->
            settings.btnSave.isEnabled = enabled
        }
    }

    private fun showAmperePickerDialog(coverSettings: CoverMotorSettings) {
        val displayedValues = PickerGenerator.generateDisplayedValues(
            CoverMotorSettingsGenerator.Min, CoverMotorSettingsGenerator.Max, CoverMotorSettingsGenerator.Step, CoverMotorSettingsGenerator.Format
        )
        // Locale.ENGLISH keeps a dot decimal separator on any device, so this string can match an
        // entry of the generated list. If safeCurrent is off the step grid, indexOf returns -1.
        val defaultValue = String.format(Locale.ENGLISH, CoverMotorSettingsGenerator.Format, coverSettings.safeCurrent)
        val params = PickerDialogParams(displayedValues, displayedValues.indexOf(defaultValue))
        val dialogPicker = DefaultDialogPicker.newInstance(params).apply {
            setValueChangeListener { position ->
                // Strip the unit suffix before parsing the picked value
                val value = displayedValues[position].replace(" A", "").toDouble()
                viewModel.updateMaximalSafety(value)
            }
        }
        // Using childFragmentManager ties the dialog to this fragment rather than to the activity.
        dialogPicker.show(childFragmentManager)
    }

    /**
     * The receiver goes to toStringOrPlaceholder, which also covers null, and the result is
     * inserted into the ampere_format string resource.
     */
    private fun Double?.toAmpereFormat(): String {
        return getString(R.string.ampere_format, toStringOrPlaceholder(resources))
    }

}
