/*
 * Optional calibration values that default to null, where Moshi maps waterTemp, airTemp and
 * solarTemp onto the longer property names.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.squareup.moshi.Json

data class Calibration(
    @Json(name = "waterTemp") val waterTemperature: Double? = null,
    @Json(name = "airTemp") val airTemperature: Double? = null,
    @Json(name = "solarTemp") val solarTemperature: Double? = null,
    @Json(name = "waterLevel") val waterLevel: Double? = null
)
