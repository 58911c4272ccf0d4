/*
 * Calibration status: direction flag, actual pulse count, motor current and cover state.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.squareup.moshi.Json

data class CalibrationInfo(
    @Json(name = "reversFlag") val reverseFlag: Boolean,
    val pulsesActual: Int,
    @Json(name = "engineCurr") val engineCurrent: Double,
    val coverState: CoverState
)
