package com.fenleza.poolcontrol.datalayer.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Treats the value as epoch milliseconds in UTC, so only minutes and seconds under one hour display
 * correctly; 90000 ms gives "01:30" whatever the device's time zone.
 */
fun formatTime(remainingTime: Long): String {
    val dateFormat = SimpleDateFormat(MinutesSecondsFormat, Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(Date(remainingTime))
}

const val MinutesSecondsFormat = "mm:ss"
const val HourMinuteFormat = "HH:mm"
