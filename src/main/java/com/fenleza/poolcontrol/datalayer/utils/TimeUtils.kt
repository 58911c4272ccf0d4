/*
 * Works out filtration, filling and backwash timings from start and stop epoch-second timestamps
 * and the current second. Filtration figures leave out a filling phase of FILLING_TIME seconds at
 * the start of the run. Each calculation returns 0 when start or stop is null.
 */
package com.fenleza.poolcontrol.datalayer.utils

import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.Backwash

const val FILLING_TIME = 50

fun calculateFiltrationTime(start: Long?, stop: Long?): Long {
    if (start == null || stop == null) return 0
    // Start 0 and stop 3650 give 3650 - 0 - 50 = 3600.
    return stop - start - FILLING_TIME
}

fun calculateFiltrationRemainingTime(
    start: Long?,
    stop: Long?,
    isFillingTimeAdded: Boolean,
): Long {
    if (start == null || stop == null) return 0
    val currentTime = getCurrentTimeSeconds()
    // Start 1000 and now 1020 give 30 seconds of filling left, which is taken off the result only
    // when isFillingTimeAdded is set.
    val fillingTimeRemainSec = start - currentTime + FILLING_TIME
    return stop - currentTime - (if (fillingTimeRemainSec > 0 && isFillingTimeAdded) fillingTimeRemainSec else 0)
}

fun calculateFillingRemainingTime(
    start: Long?,
    stop: Long?,
    isFillingTimeAdded: Boolean,
): Long {
    if (start == null || stop == null) return 0
    if (isFillingTimeAdded && !isFillingFinished(start)) {
        // Start 1000 and now 1020 give 50 - 20 = 30.
        return FILLING_TIME - (getCurrentTimeSeconds() - start)
    }
    return 0
}

fun Backwash.calculateBackwashRemainingTime(): Long {
    if (startTime == null || stopTime == null) return 0
    val currentTime = getCurrentTimeSeconds()
    if (currentTime > stopTime) return 0
    return stopTime - currentTime
}

fun Backwash.calculateBackwashProgressPercentage(): Int {
    if (startTime == null || stopTime == null) return 0
    val totalDuration = stopTime - startTime
    // Clamped so that a start time still in the future reads as 0%.
    val elapsed =
        (getCurrentTimeSeconds() - startTime).coerceAtLeast(0)
    val percentage = (elapsed.toDouble() / totalDuration.toDouble() * 100).toInt()
    return if (percentage > 100) 100 else percentage
}

private fun isFillingFinished(start: Long): Boolean {
    return (getCurrentTimeSeconds() - start) > FILLING_TIME
}

fun getCurrentTimeSeconds(): Long {
    return System.currentTimeMillis() / 1000
}

fun textTimeToInt(textTime: String): Int {
    // format "H:mm", result counted in half hours
    val hoursMinutes = textTime.split(":")
    // Only a minutes part of exactly "30" adds a half hour, so "7:30" gives 15 and "7:45" gives
    // 14.
    return hoursMinutes[0].toInt() * 2 + if (hoursMinutes[1] == "30") 1 else 0
}
