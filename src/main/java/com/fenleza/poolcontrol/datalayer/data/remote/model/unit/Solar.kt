/*
 * Holds mutable solar settings read by a Moshi-generated adapter: the JSON key "active" becomes
 * isActive, "requiredTemp" becomes temperature, and isAvailable keeps its own name.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Solar(
    @Json(name = "active") var isActive: Boolean,
    @Json(name = "requiredTemp") var temperature: Double,
    var isAvailable: Boolean
) : Serializable
