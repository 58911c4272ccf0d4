/*
 * Converts between "HH:mm" text, counts of seconds and the device's local time of day, which is
 * counted in seconds since local midnight.
 */
package com.fenleza.poolcontrol.datalayer.utils

import java.util.Calendar

object TimeHelper {

    const val daySec = 86400f

    /**
     * Needs at least two colon-separated numeric parts, or it throws; "07:30" gives (7*60+30)*60 =
     * 27000.0.
     */
    fun fromHHmmToSec(time: String): Double {
        val hoursMinutes = time.split(":")
        val hours = hoursMinutes[0].toInt()
        val minutes = hoursMinutes[1].toInt()
        return ((hours * 60 + minutes) * 60).toDouble()
    }

    /**
     * Leftover seconds are dropped, so 27059 gives "07:30".
     */
    fun formatSecondsToHHMM(seconds: Long): String {
        return "%02d:%02d".format(seconds / 3600, (seconds % 3600) / 60)
    }

    fun formatSecondsToMMSS(seconds: Long): String {
        return "%02d:%02d".format(seconds / 60, seconds % 60)
    }

    fun getCurrentTimeInSec(): Int {
        val calendar = Calendar.getInstance() // Get current time
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)

        // Convert to seconds
        return (hour * 3600) + (minute * 60) + second
    }
}
