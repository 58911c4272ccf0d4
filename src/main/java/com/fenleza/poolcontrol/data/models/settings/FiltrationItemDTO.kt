/*
 * Turns settings text into typed values: localized power labels become pump speed levels, HH:mm
 * strings become dates, and enum names become overflow types. The context is injected through
 * Koin, so Koin must be started before any call.
 */
package com.fenleza.poolcontrol.data.models.settings

import android.content.Context
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.OverflowType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FiltrationItemDTO : KoinComponent {
    private val appContext: Context by inject()

    /**
     * Compares with localized resource strings, so only exact display text in the current locale
     * matches; anything else throws.
     */
    fun convertToSpeed(power: String): Int {
        return when (power) {
            appContext.getString(R.string.all_off) -> SpeedPumpLevel.Off
            appContext.getString(R.string.mode_settings_low), appContext.getString(R.string.all_on) -> SpeedPumpLevel.Low
            appContext.getString(R.string.mode_settings_medium) -> SpeedPumpLevel.Medium
            appContext.getString(R.string.mode_settings_high) -> SpeedPumpLevel.High
            appContext.getString(R.string.mode_settings_boost) -> SpeedPumpLevel.Boost
            else -> throw IllegalArgumentException("Different power value is not supported")
        }
    }

    fun parseToDate(date: String): Date {
        return SimpleDateFormat("HH:mm", Locale.getDefault()).parse(date) ?: Date()
    }

    fun parseOverflow(value: String): OverflowType {
        // Exact, case-sensitive name match; an unknown name throws NoSuchElementException.
        return OverflowType.values().first { it.name == value }
    }
}
