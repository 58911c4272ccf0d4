/*
 * Holds the mode type, read from and written to the JSON key current.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.squareup.moshi.Json

data class CurrentMode(
    @Json(name = "current") val modeType: ModeType
)
