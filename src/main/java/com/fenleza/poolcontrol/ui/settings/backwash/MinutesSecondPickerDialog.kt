/*
 * Dialog for choosing a length as minutes from 0 to 59 and seconds in steps of ten, which hands
 * the total in seconds to a listener when OK is pressed. The starting values come from the
 * fragment arguments. Each picker shows string labels, and its value is an index into those labels
 * that is mapped back to a number.
 */
package com.fenleza.poolcontrol.ui.settings.backwash

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.fenleza.poolcontrol.R

class MinutesSecondPickerDialog : DialogFragment() {

	private var valueChangeListener: ((Int) -> Unit)? = null

	/**
	 * Without arguments, as with the no-argument factory, both defaults are 0.
	 */
	private val minutesValue: Int by lazy {
		arguments?.getInt(ExtraDefaultValueMinutes, 0) ?: 0
	}

	private val secondsValue: Int by lazy {
		arguments?.getInt(ExtraDefaultValueSeconds, 0) ?: 0
	}

	companion object {
		const val Tag = "HoursMinutesIntervalPickerDialogTag"

		fun newInstance(): MinutesSecondPickerDialog = MinutesSecondPickerDialog()
		fun newInstance(minutes: Int, seconds: Int): MinutesSecondPickerDialog {
			val dialog = MinutesSecondPickerDialog()
			val bundle = Bundle()
			bundle.putInt(ExtraDefaultValueMinutes, minutes)
			bundle.putInt(ExtraDefaultValueSeconds, seconds)
			dialog.arguments = bundle
			return dialog
		}

		private const val ExtraDefaultValueMinutes = "ExtraDefaultValueMinutes"
		private const val ExtraDefaultValueSeconds = "ExtraDefaultValueSeconds"
		private const val MinMinutes = 0
		private const val MaxMinutes = 59
		val seconds = listOf(0, 10, 20, 30, 40, 50)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val view = layoutInflater.inflate(R.layout.dialog_hour_minutes_picker, null)
		// The layout's hour and minute pickers are used here for minutes and seconds.
		val minutesPicker = view.findViewById<NumberPicker>(R.id.hoursPicker)
		val secondsPicker = view.findViewById<NumberPicker>(R.id.minutesPicker)

		minutesPicker.apply {
			formatDefaultValue(this)
			// Stops the wheel from wrapping from 59 back to 0.
			wrapSelectorWheel = false
			minValue = 0
			maxValue = generateMinutes().size - 1
			// Labels start at "0", so a minute's index equals the minute.
			value = minutesValue

			displayedValues = generateMinutes()
			// Blocks typed entry, so values can only be chosen by scrolling.
			descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
		}
		secondsPicker.apply {
			formatDefaultValue(this)
			wrapSelectorWheel = false
			minValue = 0
			maxValue = generateSeconds().size - 1
			// Only a default that matches a label is found; for example, 30 seconds gives index 3.
			value = generateSeconds().indexOfFirst { it == secondsValue.toString() }

			displayedValues = generateSeconds()
			descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
		}
		// The built dialog is returned, and the fragment shows it.
		return createAlertDialog(view).create()
	}

	private fun generateMinutes(): Array<String> =
		(MinMinutes..MaxMinutes)
			.map { "$it" }
			.toTypedArray()

	private fun generateSeconds(): Array<String> =
		seconds.map { "$it" }.toTypedArray()

	private fun createAlertDialog(view: View): AlertDialog.Builder {
		val builder = AlertDialog.Builder(requireContext())
		builder.setView(view)
		builder.setPositiveButton(getString(R.string.all_ok)) { _, _ ->
			val minutesPicker = view.findViewById<NumberPicker>(R.id.hoursPicker)
			val secondsPicker = view.findViewById<NumberPicker>(R.id.minutesPicker)

			// The range becomes the list 0..59. Minutes index 2 and seconds index 3 give 2 * 60 +
			// 30 = 150.
			val selectedMinutes = listOf(MinMinutes..MaxMinutes).flatten()[minutesPicker.value]
			val selectedSeconds = seconds[secondsPicker.value]
			// total length in seconds
			valueChangeListener?.invoke(selectedMinutes * 60 + selectedSeconds)
		}
		builder.setNegativeButton(getString(R.string.all_close)) { dialog, _ ->
			dialog.dismiss()
		}
		return builder
	}

	/**
	 * The listener is kept only in this field, so if it is never set, OK just closes the dialog.
	 */
	fun setValueChangeListener(valueChangeListener: (Int) -> Unit) {
		this.valueChangeListener = valueChangeListener
	}

	private fun formatDefaultValue(numberPicker: NumberPicker) {
		val firstChild = numberPicker.getChildAt(0)
		// Clears the input filters on the picker's first child when that child is an EditText.
		if (firstChild != null && firstChild is EditText) {
			firstChild.filters = arrayOf()
		}
	}
}
