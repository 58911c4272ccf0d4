/*
 * Holds a unit's backwash state parsed from JSON; the Json annotations map server keys such as
 * "active" and "stop" onto these names, and the start and stop times may be null.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Backwash(
    val timerAdded: Boolean,
    @Json(name = "isBackwashAvailable") val isAvailable: Boolean,
    @Json(name = "active") val isActive: Boolean,
    @Json(name = "start") val startTime: Int?,
    @Json(name = "stop") val stopTime: Int?
) : Serializable
