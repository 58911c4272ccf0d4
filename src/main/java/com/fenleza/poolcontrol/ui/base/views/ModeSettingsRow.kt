package com.fenleza.poolcontrol.ui.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.data.models.settings.DayPart
import com.fenleza.poolcontrol.data.models.settings.FiltrationItemDTO
import com.fenleza.poolcontrol.databinding.ViewModeSettingsRowBinding
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.OverflowType
import com.fenleza.poolcontrol.utils.extensions.isSectionActivated
import com.norlarex.core.extensions.setOnOneClickListener
import kotlin.properties.Delegates

/**
 * One part of the day of a mode: its start and stop times, pump speed and water intake
 * (overflow or bottom). Taps are reported to the listeners; the row shows new values only when
 * they are set again.
 */
class ModeSettingsRow(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val binding = ViewModeSettingsRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The observer runs on every assignment but not for the initial value. The layout's own text
     * stays until dayPart is first set.
     */
    var dayPart: DayPart by Delegates.observable(DayPart.Morning) { _, _, newValue ->
        binding.txtDayPart.text = context.getString(
            when (newValue) {
                DayPart.Morning -> R.string.mode_day_part_morning
                DayPart.DuringDay -> R.string.mode_day_part_day
                DayPart.Afternoon -> R.string.mode_day_part_afternoon
                DayPart.Night -> R.string.mode_day_part_night
            }
        )
    }

    /**
     * txtDayPart keeps its visibility from the layout until this is first assigned.
     */
    var dayPartTitleVisible by Delegates.observable(false) { _, _, newValue -> binding.txtDayPart.isVisible = newValue }

    var startTime by Delegates.observable("") { _, _, newValue -> binding.txtStartTime.text = newValue }

    var stopTime by Delegates.observable("") { _, _, newValue -> binding.txtStopTime.text = newValue }

    /**
     * The speed as shown (see getPowerMode); the speed listener turns it back into its level.
     */
    var power by Delegates.observable("") { _, _, newValue -> binding.txtSpeedValue.text = newValue }

    /**
     * The name of an OverflowType; shown by initFlowLevel.
     */
    var flowLevel: String = OverflowType.Bottom.name

    /**
     * Shows flowLevel. The intake can be changed only when the unit has water-flow control.
     */
    fun initFlowLevel(hasWaterFlow: Boolean?) {
        binding.txtFlow.text = context.getString(
            if (FiltrationItemDTO.parseOverflow(flowLevel) == OverflowType.Over) R.string.mode_flow_over
            else R.string.mode_flow_bottom
        )
        // A null counts as having no water-flow control.
        binding.txtFlow.isSectionActivated = hasWaterFlow == true
    }

    /**
     * Passes the current speed level (0 off, then 1 to 4, or 1 for on).
     */
    fun speedLevelListener(listener: (Int) -> Unit) {
        // power is read at tap time, so the level comes from the last value that was set.
        binding.txtSpeedValue.setOnOneClickListener { listener(FiltrationItemDTO.convertToSpeed(power)) }
    }

    fun timeListener(listener: (Time) -> Unit) {
        binding.txtStartTime.setOnOneClickListener { listener(Time.Start(startTime)) }
        binding.txtStopTime.setOnOneClickListener { listener(Time.Stop(stopTime)) }
    }

    /**
     * Passes the other intake than the one shown.
     */
    fun flowLevelListener(listener: (OverflowType) -> Unit) {
        binding.txtFlow.setOnOneClickListener {
            val current = FiltrationItemDTO.parseOverflow(flowLevel)
            // Anything that is not Over, an unknown name included, turns into Over.
            listener(if (current == OverflowType.Over) OverflowType.Bottom else OverflowType.Over)
        }
    }
}
