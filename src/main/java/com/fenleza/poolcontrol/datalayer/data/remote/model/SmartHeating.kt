/*
 * Pairs the time-based and air-based heating settings in one object.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class SmartHeating (
    val heatingByTime: HeatingByTime,
    val heatingByAir: HeatingByAir
)
