/*
 * Maps the JSON strings "OVER" and "BOTTOM" to the two overflow constants through Moshi's enum
 * handling.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Type of overflow used
 */
@JsonClass(generateAdapter = false)
enum class OverflowType {
    @Json(name = "OVER")
    Over,

    @Json(name = "BOTTOM")
    Bottom
}
