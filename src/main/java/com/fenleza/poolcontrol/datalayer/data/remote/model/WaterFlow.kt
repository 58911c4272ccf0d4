/*
 * Holds the JSON active flag as a mutable water-flow state.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.squareup.moshi.Json

data class WaterFlow(@Json(name = "active")
                     var isActive: Boolean)
