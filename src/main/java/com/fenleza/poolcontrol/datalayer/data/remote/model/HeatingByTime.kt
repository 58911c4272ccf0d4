/*
 * Moshi maps JSON keys active, start, stop onto these mutable heating-window fields.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.squareup.moshi.Json

data class HeatingByTime(
    @Json(name = "active") var isActive: Boolean,
    @Json(name = "start") var startTime: String,
    @Json(name = "stop") var stopTime: String
)
