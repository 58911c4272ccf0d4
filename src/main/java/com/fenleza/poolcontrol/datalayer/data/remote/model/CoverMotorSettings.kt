/*
 * Motor current limits and control switches for the cover, mapped to short JSON keys; every field
 * is nullable, so any key may be absent or null when parsed.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoverMotorSettings(
    @Json(name = "safeCurr") val safeCurrent: Double?,
    @Json(name = "maxCurr") val maximalCurrent: Double?,
    @Json(name = "stdCurr") val standardCurrent: Double?,
    @Json(name = "deadMan") val isDeadManEnabled: Boolean?,
    @Json(name = "twoButs") val isTwoButtonsEnabled: Boolean?,
    @Json(name = "forOpening") val isForOpeningEnabled: Boolean?,
    @Json(name = "forClosing") val isForClosingEnabled: Boolean?
)
