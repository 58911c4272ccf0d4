/*
 * Compound on/off control: a switch plus "on" and "off" labels whose colors swap to mark the
 * active state. The isChecked setter is the only path that changes state. It detaches the switch
 * listener, writes the switch, recolors the labels and reattaches the listener, so changes made in
 * code never reach the callback. User toggles go through the listener, which feeds the setter and
 * then the callback, unless toggleSwitch(false) has muted it.
 */
package com.fenleza.poolcontrol.ui.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.ViewOnOffSwitchBinding

class OnOffSwitch(
    context: Context,
    attr: AttributeSet
) : LinearLayout(context, attr) {

    val binding: ViewOnOffSwitchBinding =
        ViewOnOffSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    private var checkListener: ((Boolean) -> Unit)? = null
    var isChecked = false
        set(value) {
            field = value
            // Detach the listener so the programmatic change doesn't trigger it
            binding.powerSwitch.setOnCheckedChangeListener(null)
            binding.powerSwitch.isChecked = field
            changeTextColors(field)
            initSwitchListener()
        }

    /**
     * Declared before init, so it is already true when init attaches the listener; false makes the
     * listener drop toggles.
     */
    private var switchIsEnabled = true

    init {
        val attrs = context.obtainStyledAttributes(attr, R.styleable.OnOffSwitch)
        // Reads the first OnOffSwitch attribute, defaulting to off; going through the setter also
        // recolors the labels and attaches the listener.
        isChecked = attrs.getBoolean(0, false)
        attrs.recycle()
        changeTextColors(isChecked)
        initSwitchListener()
    }

    fun setOnCheckListener(onCheck: (Boolean) -> Unit) {
        checkListener = onCheck
    }

    private fun initSwitchListener() {
        binding.powerSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (switchIsEnabled) {
                this.isChecked = isChecked
                changeTextColors(isChecked)
                checkListener?.invoke(isChecked)
            }
        }
    }

    /**
     * Checked: the on label is white and the off label gets the unchecked color; unchecked
     * reverses the two.
     */
    private fun changeTextColors(checked: Boolean) {
        val colorOn =
            if (checked) R.color.white else R.color.settings_uncheckedSwitch
        val colorOff =
            if (checked) R.color.settings_uncheckedSwitch else R.color.white
        binding.txtOn.setTextColor(ContextCompat.getColor(context, colorOn))
        binding.txtOff.setTextColor(ContextCompat.getColor(context, colorOff))
    }

    /**
     * Unlike setEnabled, this also sets the flag that makes the listener ignore toggles.
     */
    fun toggleSwitch(enable: Boolean) {
        switchIsEnabled = enable
        binding.powerSwitch.isEnabled = enable
    }

    override fun setEnabled(enabled: Boolean) {
        binding.powerSwitch.setEnabled(enabled)
        super.setEnabled(enabled)
    }
}
