/*
 * Antifreeze settings, where Moshi fills speedPump from the JSON key pumpSpeed.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.squareup.moshi.Json

data class Antifreeze(
    val antifreeze: Boolean,
    val hasSpeedPump: Boolean,
    val filtrationTemp: Int,
    @Json(name = "pumpSpeed") val speedPump: Int
)
