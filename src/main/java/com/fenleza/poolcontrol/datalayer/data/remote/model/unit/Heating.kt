/*
 * Holds heating settings; the isActive property is read from and written to the JSON key active.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Heating(
    val antifreeze: Boolean,
    val requiredTemp: Double,
    @Json(name = "active") val isActive: Boolean
) : Serializable
