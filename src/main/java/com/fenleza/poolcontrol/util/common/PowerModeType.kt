/*
 * Turns a pump power level into a display string. Without a speed pump it only shows off or on.
 * Otherwise each named level gets its own label, and any unknown value reads as off.
 */
package com.fenleza.poolcontrol.util.common

import android.content.Context
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.data.models.settings.SpeedPumpLevel

fun Context.getPowerMode(power: Int, hasSpeedPump: Boolean?): String {
    // Only an explicit false picks the on/off branch, so a null flag goes to the multi-level
    // labels.
    return if (hasSpeedPump == false) {
        if (power == SpeedPumpLevel.Off) getString(R.string.all_off) else getString(R.string.all_on)
    } else {
        when (power) {
            SpeedPumpLevel.Low -> getString(R.string.mode_settings_low)
            SpeedPumpLevel.Medium -> getString(R.string.mode_settings_medium)
            SpeedPumpLevel.High -> getString(R.string.mode_settings_high)
            SpeedPumpLevel.Boost -> getString(R.string.mode_settings_boost)
            else -> getString(R.string.all_off)
        }
    }
}
