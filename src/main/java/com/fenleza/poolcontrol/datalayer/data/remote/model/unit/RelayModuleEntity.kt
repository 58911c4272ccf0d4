package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Relay class to keep all parts of controller
 */
@JsonClass(generateAdapter = true)
data class RelayModuleEntity(

    val name: String,

    @Json(name = "active")
    val isActive: Boolean,

    val relayReaction: Boolean

) : Serializable
