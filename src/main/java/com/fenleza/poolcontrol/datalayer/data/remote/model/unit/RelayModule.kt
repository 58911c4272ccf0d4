package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Relay class required to parse properly relay from unit
 */
@JsonClass(generateAdapter = true)
data class RelayModule(

    val lightsRGB: Boolean,
    val lightsActive: Boolean,
    val modules: List<RelayModuleEntity>

) : Serializable
