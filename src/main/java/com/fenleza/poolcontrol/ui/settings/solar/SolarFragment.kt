/*
 * Shows the solar settings screen. Observed solar settings drive the pump switch, the rounded
 * temperature label and the enabled or activated look of the temperature row. Switch toggles and
 * picker choices go to SolarVM, and the settings it publishes afterwards flow back into the same
 * observer. Tapping the label opens a picker built from the SolarTemperatureGenerator range, with
 * the entry matching the label preselected.
 */
package com.fenleza.poolcontrol.ui.settings.solar

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.data.models.settings.PickerDialogParams
import com.fenleza.poolcontrol.databinding.FragmentSolarBinding
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.utils.PickerGenerator
import com.fenleza.poolcontrol.utils.SolarTemperatureGenerator
import com.fenleza.poolcontrol.utils.extensions.isSectionActivated
import com.norlarex.core.extensions.setOnOneClickListener

import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlin.math.roundToInt

import unnamed.DefaultDialogPicker

class SolarFragment : BaseFragment<FragmentSolarBinding>() {

    override val viewModel: SolarVM by viewModel()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = FragmentSolarBinding.inflate(inflater, container, false)

    override fun FragmentSolarBinding.initListeners() {
        switchPumpForSolarPanel.setOnCheckListener {
            viewModel.updateSolarPumpState(it)
        }
        txtSolarTemperature.setOnOneClickListener {
            showTemperatureDialog()
        }
    }

    override fun FragmentSolarBinding.initObservers() {
        viewModel.solarSettings.observe {
            switchPumpForSolarPanel.isChecked = it.isActive
            // The stored Double is rounded for display, so 25.4 shows as 25.
            txtSolarTemperature.text = String.format(getString(R.string.temperature_format), it.temperature.roundToInt())

            // The temperature can only be picked while the solar pump is active, so the label is
            // disabled together with the switch.
            txtSolarTemperature.isEnabled = it.isActive
            txtSolarTemperature.isSectionActivated = it.isActive
            txtSolarTemperatureTitle.isSectionActivated = it.isActive
        }
    }

    private fun showTemperatureDialog() {
        val displayedValues = PickerGenerator.generateDisplayedValues(SolarTemperatureGenerator.Min, SolarTemperatureGenerator.Max, SolarTemperatureGenerator.Unit)
        // Rounded as the label is, so 25.6 shows "26 °C" and preselects "26 °C".
        val currentTemperatureRounded = viewModel.solarSettings.value?.let { "${it.temperature.roundToInt()} \u00b0C" } ?: "0 \u00b0C"
        // If the rounded text matches none of the displayed values, indexOf gives -1 as the
        // preselected index.
        DefaultDialogPicker.newInstance(PickerDialogParams(displayedValues, displayedValues.indexOf(currentTemperatureRounded))).apply {
            // The chosen value reaches updateSolarTemperature as an Int.
            setValueChangeListener {
                viewModel.updateSolarTemperature(it)
            }
            // The child fragment manager ties the dialog to this fragment.
            show(this@SolarFragment.childFragmentManager)
        }
    }
}
