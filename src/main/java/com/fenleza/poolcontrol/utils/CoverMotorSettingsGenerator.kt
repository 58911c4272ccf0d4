/*
 * Range 0.0 to 9.9 in 0.1 steps, shown with one decimal and an ampere suffix.
 */
package com.fenleza.poolcontrol.utils

object CoverMotorSettingsGenerator {

    const val Min = 0.0
    const val Max = 9.9
    const val Step = 0.1
    const val Format = "%.1f A"
}
