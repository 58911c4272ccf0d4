/*
 * Holds an editable copy of a Mode's settings for the settings screens. fromMode wraps each
 * filtration period in a FiltrationUI, the var fields are then changed in place, and toMode builds
 * a fresh Mode from the current values. resetFiltrationToDefaultAutoMode may run in between to
 * replace all four periods.
 */
package com.fenleza.poolcontrol.data.models.settings

import com.fenleza.poolcontrol.datalayer.data.remote.model.Mode
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.OverflowType

data class ModeUI(
        var requiredTemperature: Double?,
        var hasSpeedPump: Boolean?,
        var hasWaterFlow: Boolean?,
        var isTempSuperiorToFiltration: Boolean?,
        var relayReaction: Boolean?,
        var vsPumpSpeed: Int?,

        var filtrationMorning: FiltrationUI?,
        var filtrationDay: FiltrationUI?,
        var filtrationAfternoon: FiltrationUI?,
        var filtrationNight: FiltrationUI?
) {

    /**
     * Arguments go by position, so their order must follow Mode's constructor; a null period stays
     * null rather than being filled in.
     */
    fun toMode(): Mode{
        return Mode(
                requiredTemperature,
                hasSpeedPump,
                hasWaterFlow,
                isTempSuperiorToFiltration,
                relayReaction,
                vsPumpSpeed,
                filtrationMorning?.toFiltration(),
                filtrationDay?.toFiltration(),
                filtrationAfternoon?.toFiltration(),
                filtrationNight?.toFiltration()
        )
    }

    /**
     * The periods chain end to start, 07:00, 09:00, 15:00, 19:00 and back to 07:00, so the night
     * period crosses midnight and the day has no gaps.
     */
    fun resetFiltrationToDefaultAutoMode(){
        filtrationMorning = FiltrationUI(2, OverflowType.Over, "07:00", "09:00")
        filtrationDay = FiltrationUI(1, OverflowType.Bottom, "09:00", "15:00")
        filtrationAfternoon = FiltrationUI(2, OverflowType.Bottom, "15:00", "19:00")
        filtrationNight = FiltrationUI(1, OverflowType.Bottom, "19:00", "07:00")
    }

    companion object {
        fun fromMode(mode: Mode): ModeUI {
            return ModeUI(
                    mode.requiredTemperature,
                    mode.hasSpeedPump,
                    mode.hasWaterFlow,
                    mode.isTempSuperiorToFiltration,
                    mode.relayReaction,
                    mode.vsPumpSpeed,
                    mode.filtrationMorning?.let { FiltrationUI.fromFiltration(it) },
                    mode.filtrationDay?.let { FiltrationUI.fromFiltration(it) },
                    mode.filtrationAfternoon?.let { FiltrationUI.fromFiltration(it) },
                    mode.filtrationNight?.let { FiltrationUI.fromFiltration(it) }
            )
        }
    }

}
