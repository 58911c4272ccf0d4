/*
 * Holds a mode type and its optional target temperature, read from the JSON key requiredTemp.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.squareup.moshi.Json

data class ModeOverview(
    @Json(name = "requiredTemp") val requiredTemperature: Double?,
    val modeType: ModeType,
)
