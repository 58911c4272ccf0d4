/*
 * Formats a Date as 24-hour time and adds a spaced Celsius sign to strings.
 */
package com.fenleza.poolcontrol.util.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.toTime(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)

fun String.withCelsius(): String = "$this \u00B0C"
