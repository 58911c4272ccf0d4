/*
 * A switch between two text labels whose colours follow the checked state. The chosen side is
 * white and the other uses settings_uncheckedSwitch. The label texts come from the LabelSwitchView
 * styleable attributes at construction. A user toggle updates isChecked and reports Left or Right
 * to checkListener. Setting isChecked from code moves the switch without reporting.
 */
package com.fenleza.poolcontrol.ui.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.ViewLabelSwitchViewBinding

/**
 * A switch between two labelled choices: unchecked is the left one, checked the right one.
 */
class LabelSwitchView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    enum class Side { Left, Right }

    val binding: ViewLabelSwitchViewBinding =
        ViewLabelSwitchViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var checkListener: ((Side) -> Unit)? = null

    /**
     * Set by toggleSwitch. While false, checked changes are neither stored nor reported.
     */
    private var switchIsEnabled = true

    var isChecked = false
        set(value) {
            field = value
            // The listener is removed before the switch moves and attached again afterwards. This
            // keeps a change made from code from reaching checkListener, and keeps the assignment
            // inside the listener from re-entering it.
            binding.powerSwitch.setOnCheckedChangeListener(null)
            binding.powerSwitch.isChecked = field
            changeTextColors(field)
            initSwitchListener()
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LabelSwitchView).apply {
            // Indices 0 and 1 of the styleable array give the left and right texts. recycle must
            // come after the reads.
            binding.txtLeft.text = getString(0)
            binding.txtRight.text = getString(1)
            recycle()
        }
        // Colours the labels for the initial unchecked state, where the left label is white.
        changeTextColors(isChecked)
        initSwitchListener()
    }

    fun setCheckListener(listener: (Side) -> Unit) {
        checkListener = listener
    }

    /**
     * Blocks both the switch widget and listener reporting.
     */
    fun toggleSwitch(enable: Boolean) {
        switchIsEnabled = enable
        binding.powerSwitch.isEnabled = enable
    }

    private fun initSwitchListener() {
        binding.powerSwitch.setOnCheckedChangeListener { _, checked ->
            if (switchIsEnabled) {
                isChecked = checked
                checkListener?.invoke(if (checked) Side.Right else Side.Left)
            }
        }
    }

    private fun changeTextColors(checked: Boolean) {
        val colorLeft = if (checked) R.color.settings_uncheckedSwitch else R.color.white
        val colorRight = if (checked) R.color.white else R.color.settings_uncheckedSwitch
        binding.txtLeft.setTextColor(ContextCompat.getColor(context, colorLeft))
        binding.txtRight.setTextColor(ContextCompat.getColor(context, colorRight))
    }
}
