/*
 * Shows the antifreeze settings and edits them through AntifreezeVM. A switch turns antifreeze on
 * or off, and two picker dialogs choose the activation temperature and the pump speed. Each choice
 * is handed to the view model. The screen redraws only from the antifreeze LiveData, so it shows
 * the settings the server returned, not the raw pick. Neither picker opens until the first fetch
 * has delivered settings.
 */
package com.fenleza.poolcontrol.ui.settings.antifreeze

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.data.models.settings.PickerDialogParams
import com.fenleza.poolcontrol.databinding.FragmentAntifreezeBinding
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.util.common.getPowerMode
import com.fenleza.poolcontrol.utils.AntifreezePickerGenerator
import com.fenleza.poolcontrol.utils.PickerGenerator
import com.fenleza.poolcontrol.utils.SpeedPumpPickerGenerator
import com.fenleza.poolcontrol.utils.extensions.isSectionActivated
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DefaultDialogPicker

class AntifreezeFragment : BaseFragment<FragmentAntifreezeBinding>() {

    override val viewModel: AntifreezeVM by viewModel()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAntifreezeBinding.inflate(inflater, container, false)

    override fun FragmentAntifreezeBinding.initListeners() {
        // Every toggle reported by the switch becomes a full settings update sent to the server.
        switchAntifreeze.setOnCheckListener {
            viewModel.toggleAntifreeze(it)
        }
        activation.setOnOneClickListener {
            showActivationTemperatureDialog()
        }
        pumpSpeed.setOnOneClickListener {
            showPumpSpeedDialog()
        }
    }

    override fun FragmentAntifreezeBinding.initObservers() {
        // Runs for every value the view model posts, including answers to this screen's own
        // updates.
        viewModel.antifreeze.observe {
            switchAntifreeze.isChecked = it.antifreeze
            txtActivateValue.text = String.format(getString(R.string.temperature_format), it.filtrationTemp)
            txtPumpSpeedValue.text = requireContext().getPowerMode(it.speedPump, it.hasSpeedPump)
            // The pump speed can only be chosen for a variable-speed pump.
            pumpSpeed.isVisible = it.hasSpeedPump

            // The activation temperature and the pump speed can only be edited while antifreeze
            // is on.
            pickerSection.isSectionActivated = it.antifreeze
            activation.isEnabled = it.antifreeze
            pumpSpeed.isEnabled = it.antifreeze
        }
    }

    private fun showActivationTemperatureDialog() {
        // The displayed list runs from MinTemp to MaxTemp, so list index 0 stands for MinTemp.
        val displayedValues = PickerGenerator.generateDisplayedValues(
            AntifreezePickerGenerator.MinTemp,
            AntifreezePickerGenerator.MaxTemp,
            AntifreezePickerGenerator.Unit
        )
        // Nothing opens before the first fetch has set antifreeze.
        val antifreeze = viewModel.antifreeze.value ?: return
        // The start index is the current temperature minus MinTemp. Example: if MinTemp were 2 and
        // the temperature 5, the picker would open at index 3, and picking index 3 would send 3 +
        // 2 = 5 back.
        DefaultDialogPicker.newInstance(
            PickerDialogParams(displayedValues, antifreeze.filtrationTemp - AntifreezePickerGenerator.MinTemp)
        ).apply {
            // The list starts at the lowest temperature, so the picked index is offset by it.
            setValueChangeListener { viewModel.updateActivationTemperature(it + AntifreezePickerGenerator.MinTemp) }
        }.show(childFragmentManager)
    }

    private fun showPumpSpeedDialog() {
        val antifreeze = viewModel.antifreeze.value ?: return
        // The stored speed doubles as the start index, following the same index-equals-speed rule
        // as the listener.
        DefaultDialogPicker.newInstance(
            PickerDialogParams(
                SpeedPumpPickerGenerator.generateDisplayedValues(antifreeze.hasSpeedPump, requireContext()),
                antifreeze.speedPump
            )
        ).apply {
            // The picker lists "off" first and then the speeds, so the index is the speed.
            setValueChangeListener { viewModel.updatePumpSpeed(it) }
        }.show(childFragmentManager)
    }
}
