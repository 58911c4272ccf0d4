/*
 * Drives the filter backwash settings screen through the settings activity. It checks each change
 * both on screen and in what the backend returns for "backwash". open() taps the home row at
 * position 3 and waits until the start time has loaded, so every check after it reads loaded data.
 * The first test edits the active switch, the interval, the start time and the whole-minute
 * length. The second sets the unit's firmware to "10.0.1" before opening, which turns the length
 * into a minutes-and-seconds value.
 */
package com.fenleza.poolcontrol.ui.settings

import androidx.appcompat.app.AlertDialog
import com.fenleza.poolcontrol.databinding.FragmentFilterBackwashBinding
import com.fenleza.poolcontrol.datalayer.data.repository.AppSettingsRepository
import com.fenleza.poolcontrol.ui.settings.backwash.FilterBackwashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.bool
import stubs.backend.double
import stubs.backend.string

class FilterBackwashTest : SettingsScreenTest() {

    /**
     * Binds anew on every read, from the view of the screen shown now. It therefore needs a shown
     * screen and throws without one.
     */
    private val controls get() = FragmentFilterBackwashBinding.bind(shownScreen!!.requireView()).controlsFilterBackwash

    private fun open() {
        assertTrue(openScreen(3) is FilterBackwashFragment)
        // 08:00 is the stored start time, so seeing it means the screen has applied its data.
        settle { controls.txtHours.text.toString() == "08:00" }
    }

    @Test
    fun backwashScheduleIsSavedAndShown() {
        open()
        with(controls) {
            assertEquals(listOf("Every 7 days", "08:00", "3 min"), listOf(txtDays, txtHours, txtMins).map { it.text.toString() })

            // Turning the switch off disables the backwash controls and stores active false.
            // Turning it on again reverses both, and each state is waited for before its check.
            backwashSwitch.binding.powerSwitch.performClick()
            settle { !controlsBackwash.isEnabled }
            assertFalse(stored("backwash").bool("active"))
            backwashSwitch.binding.powerSwitch.performClick()
            settle { controlsBackwash.isEnabled }
            assertTrue(stored("backwash").bool("active"))

            click(txtDays)
            val days = dialogOf(shownScreen!!, "DefaultDialogPicker") as AlertDialog
            // Moving the selection to index 3 shows "Every 3 days" and stores days as 3.0.
            pickersOf(days).single().apply { assertEquals("Every 7 days", shown()[value]) }.value = 3
            days.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            settle { txtDays.text.toString() == "Every 3 days" }
            assertEquals(3.0, stored("backwash").double("days"))

            click(txtHours)
            val start = dialogOf(shownScreen!!, "HalfHourIntervalTimePickerDialog") as AlertDialog
            pickersOf(start).single().apply {
                // The entries run from 00:00 to 23:30, with the stored 08:00 preselected. The new
                // time is looked up by its label, not by a fixed index.
                assertEquals(listOf("00:00", "08:00", "23:30"), listOf(shown().first(), shown()[value], shown().last()))
                value = shown().indexOf("21:30")
            }
            start.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            settle { txtHours.text.toString() == "21:30" }
            assertEquals("21:30", stored("backwash").string("time"))

            // Firmware 2.4.1: the duration in whole minutes, 1 to 15.
            click(txtMins)
            val length = dialogOf(shownScreen!!, "DefaultDialogPicker") as AlertDialog
            pickersOf(length).single().apply {
                assertEquals(listOf("1 min.", "3 min.", "15 min."), listOf(shown().first(), shown()[value], shown().last()))
                // The entries start at "1 min.", so index 4 is 5 minutes; that is stored as 5.0
                // and shown as "5 min".
                value = 4
            }
            length.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            settle { txtMins.text.toString() == "5 min" }
            assertEquals(5.0, stored("backwash").double("length"))
        }
    }

    @Test
    fun firmwareTenAndLaterSetsTheDurationInMinutesAndSeconds() {
        unit.firmware = "10.0.1"
        open()
        // Checks that the firmware string read on the home screen is kept as its leading number,
        // 10, which selects the newer length picker.
        assertEquals(10, koin<AppSettingsRepository>().getFirmwareVersion())
        with(controls) {
            // The stored length (3) is in seconds now.
            assertEquals("00:03", txtMins.text.toString())
            click(txtMins)
            val dialog = dialogOf(shownScreen!!, "HoursMinutesIntervalPickerDialogTag") as AlertDialog
            // The dialog holds two pickers, minutes then seconds. The stored 3 seconds preselect
            // index 0 in both, and the seconds list ends at "50".
            val (minutes, seconds) = pickersOf(dialog)
            assertEquals(listOf("0", "59", "0", "50"), listOf(minutes.shown()[minutes.value], minutes.shown().last(), seconds.shown()[seconds.value], seconds.shown().last()))
            minutes.value = 2
            seconds.value = 3
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Minutes index 2 and seconds index 3 show "02:30", which is stored as 2 × 60 + 30 =
            // 150 seconds.
            settle { txtMins.text.toString() == "02:30" }
            assertEquals(150.0, stored("backwash").double("length"))
        }
    }
}
