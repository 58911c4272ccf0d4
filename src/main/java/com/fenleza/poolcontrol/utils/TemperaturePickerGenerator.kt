/*
 * Bounds 0 to 40 with a Celsius suffix for integer picker labels.
 */
package com.fenleza.poolcontrol.utils

object TemperaturePickerGenerator {

    const val MinTemp = 0
    const val MaxTemp = 40
    const val Unit = " °C"
}
