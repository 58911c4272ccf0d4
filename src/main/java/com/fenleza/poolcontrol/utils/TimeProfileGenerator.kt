/*
 * Range 0 to 240 with a seconds suffix for integer picker labels.
 */
package com.fenleza.poolcontrol.utils

object TimeProfileGenerator {

    const val MinTime = 0
    const val MaxTime = 240
    const val Unit = " s"
}
