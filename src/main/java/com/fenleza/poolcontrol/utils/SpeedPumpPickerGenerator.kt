/*
 * Chooses pump picker labels: a two-entry off/on list when there is no speed pump, otherwise five
 * entries from off through low, medium, high and boost. Both lists start with the off label, so
 * index 0 means off in either case.
 */
package com.fenleza.poolcontrol.utils

import android.content.Context
import com.fenleza.poolcontrol.R

object SpeedPumpPickerGenerator {

    fun generateDisplayedValues(hasSpeedPump: Boolean, context: Context): List<String> {
        return mutableListOf<String>().apply {
            if (!hasSpeedPump) {
                addAll(generateOnOffValues(context))
            } else if (hasSpeedPump) {
                addAll(generateSpeedValues(context))
            }
        }
    }

    private fun generateOnOffValues(context: Context): List<String> {
        return listOf(
            context.getString(R.string.all_off),
            context.getString(R.string.all_on)
        )
    }

    private fun generateSpeedValues(context: Context): List<String> {
        // The order here sets the picker index of each speed level, from 0 for off to 4 for boost.
        return arrayOf(
            context.getString(R.string.all_off),
            context.getString(R.string.mode_settings_low),
            context.getString(R.string.mode_settings_medium),
            context.getString(R.string.mode_settings_high),
            context.getString(R.string.mode_settings_boost)
        ).toList()
    }
}
