/*
 * Shows the water, air and solar temperature and water level calibration values and lets the user
 * save or reset them through CalibrationVM. The observer fills the four calibration views from
 * viewModel.calibration. Editing any temperature view enables the primary save button, and editing
 * the level view enables the level save button. Each save sends the current values and disables
 * its button again until the next edit. Reset asks for confirmation first.
 */
package com.fenleza.poolcontrol.ui.settings.calibration

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.FragmentCalibrationBinding
import com.fenleza.poolcontrol.datalayer.data.remote.model.Calibration
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.utils.DisabledStateAlpha
import com.fenleza.poolcontrol.utils.EnabledStateAlpha
import com.fenleza.poolcontrol.utils.extensions.showActionDialog
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class CalibrationFragment : BaseFragment<FragmentCalibrationBinding>() {

    override val viewModel: CalibrationVM by viewModel()

    override fun FragmentCalibrationBinding.initViews() {
        layoutCalibration.run {
            // Both save buttons start disabled, so nothing can be saved until a value has been
            // edited.
            btnSaveLevel.setSaveButtonEnabled(false)
            btnSavePrimary.setSaveButtonEnabled(false)
        }
    }

    override fun FragmentCalibrationBinding.initListeners() {
        layoutCalibration.run {
            btnSavePrimary.setOnOneClickListener {
                // Only the three temperatures go through this call. Water level is saved on its
                // own through updateCalibrationWaterLevel.
                viewModel.updateCalibration(getTemperatureConfiguredCalibration())
                btnSavePrimary.setSaveButtonEnabled(false)
            }
            btnSaveLevel.setOnOneClickListener {
                val waterLevel = calibrationViewLevel.value
                viewModel.updateCalibrationWaterLevel(waterLevel)
                btnSaveLevel.setSaveButtonEnabled(false)
            }
            btnReset.setOnOneClickListener {
                showResetCalibrationDialog()
            }
            calibrationViewWater.setOnTemperatureModifiedListener {
                btnSavePrimary.setSaveButtonEnabled(true)
            }
            calibrationViewAir.setOnTemperatureModifiedListener {
                btnSavePrimary.setSaveButtonEnabled(true)
            }
            calibrationViewSolar.setOnTemperatureModifiedListener {
                btnSavePrimary.setSaveButtonEnabled(true)
            }
            calibrationViewLevel.setOnTemperatureModifiedListener {
                btnSaveLevel.setSaveButtonEnabled(true)
            }
        }
    }

    override fun FragmentCalibrationBinding.initObservers() {
        layoutCalibration.run {
            viewModel.calibration.observe {
                // Null fields are shown as 0.0, so saving after an edit sends 0.0 for any field
                // that arrived as null.
                calibrationViewWater.value = it.waterTemperature ?: 0.0
                calibrationViewAir.value = it.airTemperature ?: 0.0
                calibrationViewSolar.value = it.solarTemperature ?: 0.0
                calibrationViewLevel.unit = getString(R.string.centimeter_sign)
                // The level view is configured with a 1.0 step and the centimeter sign before its
                // value is set.
                calibrationViewLevel.incrementValue = 1.0
                calibrationViewLevel.value = it.waterLevel ?: 0.0
            }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentCalibrationBinding =
        FragmentCalibrationBinding.inflate(inflater, container, false)

    /**
     * Reads the current values of the three temperature views. waterLevel is not passed, so this
     * object carries no level edits.
     */
    private fun getTemperatureConfiguredCalibration(): Calibration =
        binding.layoutCalibration.run {
            Calibration(
                waterTemperature = calibrationViewWater.value,
                airTemperature = calibrationViewAir.value,
                solarTemperature = calibrationViewSolar.value
            )
        }

    private fun Button.setSaveButtonEnabled(isEnabled: Boolean) {
        // Every call enables the reset button, even when the flag is false, so reset stays
        // available while both save buttons are disabled.
        binding.layoutCalibration.btnReset.isEnabled = true
        this.isEnabled = isEnabled
        alpha = if (isEnabled) EnabledStateAlpha else DisabledStateAlpha
    }

    private fun showResetCalibrationDialog() {
        // resetCalibration on the view model runs only from the dialog's positive action.
        showActionDialog(
            R.string.settings_calibration_reset_dialog_title,
            buttonTitle = R.string.settings_calibration_reset_dialog_positive
        ) { viewModel.resetCalibration() }
    }
}
