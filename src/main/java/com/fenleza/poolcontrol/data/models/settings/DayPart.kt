/*
 * A closed set of four day parts, each one a singleton object.
 */
package com.fenleza.poolcontrol.data.models.settings

sealed class DayPart {
    object Morning: DayPart()
    object DuringDay: DayPart()
    object Afternoon: DayPart()
    object Night: DayPart()
}
