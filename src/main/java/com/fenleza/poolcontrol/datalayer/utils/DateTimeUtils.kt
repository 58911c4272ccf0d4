package com.fenleza.poolcontrol.datalayer.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Treats the value as epoch milliseconds, so only minutes and seconds under one hour display
 * correctly; 90000 ms gives "01:30".
 */
fun formatTime(remainingTime: Long): String {
    val dateFormat = SimpleDateFormat(MinutesSecondsFormat, Locale.getDefault())
    return dateFormat.format(Date(remainingTime))
}

const val MinutesSecondsFormat = "mm:ss"
const val HourMinuteFormat = "HH:mm"
