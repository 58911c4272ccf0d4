/*
 * Holds only the centimeter suffix; no range bounds are defined here.
 */
package com.fenleza.poolcontrol.utils

object WaterLevelGenerator {

    const val Unit = " cm"
}
