package com.fenleza.poolcontrol.util.common

import android.content.Context
import com.fenleza.poolcontrol.R

/**
 * Only an explicit false means no speed pump and yields on or off; null is treated like a speed
 * pump. Any power outside 1..4, including 0, reads as off.
 */
fun Context.getPowerMode(power: Int, hasSpeedPump: Boolean?): String {
    return if (hasSpeedPump == false) {
        if (power == 0) getString(R.string.all_off) else getString(R.string.all_on)
    } else {
        when (power) {
            1 -> getString(R.string.mode_settings_low)
            2 -> getString(R.string.mode_settings_medium)
            3 -> getString(R.string.mode_settings_high)
            4 -> getString(R.string.mode_settings_boost)
            else -> getString(R.string.all_off)
        }
    }
}
