/*
 * Typed message whose params always carry a CalibrationInfo payload.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class CoverResponse(
    val type: String,
    val params: CalibrationInfo
)
