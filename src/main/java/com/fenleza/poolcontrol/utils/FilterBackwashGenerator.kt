/*
 * Builds 31 picker labels: an off entry at index 0, then localized plural day counts 1 to 30, so a
 * label's index equals its day count.
 */
package com.fenleza.poolcontrol.utils

import android.content.Context
import com.fenleza.poolcontrol.R

object FilterBackwashGenerator {

    private const val Min = 1
    private const val Max = 30

    fun generateDisplayedValues(context: Context): List<String> {

        return mutableListOf<String>().apply {
            add(0, context.getString(R.string.all_off))

            for (i in Min..Max) {
                add(getDayDays(i, context))
            }
        }
    }

    private fun getDayDays(interval: Int, context: Context): String {
        // The interval is passed twice: once to choose the plural form and once as the format
        // argument.
        return context.resources.getQuantityString(R.plurals.numberOfDays, interval, interval)
    }
}
