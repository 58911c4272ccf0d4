/*
 * Holds filling settings and water-level readings; Moshi @Json names map the JSON keys active,
 * waterLevelMax and waterLevelMin onto the differently named properties.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.WaterLevelStatus
import com.squareup.moshi.Json

/**
 * When built without a value, waterLevel defaults to 0.0, while the other optional levels default
 * to null.
 */
data class Filling(
    @Json(name = "active")
    var isActive: Boolean,
    var maxFillingTime: Float,
    val waterLevel: Float? = 0.0f,
    var highWaterLevel: Float? = null,
    var lowWaterLevel: Float? = null,
    var levelMeterType: LevelMeterType,
    var waterLevelStatus: WaterLevelStatus? = null,
    @Json(name = "waterLevelMax")
    var maxWaterLevel: Float? = null,
    @Json(name = "waterLevelMin")
    var minWaterLevel: Float? = null
)
