/*
 * Turns numeric ranges into picker display strings, one per value, either integers with a unit
 * suffix or Doubles formatted with a caller-supplied pattern; min above max yields an empty list.
 */
package com.fenleza.poolcontrol.utils

import java.util.Locale

object PickerGenerator {

    fun generateDisplayedValues(min: Int, max: Int, unit: String): List<String> {
        return mutableListOf<String>().apply {
            for (i in min..max) {
                add("$i$unit")
            }
        }
    }

    fun generateDisplayedValues(min: Double, max: Double, step: Double, formatter: String): List<String> {
        // Values come from repeated addition of step, and Locale.ENGLISH keeps a dot as the
        // decimal separator whatever the device locale.
        return generateSequence(min) { current: Double ->
            current + step
        }.takeWhile { current ->
            current <= max
        }.map { value ->
            String.format(Locale.ENGLISH, formatter, value)
        }.toList()
    }
}
