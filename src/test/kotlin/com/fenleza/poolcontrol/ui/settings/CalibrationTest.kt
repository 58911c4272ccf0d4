/*
 * One Robolectric test of the sensor calibration screen, with water, air and level offsets. It
 * changes each offset with its plus or minus buttons and saves through the matching button:
 * primary for water and air, level for the level. After each save it checks the backend's
 * "calibration" setting. It then resets all offsets through a dialog and waits on the main looper
 * until the screen shows the values read back.
 */
package com.fenleza.poolcontrol.ui.settings

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.ui.base.views.CalibrationView
import com.fenleza.poolcontrol.ui.settings.calibration.CalibrationFragment
import com.google.android.material.button.MaterialButton
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CalibrationTest : SettingsScreenTest() {

    /**
     * The value text of a CalibrationView, including its unit, for example "0.4 °C" or "1.0 cm".
     */
    private val CalibrationView.shown get() = binding.txtTemperatureValue.text.toString()

    @Test
    fun adjustSaveAndResetTheSensors() {
        logIn()
        openSettings()
        val screen = openRow<CalibrationFragment>("Calibration")
        val water = screen.find<CalibrationView>(R.id.calibrationViewWater)
        val air = screen.find<CalibrationView>(R.id.calibrationViewAir)
        val level = screen.find<CalibrationView>(R.id.calibrationViewLevel)
        val savePrimary = screen.find<MaterialButton>(R.id.btnSavePrimary)
        val saveLevel = screen.find<MaterialButton>(R.id.btnSaveLevel)
        // The loaded offsets are 0.4 °C for water and -0.8 °C for air, and both save buttons start
        // disabled.
        settle { water.shown == "0.4 °C" && air.shown == "-0.8 °C" }
        assertFalse(savePrimary.isEnabled || saveLevel.isEnabled)

        // One tap on plus takes water from 0.4 to 0.5 °C and enables the primary save.
        water.binding.btnIncreaseTemperature.performClick()
        settle { water.shown == "0.5 °C" }
        assertTrue(savePrimary.isEnabled)
        savePrimary.performClick()
        settle { setting("calibration")["waterTemp"] == 0.5 }
        // Saving water keeps the stored air offset at -0.8.
        assertEquals(-0.8, setting("calibration")["airTemp"])
        assertFalse(savePrimary.isEnabled)

        // Held, - repeats every 150 ms, and the held value counts like a tapped one
        val down = air.binding.btnDecreaseTemperature
        // The button stays pressed through the long click and 500 ms of real time, so the repeat
        // keeps stepping the air offset down.
        down.isPressed = true
        down.performLongClick()
        Thread.sleep(500)
        down.isPressed = false
        settle { savePrimary.isEnabled }
        assertTrue(savePrimary.isEnabled)
        click(savePrimary)
        settle { setting("calibration")["airTemp"] != -0.8 }
        // The stored air offset must match the one shown, within 0.01, and be below -0.8.
        assertEquals(air.shown.removeSuffix(" °C").toDouble(), setting("calibration")["airTemp"] as Double, 0.01)
        assertTrue(air.shown.removeSuffix(" °C").toDouble() < -0.8)

        // One tap on plus is expected to show "1.0 cm", which is saved through the level button.
        level.binding.btnIncreaseTemperature.performClick()
        settle { level.shown == "1.0 cm" }
        saveLevel.performClick()
        settle { setting("calibration")["waterLevel"] == 1.0 }

        screen.find<TextView>(R.id.btnReset).performClick()
        settle { dialogShows(activity.getString(R.string.settings_calibration_reset_dialog_title)) }
        shownAlert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The reset stores 0.0 for water in the backend before the screen reads the values back.
        settle { setting("calibration")["waterTemp"] == 0.0 }
        // The values are read back 2 s after the reset.
        repeat(40) {
            // Idles the main looper in 250 ms steps, up to 40 of them (10 s), with a short real
            // sleep between, so the read-back 2 s after the reset is reached.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (water.shown == "0.0 °C") return@repeat
            Thread.sleep(50)
        }
        assertEquals("0.0 °C", water.shown)
        assertEquals("0.0 °C", air.shown)
        assertEquals("0.0 cm", level.shown)
    }
}
