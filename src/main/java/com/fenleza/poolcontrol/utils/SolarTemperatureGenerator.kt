/*
 * Bounds 0 to 80 with a Celsius suffix for integer picker labels.
 */
package com.fenleza.poolcontrol.utils

object SolarTemperatureGenerator {

    const val Min = 0
    const val Max = 80
    const val Unit = " °C"
}
