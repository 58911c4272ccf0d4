/*
 * Holds one relay's kind and on/off state, read by a Moshi-generated adapter from the JSON keys
 * "type" and "active".
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RemoteRelay(
    val type: RelayType,
    @Json(name = "active") val isActive: Boolean,
) : Serializable
