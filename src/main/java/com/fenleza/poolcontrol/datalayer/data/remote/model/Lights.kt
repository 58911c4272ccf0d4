/*
 * Moshi reads the JSON key active into the read-only isActive flag.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.squareup.moshi.Json

data class Lights(
    @Json(name = "active") val isActive: Boolean
)
