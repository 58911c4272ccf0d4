/*
 * Holds mode-level settings; the flags and speed are nullable, so any of them may be absent.
 */
package com.fenleza.poolcontrol.data.models.settings

data class ModeSettings(
    val requiredTemperature: String,
    val hasSpeedPump: Boolean?,
    val isTempSuperiorToFiltration: Boolean?,
    val relayReaction: Boolean?,
    val vsPumpSpeed: Int?
)
