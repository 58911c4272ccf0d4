/*
 * Integer speed levels for the pump, rising from 0 for Off to 4 for Boost.
 */
package com.fenleza.poolcontrol.data.models.settings

class SpeedPumpLevel {
    companion object {
        const val Off = 0
        const val Low = 1
        const val Medium = 2
        const val High = 3
        const val Boost = 4
    }
}
