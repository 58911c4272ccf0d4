/*
 * Pairs a mode type with a nullable target temperature, which is serialized under the JSON key
 * requiredTemp.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.squareup.moshi.Json

data class ModeRemoteInfo(
    val modeType: ModeType,
    @Json(name = "requiredTemp") val requiredTemperature: Double?,
)
