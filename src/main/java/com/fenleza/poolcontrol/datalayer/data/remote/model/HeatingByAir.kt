/*
 * Holds air-heating settings; Moshi maps the JSON keys active, temp and dir onto isActive,
 * temperature and direction.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.squareup.moshi.Json

data class HeatingByAir(
    @Json(name = "active")
    var isActive: Boolean,
    @Json(name = "temp")
    var temperature: Double,
    @Json(name = "dir")
    var direction: Direction
)
