/*
 * Lists the water level states, each bound by @Json to its uppercase wire string.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class WaterLevelStatus {
    @Json(name = "OK")
    Ok,

    @Json(name = "NOT_OK")
    NotOk,

    @Json(name = "HIGH")
    High,

    @Json(name = "LOW")
    Low,
    ;
}
