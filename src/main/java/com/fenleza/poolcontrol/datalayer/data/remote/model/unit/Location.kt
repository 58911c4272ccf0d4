/*
 * Holds two doubles, lat and lng, as a Serializable value with a Moshi adapter requested.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Location(
    val lat: Double,
    val lng: Double
) : Serializable
