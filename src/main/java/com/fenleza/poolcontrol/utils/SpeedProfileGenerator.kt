/*
 * Percentage range 70 to 100 with a percent suffix for picker labels.
 */
package com.fenleza.poolcontrol.utils

object SpeedProfileGenerator {

    const val MinPerc = 70
    const val MaxPerc = 100
    const val Unit = " %"
}
