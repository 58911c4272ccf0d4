package com.fenleza.poolcontrol.ui.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenleza.poolcontrol.databinding.ViewLabeledOnOffSwitchBinding

/**
 * An OnOffSwitch with a label before it; only changes the user makes reach the listener.
 */
class LabeledOnOffSwitchView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    val binding: ViewLabeledOnOffSwitchBinding =
        ViewLabeledOnOffSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Setting this from code moves the switch but never calls the listener.
     */
    var isChecked: Boolean
        get() = binding.switchOnOff.isChecked
        set(value) {
            binding.switchOnOff.isChecked = value
        }

    fun setLabel(label: String) {
        binding.txtLabel.text = label
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        binding.switchOnOff.setOnCheckListener(listener)
    }

    override fun setEnabled(enabled: Boolean) {
        // The inner switch is disabled as well, because disabling a layout does not disable its
        // children.
        binding.switchOnOff.isEnabled = enabled
        super.setEnabled(enabled)
    }
}
