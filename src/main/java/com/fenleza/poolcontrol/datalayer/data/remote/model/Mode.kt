/*
 * Mode settings read through Moshi; three fields use renamed JSON keys, all nullable.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.squareup.moshi.Json

data class Mode(
    @Json(name = "requiredTemp") var requiredTemperature: Double?,
    var hasSpeedPump: Boolean?,
    var hasWaterFlow: Boolean?,
    @Json(name = "tempIsSuperior") var isTempSuperiorToFiltration: Boolean?,
    var relayReaction: Boolean?,
    @Json(name = "pumpSpeed") var vsPumpSpeed: Int?,
    var filtrationMorning: Filtration?,
    var filtrationDay: Filtration?,
    var filtrationAfternoon: Filtration?,
    var filtrationNight: Filtration?
)
