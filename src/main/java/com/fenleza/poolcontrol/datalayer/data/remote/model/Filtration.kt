/*
 * Holds filtration settings; Moshi maps the JSON keys start and stop onto the string properties
 * startTime and stopTime.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.OverflowType
import com.squareup.moshi.Json

data class Filtration(
    val power: Int,
    val overflow: OverflowType,
    @Json(name = "start")
    val startTime: String,
    @Json(name = "stop")
    val stopTime: String,
)
