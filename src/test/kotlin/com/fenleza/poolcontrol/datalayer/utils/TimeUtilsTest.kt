/*
 * Fixes the results of the time helpers with worked values: half-hour slot numbers parsed from
 * clock text, filtration time, remaining-time text under a non-whole-hour time zone, and backwash
 * progress at its bounds.
 */
package com.fenleza.poolcontrol.datalayer.utils

import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.Backwash
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TimeZone

class TimeUtilsTest {

    @Test
    fun textTimeCountsHalfHours() {
        // 7:30 is slot 7 * 2 + 1 = 15, while 7:15 gives 14, so a quarter past stays in the earlier
        // half hour.
        assertEquals(15, textTimeToInt("7:30"))
        assertEquals(14, textTimeToInt("7:15"))
        assertEquals(47, textTimeToInt("23:30"))
    }

    @Test
    fun filtrationTimeLeavesOutTheFillingPeriod() {
        assertEquals(300, calculateFiltrationTime(0, 350))
        // A null first argument gives 0, whatever the second one is.
        assertEquals(0, calculateFiltrationTime(null, 350))
    }

    @Test
    fun remainingTimeShowsTheSameInAHalfHourZone() {
        val zone = TimeZone.getDefault()
        // Asia/Kolkata is five and a half hours from UTC, so a formatter that used the zone offset
        // would print a different time.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            assertEquals("01:30", formatTime(90_000))
        } finally {
            // Restores the JVM-wide default zone so that other tests are not run under it.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun backwashProgressIsClampedAndEndsAtZero() {
        val now = getCurrentTimeSeconds().toInt()
        // Both times lie in the future: progress is 0. With both in the past: progress is capped
        // at 100 and no time remains.
        assertEquals(0, Backwash(false, true, true, now + 100, now + 200).calculateBackwashProgressPercentage())
        assertEquals(100, Backwash(false, true, true, now - 300, now - 100).calculateBackwashProgressPercentage())
        assertEquals(0, Backwash(false, true, true, now - 300, now - 100).calculateBackwashRemainingTime())
    }
}
