/*
 * Carries backwash state, with Moshi mapping the JSON keys timerAdded, active, start and stop onto
 * renamed properties.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.squareup.moshi.Json

/**
 * start and stop are nullable, and isBackwashAvailable defaults to false when not supplied.
 */
data class RemoteBackwash(
        @Json(name = "timerAdded") val isFillingTimeAdded: Boolean,
        @Json(name = "active") val isActive: Boolean,
        @Json(name = "start") val startDateTime: Long?,
        @Json(name = "stop") val stopDateTime: Long?,
        val isBackwashAvailable: Boolean = false
)
