/*
 * Tests the auto-mode settings screen, which holds a required temperature, a switch and four
 * filtration periods (morning, day, afternoon, night). Each period has a start, a stop, a pump
 * speed and an intake. The first test edits values through pickers and clicks, then reads them
 * back from the "modes/auto" resource the backend returns. The second test writes period times
 * straight into the backend before the screen loads. It checks that a chain covering the clock
 * once is kept, while an unlinked or doubly wrapping chain is replaced by defaults, saved and
 * announced in an alert.
 */
package com.fenleza.poolcontrol.ui.settings

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.FragmentModeSettingsBinding
import com.fenleza.poolcontrol.ui.base.views.ModeSettingsRow
import com.fenleza.poolcontrol.ui.settings.modesettings.ModeSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubs.backend.JsonObject
import stubs.backend.double
import stubs.backend.obj
import stubs.backend.string

class ModeSettingsTest : SettingsScreenTest() {

    private val binding get() = FragmentModeSettingsBinding.bind(shownScreen!!.requireView())
    /**
     * The morning row is the first of the four period rows and is used as the sign that the
     * periods have loaded.
     */
    private val morning get() = binding.controlsModeFiltration.morningSettings

    /**
     * The texts come in a fixed order: start, stop, speed, intake. The tests index into it, for
     * example [1] for the stop and [3] for the intake.
     */
    private fun ModeSettingsRow.texts() = with(this.binding) { listOf(txtStartTime, txtStopTime, txtSpeedValue, txtFlow).map { it.text.toString() } }

    /**
     * Reads one period object from the stored auto mode and throws if that period is missing.
     */
    private fun part(name: String) = stored("modes/auto").obj(name)!!

    @Test
    fun changesOfTheAutoProgramAreSavedAndShown() {
        assertTrue(openScreen(0) is ModeSettingsFragment)
        // The rows are hidden until data arrives, so visibility is the signal that the data has
        // loaded.
        settle { morning.visibility == View.VISIBLE }
        assertEquals(listOf("07:00", "09:00", "Medium", "Bottom"), morning.texts())
        assertEquals("28 °C", binding.controlsMode.txtTemperature.text.toString())

        // Required temperature from its picker.
        click(binding.controlsMode.txtTemperature)
        val temperatures = dialogOf(shownScreen!!, "DefaultDialogPicker") as AlertDialog
        val picker = pickersOf(temperatures).single()
        // This picker is indexed by value directly; value 28 shows "28 °C", so setting 30 below
        // shows and stores 30.
        assertEquals("28 °C", picker.shown()[picker.value])
        picker.value = 30
        temperatures.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { binding.controlsMode.txtTemperature.text.toString() == "30 °C" }
        assertEquals(30.0, stored("modes/auto").double("requiredTemp"))

        // The switch, the morning's intake and the day's speed.
        click(binding.controlsMode.switchTempIsSupToFiltration.binding.btnYes)
        // Pressing yes is only checked in the backend, by waiting until tempIsSuperior is stored
        // as true.
        settle { stored("modes/auto")["tempIsSuperior"] == true }
        // A single click moves the intake from "Bottom" to "Overflow", which is stored as "OVER".
        click(morning.binding.txtFlow)
        settle { morning.texts()[3] == "Overflow" }
        assertEquals("OVER", part("filtrationMorning").string("overflow"))
        click(binding.controlsModeFiltration.daySettings.binding.txtSpeedValue)
        val speeds = dialogOf(shownScreen!!, "DefaultDialogPicker") as AlertDialog
        // The day's speed starts at index 3; index 4 is shown as "Boost" and stored as power 4.0.
        pickersOf(speeds).single().apply { assertEquals(3, value) }.value = 4
        speeds.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { binding.controlsModeFiltration.daySettings.texts()[2] == "Boost" }
        assertEquals(4.0, part("filtrationDay").double("power"))

        // The morning's stop time, bounded by the morning's start and the day's stop.
        click(morning.binding.txtStopTime)
        val times = dialogOf(shownScreen!!, "HalfHourIntervalTimePickerDialog") as AlertDialog
        val timePicker = pickersOf(times).single()
        // This picker's minValue is not subtracted by shown(), so the value is offset by minValue
        // before indexing. With the morning starting at 07:00 and the day stopping at 15:00, the
        // choices run from 07:30 to 14:30.
        assertEquals("09:00", timePicker.shown()[timePicker.value - timePicker.minValue])
        assertEquals("07:30", timePicker.shown().first())
        assertEquals("14:30", timePicker.shown().last())
        timePicker.value = timePicker.minValue + timePicker.shown().indexOf("10:00")
        times.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { morning.texts()[1] == "10:00" }
        // Moving the morning's stop to 10:00 also moves the day's start to 10:00, on screen and in
        // storage, so the periods stay linked.
        assertEquals("10:00", binding.controlsModeFiltration.daySettings.texts()[0])
        assertEquals("10:00", part("filtrationMorning").string("stop"))
        assertEquals("10:00", part("filtrationDay").string("start"))
    }

    @Suppress("UNCHECKED_CAST")
    private fun storeTimes(vararg boundaries: String) = synchronized(backend) {
        val parts = listOf("filtrationMorning", "filtrationDay", "filtrationAfternoon", "filtrationNight")
        val mode = unit.settings.getValue("modes/auto").toMutableMap()
        parts.forEachIndexed { i, name ->
            mode[name] = (mode[name] as JsonObject) + mapOf("start" to boundaries[2 * i], "stop" to boundaries[2 * i + 1])
        }
        // The whole edited copy replaces the resource, so the screen reads all four periods as one
        // change.
        unit.settings["modes/auto"] = mode
    }

    /**
     * Yields eight strings in the same start/stop order that storeTimes writes, so the lists
     * compare directly.
     */
    private fun storedTimes() = listOf("filtrationMorning", "filtrationDay", "filtrationAfternoon", "filtrationNight")
        .flatMap { listOf(part(it).string("start"), part(it).string("stop")) }

    private fun shownTimes() = with(binding.controlsModeFiltration) {
        // take(2) keeps only the start and stop of each row, in the same order as storedTimes.
        listOf(morningSettings, daySettings, afternoonSettings, nightSettings).flatMap { it.texts().take(2) }
    }

    /**
     * Counts every alert that has been shown, including dismissed ones. This is why the expected
     * count grows by one each round.
     */
    private fun alerts() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()

    @Test
    fun storedTimesThatBreakTheChainAreResetSavedAndAnnounced() {
        val defaults = listOf("07:00", "09:00", "09:00", "15:00", "15:00", "19:00", "19:00", "07:00")
        // A chain that passes midnight inside the day is kept.
        val wrapping = listOf("20:00", "23:00", "23:00", "02:00", "02:00", "06:00", "06:00", "20:00")
        storeTimes(*wrapping.toTypedArray())
        openScreen(0)
        settle { morning.visibility == View.VISIBLE }
        assertEquals(wrapping, shownTimes())
        assertEquals(wrapping, storedTimes())
        assertEquals(0, alerts().size)

        val broken = listOf(
            // The morning stops at 10:00 but the day starts at 09:00.
            listOf("07:00", "10:00", "09:00", "15:00", "15:00", "19:00", "19:00", "07:00"),
            // Linked, but going round the clock twice (07-09, 09-06, 06-19, 19-07).
            listOf("07:00", "09:00", "09:00", "06:00", "06:00", "19:00", "19:00", "07:00"),
        )
        // Each round goes back to the home screen, stores a broken chain and reopens row 0, so the
        // screen loads the new times fresh. Round i expects its own alert on top of the earlier
        // ones, i + 1 in all.
        broken.forEachIndexed { i, times ->
            pressBack()
            storeTimes(*times.toTypedArray())
            tapRow(0)
            // The reset is only done once the defaults are both stored and shown and the new alert
            // is up, so all three are waited for together.
            settle { storedTimes() == defaults && shownTimes() == defaults && alerts().size == i + 1 }
            assertEquals(defaults, storedTimes())
            assertEquals(defaults, shownTimes())
            val dialog = alerts().last()
            assertEquals(
                activity.getString(R.string.mode_settings_filtration_reset_dialog_desc),
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
            )
            dialog.dismiss()
        }
    }
}
