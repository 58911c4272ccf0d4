/*
 * Editable filtration slot for one day part; the defaults give morning, the current time for both
 * bounds, bottom overflow enabled and zero power.
 */
package com.fenleza.poolcontrol.data.models.settings

import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.OverflowType
import java.util.Date

data class FiltrationItem(
    var dayPart: DayPart = DayPart.Morning,
    var startTime: Date = Date(),
    var stopTime: Date = Date(),
    var overflowEnabled: Boolean = true,
    var overflow: OverflowType = OverflowType.Bottom,
    var power: Int = 0,
)
