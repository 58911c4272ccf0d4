/*
 * Holds pump state mapped from the JSON keys active and type.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.squareup.moshi.Json

data class SpeedPump(
        @Json(name = "active") var isActive: Boolean,
        @Json(name = "type") var type: Int? = null
) {
    /**
     * Recomputed on each read as the inverse of isActive.
     */
    val notConnectedInNewFirmware: Boolean
        get() = !isActive
}
