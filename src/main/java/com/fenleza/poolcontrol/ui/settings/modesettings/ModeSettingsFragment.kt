/*
 * Shows and edits one pool mode's settings: the required temperature, two switches, the
 * variable-speed pump speed and up to four filtration rows, one per day part. initListeners sends
 * user actions on these controls to the view model, and initObservers draws each new modeStatus
 * into them. Picker dialogs hand the chosen index or value back to the view model rather than
 * changing views directly, so the screen changes only when modeStatus is emitted again. Time
 * pickers and the reset notice open only when the view model asks for them through their own
 * observables. Each section is only ever made visible, never hidden, and only when the mode
 * carries a value for it.
 */
package com.fenleza.poolcontrol.ui.settings.modesettings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.data.models.settings.DayPart
import com.fenleza.poolcontrol.data.models.settings.FiltrationUI
import com.fenleza.poolcontrol.data.models.settings.ModeUI
import com.fenleza.poolcontrol.data.models.settings.PickerDialogParams
import com.fenleza.poolcontrol.databinding.FragmentModeSettingsBinding
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.ui.base.views.ModeSettingsRow
import com.fenleza.poolcontrol.ui.base.views.Time
import com.fenleza.poolcontrol.ui.dialog.settings.HalfHourIntervalTimePickerDialog
import com.fenleza.poolcontrol.util.common.getPowerMode
import com.fenleza.poolcontrol.util.extensions.formatRounded
import com.fenleza.poolcontrol.util.extensions.withCelsius
import com.fenleza.poolcontrol.utils.PickerGenerator
import com.fenleza.poolcontrol.utils.SpeedPumpPickerGenerator
import com.fenleza.poolcontrol.utils.TemperaturePickerGenerator
import com.fenleza.poolcontrol.utils.extensions.htmlText
import com.fenleza.poolcontrol.utils.extensions.showInfoDialog
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DefaultDialogPicker

class ModeSettingsFragment : BaseFragment<FragmentModeSettingsBinding>() {
    override val viewModel: ModeSettingsVM by viewModel()

    override fun FragmentModeSettingsBinding.initListeners() {
        with(binding.controlsMode) {
            switchTempIsSupToFiltration.setListener { isChecked -> viewModel.updateTempSuperior(isChecked) }
            switchRelayReaction.setListener { isChecked -> viewModel.updateRelayReaction(isChecked) }
            txtTemperature.setOnOneClickListener {
                // With no current temperature known, the click is ignored and no picker opens.
                val tempRequired = viewModel.currentTemp ?: return@setOnOneClickListener
                showTemperatureDialog(tempRequired)
            }
            txtVsPumpSpeed.setOnOneClickListener { showVsPumpSpeedDialog() }
        }
        initFiltrationViewsListener()
    }

    override fun FragmentModeSettingsBinding.initObservers() {
        observe(viewModel.modeStatus) { modeUI ->
            setModeControlsViews(modeUI)
            updateFiltrationTimes(modeUI)
        }
        observe(viewModel.showFiltrationTimesIntervalDialog) { showTimePickerDialog(it.dayPart, it.time, it.defaultTimeValue, it.minTimeValue, it.maxTimeValue) }
        observe(viewModel.showFiltrationIntervalsResetDialog) { showFiltrationIntervalsResetDialog() }
    }

    private fun initFiltrationViewsListener() {
        // This order must match filtrationViews, since index i ties a row to its day part;
        // setFiltrationTimes keeps the same order.
        val listDayPart = listOf(
            DayPart.Morning,
            DayPart.DuringDay,
            DayPart.Afternoon,
            DayPart.Night
        )
        filtrationViews.forEachIndexed { i, modeSettingsRow ->
            modeSettingsRow.speedLevelListener { showPumpDialog(listDayPart[i], it) }
            // The view model works out the allowed time range and answers through
            // showFiltrationTimesIntervalDialog.
            modeSettingsRow.timeListener { viewModel.timeValueClicked(listDayPart[i], it) }
            modeSettingsRow.flowLevelListener { value -> viewModel.updateFlow(listDayPart[i], value) }
        }
    }

    private fun updateFiltrationTimes(mode: ModeUI?) {
        mode?.let {
            val modeFiltrationsUI = viewModel.getFiltrationModes(mode)
            // A null or empty list leaves the pump layout and the rows exactly as they were.
            if (modeFiltrationsUI?.isNotEmpty() == true) {
                binding.controlsModeFiltration.apply {
                    pumpLayout.visibility = View.VISIBLE
                    setFiltrationTimes(modeFiltrationsUI, mode)
                }
            }
        }
    }


    private fun setModeControlsViews(mode: ModeUI?) {
        mode?.let {
            // A missing temperature becomes an empty string, which setRequiredTemperature skips,
            // so the heating section stays untouched.
            val requiredTemperature = mode.requiredTemperature?.formatRounded(0)?.withCelsius().orEmpty()
            setRequiredTemperature(requiredTemperature)
            setFiltrationSuperior(mode.isTempSuperiorToFiltration)
            setRelayReaction(mode.relayReaction)
            setVSPumpSpeed(mode.vsPumpSpeed)
        }
    }

    private fun showPumpDialog(dayPart: DayPart, defaultSelectedValuePercentage: Int) {
        // The picker lists pump speeds for the mode's pump type, and the chosen entry's index goes
        // to updatePump for this day part.
        val defaultPickerValues = SpeedPumpPickerGenerator.generateDisplayedValues(viewModel.hasSpeedPump, requireContext())
        val pickerDialogParams = PickerDialogParams(defaultPickerValues, defaultSelectedValuePercentage)
        DefaultDialogPicker.newInstance(pickerDialogParams).apply {
            this.setValueChangeListener {
                viewModel.updatePump(dayPart, it)
            }
        }.show(childFragmentManager)
    }

    private fun setFiltrationTimes(filtrationModes: List<FiltrationUI>?, mode: ModeUI) {
        val dayParts = listOf(
            DayPart.Morning,
            DayPart.DuringDay,
            DayPart.Afternoon,
            DayPart.Night
        )
        // Entries fill rows in list order, so the first entry is morning and the fourth is night;
        // rows past the list's end keep their old state.
        filtrationModes?.forEachIndexed { index, filtration ->
            filtrationViews[index].apply {
                visibility = View.VISIBLE
                dayPart = dayParts[index]
                dayPartTitleVisible = true
                setDataToModeTimeView(this, filtration, mode)
            }
        }
    }

    private fun setDataToModeTimeView(view: ModeSettingsRow, data: FiltrationUI, mode: ModeUI): ModeSettingsRow = view.apply {
        startTime = data.startTime
        stopTime = data.stopTime
        // The row receives the overflow value's enum name as text.
        flowLevel = data.overflow.name
        // Row labels use the mode's own pump type, unlike setVSPumpSpeed, which always formats as
        // a speed pump.
        power = requireContext().getPowerMode(data.power, mode.hasSpeedPump)
        // Runs after the times and power are set, passing whether this mode has water flow.
        initFlowLevel(mode.hasWaterFlow)
    }

    /**
     * Rebuilt from the current binding on every read, so it must be read only while the view
     * exists.
     */
    private val filtrationViews: List<ModeSettingsRow>
        get() = with(binding.controlsModeFiltration) {
            listOf(
                morningSettings,
                daySettings,
                afternoonSettings,
                nightSettings
            )
        }

    private fun setFiltrationSuperior(tempSuperior: Boolean?) {
        // A null value leaves the filtration switch and its layout untouched.
        tempSuperior?.let {
            binding.controlsMode.apply {
                filtrationLayout.visibility = View.VISIBLE
                switchTempIsSupToFiltration.setActive(it)
            }
        }
    }

    private fun setRelayReaction(relayReaction: Boolean?) {
        relayReaction?.let {
            binding.controlsMode.apply {
                relayReactionContainer.visibility = View.VISIBLE
                switchRelayReaction.setActive(it)
            }
        }
    }

    private fun setRequiredTemperature(requiredTemperature: String?) {
        requiredTemperature?.let {
            // Both null and empty text are skipped, so the temperature row is shown only for a
            // real value.
            if (it.isNotEmpty()) {
                binding.controlsMode.apply {
                    txtTemperature.text = it
                    heatingLayoutContainer.visibility = View.VISIBLE
                    separator.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setVSPumpSpeed(vsPumpSpeed: Int?) {
        vsPumpSpeed?.let {
            // Passing true formats the speed as for a speed pump, whatever this mode's pump type
            // is.
            val power = requireContext().getPowerMode(it, true)
            binding.controlsMode.apply {
                // The formatted string is rendered as HTML, so markup in the resource, such as
                // bold, takes effect.
                txtVsPumpSpeed.htmlText(String.format(getString(R.string.settings_pump_bold), power))
                vsPumpSpeedContainer.visibility = View.VISIBLE
                vsPumpSpeedSeparator.visibility = View.VISIBLE
            }
        }
    }

    private fun showVsPumpSpeedDialog() {
        DefaultDialogPicker.newInstance(
            PickerDialogParams(
                SpeedPumpPickerGenerator.generateDisplayedValues(viewModel.hasSpeedPump, requireContext()),
                viewModel.currentVsPumpSpeed
            )
        ).apply {
            // The picked index is forwarded unchanged, and the view model turns it into a speed.
            setValueChangeListener { newPercentageIndex ->
                viewModel.updateVsPumpSpeed(newPercentageIndex)
            }
        }.show(childFragmentManager)
    }

    private fun showTemperatureDialog(currentTemp: Int) {
        val temperatureValuesArray = PickerGenerator.generateDisplayedValues(TemperaturePickerGenerator.MinTemp, TemperaturePickerGenerator.MaxTemp, TemperaturePickerGenerator.Unit)
        // The preselected entry is found by matching the label text, for example 28 becomes "28
        // °C", so this label must match the generator's output exactly, or indexOf returns -1.
        DefaultDialogPicker.newInstance(PickerDialogParams(temperatureValuesArray, temperatureValuesArray.indexOf("$currentTemp \u00B0C"))).apply {
            setValueChangeListener { newTemperatureIndex ->
                //Remove The "\u00B0C"  and space to get the value
                val newTemperatureValue = temperatureValuesArray[newTemperatureIndex].replace(TemperaturePickerGenerator.Unit, "").trim().toInt()
                // For example, picking the entry "28 °C" sends 28.
                viewModel.updateTemperature(newTemperatureValue)
            }
        }.show(childFragmentManager)
    }

    private fun showTimePickerDialog(dayPart: DayPart, timeType: Time, defaultTimeValue: Int, minTimeValue: Int?, maxTimeValue: Int?) {
        // The minimum and maximum may be null and are passed to the dialog as they are, along with
        // the starting value.
        HalfHourIntervalTimePickerDialog.newInstance(defaultTimeValue, minTimeValue, maxTimeValue).apply {
            setValueChangeListener {
                // The picked time goes back with its day part and whether it is the start or stop
                // time, so the view model knows which field to change.
                viewModel.updateTime(dayPart, timeType, it)
            }
        }.show(childFragmentManager, HalfHourIntervalTimePickerDialog.Tag)
    }

    private fun showFiltrationIntervalsResetDialog() {
        // An information notice with a single OK button; nothing here is sent back to the view
        // model when it is closed.
        showInfoDialog(
            R.string.mode_settings_filtration_reset_dialog_title,
            R.string.mode_settings_filtration_reset_dialog_desc,
            R.string.all_ok
        )
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentModeSettingsBinding {
        // The view is not attached here, because the fragment's host adds the returned root view
        // itself.
        return FragmentModeSettingsBinding.inflate(inflater, container, false)
    }

}
