/*
 * Mutable backwash settings, where Moshi maps the JSON keys active and days onto isActive and
 * daysInterval.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.squareup.moshi.Json

data class Backwash(
    @Json(name = "active")
    var isActive: Boolean,
    @Json(name = "days")
    var daysInterval: Double,
    var time: String,
    var length: Double
)
