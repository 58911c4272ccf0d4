/*
 * Tests the water filling screen through the settings activity. The screen has four levels (high,
 * filling off, filling on, low), a maximum filling time, a level-meter switch and a meter-type
 * switch. open() taps home row 2 and waits for the filling-off level. pickLevel checks a level
 * picker's first, preselected and last entries, then either picks an entry or cancels. The
 * filling-off level maps to the stored waterLevelMax and is saved only on leaving the screen. The
 * meter switch and the filling time are saved at once. One test checks the allowed range of each
 * level against its neighbours, and two remove a stored level first.
 */
package com.fenleza.poolcontrol.ui.settings

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.FragmentWaterFillingBinding
import com.fenleza.poolcontrol.ui.settings.waterfilling.WaterFillingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubs.backend.bool
import stubs.backend.double
import stubs.backend.string

class WaterFillingTest : SettingsScreenTest() {

    private val controls get() = FragmentWaterFillingBinding.bind(shownScreen!!.requireView()).layoutWaterControls

    /**
     * Opens home row 2 and waits for the stored filling-off level of 25 cm.
     */
    private fun open() {
        assertTrue(openScreen(2) is WaterFillingFragment)
        settle { controls.txtFillingOffLevel.text.toString() == "25 cm" }
    }

    /** Opens the picker of [level], checks its first, preselected and last entries, and picks [pick]. */
    private fun pickLevel(level: TextView, first: String, preselected: String, last: String, pick: String? = null) {
        // The click goes through click() so that repeated clicks on the same level all register.
        click(level)
        val dialog = dialogOf(shownScreen!!, "DefaultDialogPicker") as AlertDialog
        val picker = pickersOf(dialog).single()
        assertEquals(listOf(first, preselected, last), listOf(picker.shown().first(), picker.shown()[picker.value], picker.shown().last()))
        // Without pick, the dialog is cancelled, so only the ranges are checked and nothing
        // changes.
        if (pick != null) {
            picker.value = picker.shown().indexOf(pick)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        } else {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        }
        // Runs the pending main-looper work so the label update is done before the caller reads
        // it.
        idle()
    }

    @Test
    fun fillingSettingsAreChangedAndSavedOnLeaving() {
        open()
        with(controls) {
            // The stored order from high to low is 30, 25, 15 and 10 cm.
            assertEquals(listOf("30 cm", "25 cm", "15 cm", "10 cm"), listOf(txtHighLevel, txtFillingOffLevel, txtFillingOnLevel, txtLowLevel).map { it.text.toString() })
            assertEquals("60 min.", txtMaxFillingTime.text.toString())
            assertEquals("32.0", txtActualWaterLevel.text.toString())

            // The meter off is saved at once; on again only on the screen.
            switchLevelmeter.binding.powerSwitch.performClick()
            settle { !stored("filling").bool("active") }
            switchLevelmeter.binding.powerSwitch.performClick()
            // Turning the meter back on enables the meter-type switch on screen. The test does not
            // wait for any stored change here.
            settle { labelSwitchView.binding.powerSwitch.isEnabled }

            // The filling-off range 16–29 cm lies 1 cm inside filling on (15) and high (30).
            pickLevel(txtFillingOffLevel, "16 cm", "25 cm", "29 cm", pick = "20 cm")
            assertEquals("20 cm", txtFillingOffLevel.text.toString())

            click(txtMaxFillingTime)
            val times = dialogOf(shownScreen!!, "DefaultDialogPicker") as AlertDialog
            // The preselected value is 60 minutes, and index 3 stores 30.0 right away.
            pickersOf(times).single().apply { assertEquals("60 min.", shown()[value]) }.value = 3
            times.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            settle { stored("filling").double("maxFillingTime") == 30.0 }
            assertEquals("30 min.", txtMaxFillingTime.text.toString())

            // Switching the meter type stores "floater" and hides the filling container.
            labelSwitchView.binding.powerSwitch.performClick()
            settle { stored("filling").string("levelMeterType") == "floater" }
            assertEquals(View.GONE, waterFillingContainer.visibility)
        }
        // The filling-off level picked above, 20 cm, is not stored yet, so waterLevelMax is still
        // 25.
        assertEquals(25.0, stored("filling").double("waterLevelMax"))

        pressBack()
        settle { shownScreen is SettingsFragment }
        assertTrue(shownScreen is SettingsFragment)
        val filling = stored("filling")
        // After leaving, the stored values are active true, filling off 20, time 30 and type
        // "floater".
        assertEquals(listOf(true, 20.0, 30.0, "floater"), listOf(filling.bool("active"), filling.double("waterLevelMax"), filling.double("maxFillingTime"), filling.string("levelMeterType")))
    }

    @Test
    fun eachLevelStaysBetweenItsNeighbours() {
        open()
        with(controls) {
            // low < filling on < filling off < high, each at least 1 cm apart.
            pickLevel(txtHighLevel, "26 cm", "30 cm", "200 cm")
            pickLevel(txtFillingOffLevel, "16 cm", "25 cm", "29 cm", pick = "20 cm")
            // Filling on ranges over 11–19 cm: above low (10) and below the new filling-off level
            // (20).
            pickLevel(txtFillingOnLevel, "11 cm", "15 cm", "19 cm")
            // The low level ranges over 0–14 cm, just below filling on (15).
            pickLevel(txtLowLevel, "0 cm", "10 cm", "14 cm")
            // After filling off moves to 20, the high level's range starts at 21.
            pickLevel(txtHighLevel, "21 cm", "30 cm", "200 cm")
        }
    }

    @Test
    fun fillingOnIsEditableOnceFillingOffIsSet() {
        // With highWaterLevel removed, the filling-on level stays editable. Its upper bound
        // becomes 24, just below filling off (25).
        synchronized(backend) { unit.settings["filling"] = unit.settings.getValue("filling") - "highWaterLevel" }
        open()
        assertTrue(controls.txtFillingOnLevel.isEnabled)
        pickLevel(controls.txtFillingOnLevel, "11 cm", "15 cm", "24 cm")
    }

    @Test
    fun leavingWithALevelMissingAsksAndLeavesWithoutSaving() {
        // With lowWaterLevel removed, the low field shows the edit prompt instead of a value.
        synchronized(backend) { unit.settings["filling"] = unit.settings.getValue("filling") - "lowWaterLevel" }
        open()
        assertEquals(activity.getString(R.string.settings_water_filling_edit), controls.txtLowLevel.text.toString())
        pickLevel(controls.txtFillingOffLevel, "16 cm", "25 cm", "29 cm", pick = "20 cm")

        // Each press of back shows the adjustment question again; the newest alert is the one to
        // check.
        fun askOnLeaving(): AlertDialog {
            pressBack()
            val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
            assertEquals(activity.getString(R.string.settings_water_level_adjustment_dialog_desc), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            return dialog
        }
        // The positive answer keeps the screen; the negative answer leaves it.
        askOnLeaving().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(shownScreen is WaterFillingFragment)
        askOnLeaving().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        settle { shownScreen is SettingsFragment }
        assertTrue(shownScreen is SettingsFragment)
        // Leaving through the negative answer drops the picked 20 cm, so waterLevelMax stays 25.
        assertEquals(25.0, stored("filling").double("waterLevelMax"))
    }
}
