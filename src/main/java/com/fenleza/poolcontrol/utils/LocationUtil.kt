/*
 * Returns the straight-line distance in meters between two latitude/longitude points by wrapping
 * each in an Android Location and calling distanceTo.
 */
package com.fenleza.poolcontrol.utils

import android.location.Location

object LocationUtil {

    fun calculateDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val locationA = Location("locationA").apply {
            latitude = lat1
            longitude = lng1
        }
        val locationB = Location("locationB").apply {
            latitude = lat2
            longitude = lng2
        }
        return locationA.distanceTo(locationB).toDouble()
    }
}
