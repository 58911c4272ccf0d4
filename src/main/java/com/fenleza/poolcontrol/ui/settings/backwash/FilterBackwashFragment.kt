/*
 * Shows and edits the filter backwash schedule: an on/off switch, a day interval, a start time and
 * a run length. Every emission of the view model's backwashStatus refreshes all four controls.
 * Each tap opens a picker, and the picked value goes back through a matching update method on the
 * view model. The run length is a seconds value on firmware at or above FirmwareVersion.New and a
 * minutes value below it, so both its display and its picker branch on the firmware version.
 */
package com.fenleza.poolcontrol.ui.settings.backwash

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.data.models.settings.PickerDialogParams
import com.fenleza.poolcontrol.databinding.FragmentFilterBackwashBinding
import com.fenleza.poolcontrol.datalayer.utils.formatTime
import com.fenleza.poolcontrol.datalayer.utils.textTimeToInt
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.ui.dialog.settings.HalfHourIntervalTimePickerDialog
import com.fenleza.poolcontrol.util.common.FirmwareVersion
import com.fenleza.poolcontrol.util.extensions.formatRounded
import com.fenleza.poolcontrol.utils.BackwashDurationGenerator
import com.fenleza.poolcontrol.utils.FilterBackwashGenerator
import com.fenleza.poolcontrol.utils.PickerGenerator
import com.fenleza.poolcontrol.utils.extensions.isSectionActivated
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DefaultDialogPicker
import kotlin.math.roundToInt

class FilterBackwashFragment : BaseFragment<FragmentFilterBackwashBinding>() {
    override val viewModel by viewModel<FilterBackwashVM>()

    override fun FragmentFilterBackwashBinding.initListeners() {
        controlsFilterBackwash.apply {
            backwashSwitch.setOnCheckListener { viewModel.toggleBackwash(it) }
            txtDays.setOnOneClickListener { showBackwashDaysIntervalDialog(viewModel.getDefaultDaysInterval()) }
            txtHours.setOnOneClickListener { showLengthPickerDialog(viewModel.getDefaultTimeInterval()) }
            txtMins.setOnOneClickListener {
                val length = viewModel.getDefaultLengthSecInterval()
                // The same default length is treated as seconds on newer firmware and as whole
                // minutes on older firmware, so each case gets its own picker.
                if(viewModel.getFirmwareVersion() >= FirmwareVersion.New) {
                    showBackwashDurationInMinSec(length) // seconds
                } else {
                    showBackwashMinutesIntervalDialog(length)
                }
            }
        }
    }

    override fun FragmentFilterBackwashBinding.initObservers() {
        // A null status passes nulls down, which unchecks the switch, disables the pickers, shows
        // the zero-day plural and "-" for the time, and keeps the old length text.
        observe(viewModel.backwashStatus) { backwash ->
            handleEnabledState(backwash?.isActive)

            setDayInterval(backwash?.daysInterval)
            setHourInterval(backwash?.time)
            setMinutesInterval(backwash?.length)
        }
    }

    private fun handleEnabledState(enabled: Boolean?) {
        binding.controlsFilterBackwash.backwashSwitch.isChecked = enabled ?: false
        setBackwashLayoutEnabled(enabled ?: false)
    }

    /**
     * Zero shows the off text. Any other value is rounded to whole days for the plural, so 2.6
     * shows as 3 days, and null is shown as 0 days.
     */
    private fun setDayInterval(interval: Double?) {
        binding.controlsFilterBackwash.txtDays.setText(when {
            interval == 0.0 ->  getText(R.string.all_off)
            else            -> getPluralString(interval?.roundToInt())
        })
    }

    private fun setMinutesInterval(interval: Double?) {
        // A null length leaves the previous text in place rather than clearing it.
        interval?.let {
            val minutes = if(viewModel.getFirmwareVersion() >= FirmwareVersion.New) {
                // For example, 90 seconds becomes 90000 before formatTime is called.
                formatTime((it*1000).toLong()) // update received in seconds, but android treat is as milliseconds
            } else {
                getString(R.string.settings_filterbackwash_min, it.formatRounded(0))
            }
            binding.controlsFilterBackwash.txtMins.setText(minutes)
        }
    }

    /**
     * A null interval counts as 0 for both the plural category and the displayed number.
     */
    private fun getPluralString(interval: Int?): String {
        return requireContext().resources.getQuantityString(R.plurals.numberOfDays, interval ?: 0, interval ?: 0)
    }

    private fun setHourInterval(time: String?) {
        binding.controlsFilterBackwash.txtHours.setText(time ?: "-")
    }

    /**
     * Only the three pickers are disabled, and the switch stays usable so backwash can be turned
     * back on.
     */
    private fun setBackwashLayoutEnabled(enabled: Boolean) = binding.controlsFilterBackwash.apply {
        controlsBackwash.isSectionActivated = enabled
        txtMins.isEnabled = enabled
        txtHours.isEnabled = enabled
        txtDays.isEnabled = enabled
    }

    private fun showLengthPickerDialog(defaultTime: String) {
        // The current time text is converted to the dialog's integer form. The picked value is
        // sent to updateTime as it is.
        HalfHourIntervalTimePickerDialog.newInstance(textTimeToInt(defaultTime))
            .apply {
                setValueChangeListener { viewModel.updateTime(it) }
            }.show(childFragmentManager, HalfHourIntervalTimePickerDialog.Tag)
    }

    private fun showBackwashMinutesIntervalDialog(defaultMinInterval: Int) {
        val values = PickerGenerator.generateDisplayedValues(BackwashDurationGenerator.Min, BackwashDurationGenerator.Max, BackwashDurationGenerator.Unit)
        // The preselected row is found by building the same minutes label and searching for it
        // among the generated labels. If no label matches, indexOf returns -1.
        val defaultValue = values.indexOf(String.format(getString(R.string.minutes_format), defaultMinInterval))

        DefaultDialogPicker.newInstance(
            PickerDialogParams(
                dataSet = values,
                selectedIndex = defaultValue
            )
        ).apply {
            // The picked index is shifted by one before it is sent, so index 0 is sent as 1.
            setValueChangeListener { viewModel.updateLengthInterval(it + 1) }
        }.show(childFragmentManager)

    }

    private fun showBackwashDurationInMinSec(defaultSecInterval: Int) {
        // For example, 150 seconds is split into 2 minutes and 30 seconds to preset the picker.
        val minutes = defaultSecInterval / SecondsInMinute
        val seconds = defaultSecInterval % SecondsInMinute

        MinutesSecondPickerDialog.newInstance(minutes, seconds).apply {
            setValueChangeListener { viewModel.updateLengthInterval(it) }
        }.show(childFragmentManager, MinutesSecondPickerDialog.Tag)
    }

    private fun showBackwashDaysIntervalDialog(defaultInterval: Int) {
        val values = FilterBackwashGenerator.generateDisplayedValues(requireContext())
        // This uses the same text as setDayInterval, so the current value is found in the
        // generated list by matching its label.
        val defaultValue = if(defaultInterval == 0) requireContext().getString(R.string.all_off) else getPluralString(defaultInterval)
            DefaultDialogPicker.newInstance(
                PickerDialogParams(
                    dataSet = values,
                    selectedIndex = values.indexOf(defaultValue)
                )
            ).apply {
                // The picked index is sent as the days interval without adjustment, unlike the
                // minutes picker.
                setValueChangeListener { viewModel.updateDaysInterval(it) }
            }.show(childFragmentManager)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentFilterBackwashBinding {
        return FragmentFilterBackwashBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Divisor used to split the stored length in seconds into the minutes and seconds fields.
         */
        private const val SecondsInMinute = 60
    }
}
