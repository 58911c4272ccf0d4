/*
 * Holds mutable solar state, mapped from the JSON keys active and solarTemp.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.squareup.moshi.Json

data class Solar(
        @Json(name = "active") var isActive: Boolean,
        @Json(name = "solarTemp") var temperature: Double
)
