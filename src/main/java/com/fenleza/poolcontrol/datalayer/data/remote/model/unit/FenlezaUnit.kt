/*
 * Holds one pool unit's state as Moshi decodes it from JSON, reading the key "cover" into
 * coverState and leaving the nullable readings null when they are absent.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.fenleza.poolcontrol.datalayer.data.remote.model.AsinAquaOverview
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The generated adapter fails when a non-null property, such as serialNumber or alarms, is missing
 * or null; java.io serialization also needs every nested type to be Serializable.
 */
@JsonClass(generateAdapter = true)
data class FenlezaUnit(
    val mode: Mode,
    val waterTemp: Double?,
    val airTemp: Double?,
    val solarTemp: Double?,
    val filtration: Filtration,
    val hasSpeedPump: Boolean,
    val solar: Solar,
    val heating: Heating,
    val relay: RemoteRelay,
    @Json(name = "cover")
    val coverState: Cover,
    val waterLevel: Double?,
    val waterLevelStatus: WaterLevelStatus,
    val alarms: List<AlarmType>,
    val filling: Boolean,
    val backwash: Backwash,
    val asinAqua: AsinAquaOverview?,
    val relayModule: RelayModule,
    val location: Location?,
    val maxControlDistance: Int,
    val serialNumber: String,
): Serializable
