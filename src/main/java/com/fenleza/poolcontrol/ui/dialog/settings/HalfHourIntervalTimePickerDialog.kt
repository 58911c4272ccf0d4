/*
 * Shows a dialog with a NumberPicker of half-hour slots, where slot n is labelled n/2 hours, plus
 * 30 minutes when n is odd, from 0 to 47 over one day. newInstance stores the default, start and
 * stop slots in the arguments. Lazy properties read them back and shift stop and default slots
 * lying before the start onto the next day, so the range can cross midnight. On OK the selected
 * label, such as "22:30", goes to the listener set by setValueChangeListener; nothing is sent on
 * close.
 */
package com.fenleza.poolcontrol.ui.dialog.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.ui.dialog.BaseDialog
import com.fenleza.poolcontrol.util.extensions.asTwoDigitString

class HalfHourIntervalTimePickerDialog: BaseDialog() {

    companion object {
        const val Tag = "HalfHourIntervalTimePickerDialog"

        private const val ExtraDefaultIndex = "ExtraDefaultTimeValuePickerDialog"
        private const val ExtraStartTimeIndex = "ExtraMinTimeValuePickerDialog"
        private const val ExtraStopTimeIndex = "ExtraMaxTimeValuePickerDialog"

        private const val DefaultStartTime = 0
        private const val DefaultStopTime = 47
        private const val HalfHourCountInDay = 48

        /**
         * Start and stop fall back to slots 0 and 47, the whole day.
         */
        fun newInstance(
                defaultTime: Int?,
                startTime: Int? = null,
                stopTime: Int? = null,
        ): HalfHourIntervalTimePickerDialog {
            val dialog = HalfHourIntervalTimePickerDialog()
            val args = Bundle()
            // A missing default is not stored, so the picker opens at the start time.
            defaultTime?.let { args.putInt(ExtraDefaultIndex, it) }
            args.putInt(ExtraStartTimeIndex, startTime ?: DefaultStartTime)
            args.putInt(ExtraStopTimeIndex, stopTime ?: DefaultStopTime)
            dialog.arguments = args
            return dialog
        }
    }

    private var timeChangeListener: ((String) -> Unit)? = null

    private val minTimeValue by lazy { requireArguments().getInt(ExtraStartTimeIndex, DefaultStartTime) }

    // Values before the start time are moved to the next day
    private val maxTimeValue by lazy {
        val maxTimeValue = requireArguments().getInt(ExtraStopTimeIndex, DefaultStopTime)
        // Example: start 44 and stop 4 give 52, covering 22:00 to 02:00.
        if (maxTimeValue < minTimeValue) maxTimeValue + HalfHourCountInDay
        else maxTimeValue
    }

    private val defaultTimeValue by lazy {
        // With no stored default the start slot is used; a default of 2 with start 44 becomes 50,
        // shown as 01:00.
        val defaultTimeValue = requireArguments().getInt(ExtraDefaultIndex, minTimeValue)
        if(defaultTimeValue < minTimeValue) defaultTimeValue + HalfHourCountInDay
        else defaultTimeValue
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = LayoutInflater.from(context).inflate(R.layout.layout_time_picker, null)
        val timePicker = initTimePicker(layout)

        return createAlertDialog(layout, timePicker).create()
    }

    private fun createAlertDialog(layout: View, timePicker: NumberPicker): AlertDialog.Builder {
        return AlertDialog.Builder(requireContext()).apply {
            setView(layout)
            setPositiveButton(getString(R.string.all_ok)) { _, _ ->
                timeChangeListener?.invoke(timePicker.displayedValues[timePicker.value - minTimeValue])
            }
            setNegativeButton(getString(R.string.all_close)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        }
    }

    private fun initTimePicker(layout: View): NumberPicker {
        return layout.findViewById<NumberPicker>(R.id.timePicker).apply {
            minValue = minTimeValue
            maxValue = maxTimeValue
            value = defaultTimeValue
            // One label per value from minValue to maxValue, matching the count the picker
            // expects.
            displayedValues = generateDisplayedValues(minValue, maxValue)
            // Keeps the slots in order so the end of the range does not wrap back to the start.
            wrapSelectorWheel = false
        }
    }

    /**
     * Slot 45 gives 22:30; slot 49 maps back to 1 and gives 00:30.
     */
    private fun generateDisplayedValues(minValue: Int, maxValue: Int): Array<String> {
        val values = mutableListOf<String>()
        for (i in minValue..maxValue) {
            val halfHourIndex = getIndexRelativeToOneDay(i)
            if (isFullHour(halfHourIndex))
                values.add("${(halfHourIndex / 2).asTwoDigitString()}:00")
            else
                values.add("${(halfHourIndex / 2).asTwoDigitString()}:30")
        }
        return values.toTypedArray()
    }

    fun setValueChangeListener(timeChangeListener: (String) -> Unit) {
        this.timeChangeListener = timeChangeListener
    }

    private fun isFullHour(index: Int): Boolean {
        return index % 2 == 0
    }

    /**
     * Undoes the next-day shift so slots 48 and above map back into 0..47, e.g. 52 to 4.
     */
    private fun getIndexRelativeToOneDay(index: Int): Int {
        return when {
            index >= HalfHourCountInDay -> index - HalfHourCountInDay
            else -> index
        }
    }
}
