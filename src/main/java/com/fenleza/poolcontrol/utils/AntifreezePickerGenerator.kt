/*
 * Bounds 1 to 6 with a Celsius suffix for integer picker labels.
 */
package com.fenleza.poolcontrol.utils

object AntifreezePickerGenerator {

    const val MinTemp = 1
    const val MaxTemp = 6
    const val Unit = " °C"
}
