/*
 * Maps alarm codes from the server to enum constants, and groups the constants into cover, solar
 * and water sets that callers can test membership against.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class AlarmType(val serverString: String) {
    WaterLevelHigh("WATER_LEVEL_HIGH"),
    SolarHighTemp("SOLAR_HIGH_TEMP"),
    SolarNoTemp("SOLAR_NO_TEMP"),
    FillingExceeded("FILLING_EXCEEDED"),
    SpeedPumpError("SPEED_PUMP_ERROR"),
    CoverErrorPulses("COVER_ERROR_PULSES"),
    CoverErrorCurrent("COVER_ERROR_CURRENT"),
    CoverErrorOverheat("COVER_ERROR_OVERHEAT");

    companion object {
        /**
         * Compares text exactly with each constant's upper-cased server string and does not
         * case-fold the input, so "water_level_high" matches nothing; first throws
         * NoSuchElementException when no constant matches.
         */
        fun fromServer(text: String): AlarmType = AlarmType
            .values().first { it.serverString.uppercase(Locale.ROOT) == text }

        val coverAlarms: Set<AlarmType> = setOf(
            CoverErrorCurrent,
            CoverErrorPulses,
            CoverErrorOverheat
        )

        val solarAlarms: Set<AlarmType> = setOf(
            SolarHighTemp,
            SolarNoTemp
        )

        val waterAlarms: Set<AlarmType> = setOf(
            WaterLevelHigh,
            FillingExceeded,
            SpeedPumpError
        )
    }
}
