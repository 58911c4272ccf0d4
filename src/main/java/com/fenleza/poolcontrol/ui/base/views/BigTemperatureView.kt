/*
 * Shows a single temperature reading in large text with one decimal place. Setting `temp` updates
 * the text and its colour at once. A null value shows a placeholder string and switches the number
 * and the degree sign to the alert colour.
 */
package com.fenleza.poolcontrol.ui.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.ViewBigTempBinding
import com.norlarex.core.extensions.getColor

class BigTemperatureView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Passing `this` with `true` attaches the inflated layout directly to this FrameLayout.
     */
    private val binding = ViewBigTempBinding.inflate(LayoutInflater.from(context), this, true)

    private val formatter = "%.1f"

    var temp: Double? = null
        set(value) {
            field = value
            if (value == null) {
                binding.txtTemperature.text = resources.getString(R.string.settings_water_filling_empty)
                changeColor(true)
            } else {
                // `String.format` uses the default locale, so 23.46 shows as "23.5", or "23,5"
                // where a comma is the decimal separator.
                binding.txtTemperature.text = String.format(formatter, value)
                changeColor(false)
            }
        }

    private fun changeColor(isEmpty: Boolean) {
        // The number and the unit sign always share one colour.
        val color = getColor(if (isEmpty) R.color.alert_background else R.color.white)
        binding.txtTemperature.setTextColor(color)
        binding.txtCelsiaSign.setTextColor(color)
    }
}
