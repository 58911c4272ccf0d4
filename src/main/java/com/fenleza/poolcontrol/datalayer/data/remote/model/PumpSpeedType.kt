/*
 * Enumerates the pump speed types as plain constants with no server strings.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

enum class PumpSpeedType {
    Speck,
    Pentair,
    Hayward,
    TypeA,
    TypeB,
    TypeC,
}
