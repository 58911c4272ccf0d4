/*
 * Mirrors the remote Filtration model field for field, with times kept as strings; the two methods
 * convert each way without changing values.
 */
package com.fenleza.poolcontrol.data.models.settings

import com.fenleza.poolcontrol.datalayer.data.remote.model.Filtration
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.OverflowType

data class FiltrationUI(
    var power: Int,
    var overflow: OverflowType,
    var startTime: String,
    var stopTime: String
) {
    companion object {
        /**
         * Copies power, overflow and both times directly, with no parsing or validation here.
         */
        fun fromFiltration(filtration: Filtration): FiltrationUI {
            return FiltrationUI(
                power = filtration.power,
                overflow = filtration.overflow,
                startTime = filtration.startTime,
                stopTime = filtration.stopTime
            )
        }
    }

    /**
     * Inverse of fromFiltration.
     */
    fun toFiltration():Filtration {
        return Filtration(
            power = power,
            overflow = overflow,
            startTime = startTime,
            stopTime = stopTime
        )
    }
}
