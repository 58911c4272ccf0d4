package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.fenleza.poolcontrol.datalayer.data.remote.model.ModeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Mode class required to parse properly mode from unit
 *
 * @see ModeType
 */
@JsonClass(generateAdapter = true)
data class Mode(

    val modeType: ModeType,

    @Json(name = "requiredTemp")
    var requiredTemperature: Double?,

    val filtrationMorning: FiltrationTime?,
    val filtrationDay: FiltrationTime?,
    val filtrationAfternoon: FiltrationTime?,
    val filtrationNight: FiltrationTime?

) : Serializable
