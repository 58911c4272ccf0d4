package com.fenleza.poolcontrol.ui.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.ViewModeSwitchBinding

/**
 * Yes / No selector. The selected side gets the filled background and white text; only taps of
 * the user on the other side are reported to the listener.
 */
class ModeSettingsSwitch(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {

    /**
     * The two-argument inflate attaches the layout straight to this view.
     */
    val binding: ViewModeSwitchBinding =
        ViewModeSwitchBinding.inflate(LayoutInflater.from(context), this)

    private var listener: ((Boolean) -> Unit)? = null

    private var isActive = false

    private var sectionEnabled = true

    init {
        orientation = HORIZONTAL
        binding.btnYes.setOnClickListener { onSideSelected(true) }
        binding.btnNo.setOnClickListener { onSideSelected(false) }
        // isActive starts false, so the No side is painted as selected from the start.
        setActive(isActive)
    }

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    /**
     * Setting the state from code never calls the listener.
     */
    fun setActive(active: Boolean) {
        isActive = active
        updateSelectedSide(active)
    }

    /**
     * Blocks both the buttons and listener reporting.
     */
    fun setSectionEnabled(enabled: Boolean) {
        sectionEnabled = enabled
        binding.btnYes.isEnabled = enabled
        binding.btnNo.isEnabled = enabled
    }

    private fun onSideSelected(active: Boolean) {
        // Tapping the side that is already selected is ignored, so the listener never sees a
        // repeat.
        if (!sectionEnabled || active == isActive) return
        // The state is updated before the listener runs, so the listener sees the new side.
        setActive(active)
        listener?.invoke(active)
    }

    private fun updateSelectedSide(active: Boolean) {
        val (selected, other) = if (active) binding.btnYes to binding.btnNo else binding.btnNo to binding.btnYes
        selected.setBackgroundResource(R.drawable.bg_switch)
        selected.setTextColor(ContextCompat.getColor(context, R.color.white))
        other.setBackgroundResource(android.R.color.transparent)
        other.setTextColor(ContextCompat.getColor(context, R.color.grey))
    }
}
