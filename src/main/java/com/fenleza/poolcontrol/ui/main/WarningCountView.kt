/*
 * A tappable counter that shows the current warning position out of a total. Each tap on the root
 * view advances selectedIndex, wraps it to 0 after the last entry, refreshes the text and reports
 * the new index to the registered callback.
 */
package com.fenleza.poolcontrol.ui.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.ViewWarningCountBinding

class WarningCountView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding = ViewWarningCountBinding.inflate(LayoutInflater.from(context), this, true)

    var selectedIndex = 0
        set(value) {
            field = value
            changeWarningsText()
        }

    /**
     * Must stay above zero, because the modulo in the click handler would throw
     * ArithmeticException on 0.
     */
    var size: Int = 1
        set(value) {
            field = value
            changeWarningsText()
        }

    private var onSelectionChange: (selectedIndex: Int) -> Unit = {}

    init {
        changeWarningsText()
        binding.root.setOnClickListener {
            // With size 3 and index 2, a tap gives (2 + 1) % 3 = 0, and the text then shows 1 of
            // 3. Setting selectedIndex from outside does not call onSelectionChange; only taps do.
            selectedIndex = ((selectedIndex + 1) % size)
            changeWarningsText()
            onSelectionChange(selectedIndex)
        }
    }

    fun setOnSelectionChange(onChange: (selectedIndex: Int) -> Unit) {
        this.onSelectionChange = onChange
    }

    private fun changeWarningsText() {
        binding.txtCount.text = resources.getString(
            R.string.warnings_format,
            (selectedIndex + 1).toString(),
            size.toString()
        )
    }

}
