/*
 * Holds three speeds, three times, and opening and closing flags, all required.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class SpeedProfile(
    val speed0: Int,
    val speed1: Int,
    val speed2: Int,
    val time1: Int,
    val time2: Int,
    val time3: Int,
    val closing: Boolean,
    val opening: Boolean
)
