/*
 * Shows a dialog fragment with a NumberPicker over the items passed to newInstance, and reports
 * the chosen index to a listener when OK is pressed. The items travel in the fragment's argument
 * Bundle and are read lazily. If building the picker fails, the dialog shows an error title
 * instead, and OK only dismisses it.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.data.models.settings.PickerDialogParams
import com.fenleza.poolcontrol.ui.dialog.BaseDialog

class DefaultDialogPicker : BaseDialog() {

    private var valueChangeListener: ((Int) -> Unit)? = null

    private val pickerParams: PickerDialogParams by lazy {
        requireArguments().getSerializable(ExtraDataSet) as PickerDialogParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createAlertDialog(initNumberPicker()).create()

    /**
     * Returns null if any step throws. For example, an empty dataSet supplies zero displayed
     * values, which cannot cover the one-value range 0..0.
     */
    private fun initNumberPicker(): NumberPicker? = try {
        NumberPicker(requireContext()).apply {
            wrapSelectorWheel = false
            minValue = 0
            // An empty dataSet has lastIndex -1, which falls back to 0. Three items give maxValue
            // 2.
            maxValue = pickerParams.dataSet.lastIndex.takeIf { it >= 0 } ?: 0
            value = pickerParams.selectedIndex.takeIf { it >= 0 } ?: 0
            displayedValues = pickerParams.dataSet.toTypedArray()
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
    } catch (e: Exception) { null }

    private fun createAlertDialog(numberPicker: NumberPicker?) = AlertDialog.Builder(requireContext()).apply {
        numberPicker?.let {
            setView(numberPicker)
        } ?: setTitle(R.string.error_default_picker_title)
        setPositiveButton(getString(R.string.all_ok)) { _, _ ->
            if (numberPicker == null) {
                dismiss()
                return@setPositiveButton
            }
            // Reports the selected position in dataSet, not the displayed text.
            valueChangeListener?.invoke(numberPicker.value)
        }
        setNegativeButton(getString(R.string.all_close), null)
    }

    fun setValueChangeListener(valueChangeListener: (Int) -> Unit) {
        this.valueChangeListener = valueChangeListener
    }

    companion object {

        private const val ExtraDataSet = "ExtraExtraDataSetPickerDialog"

        fun newInstance(dataSet: PickerDialogParams) = DefaultDialogPicker().apply {
            arguments = bundleOf(ExtraDataSet to dataSet)
        }
    }
}
