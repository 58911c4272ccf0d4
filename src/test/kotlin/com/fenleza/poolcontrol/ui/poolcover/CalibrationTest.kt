/*
 * Robolectric tests of the pool-cover calibration program, driven through PoolCoverTestBase from
 * the settings home. openCalibration grants location, opens the program and waits for the socket
 * session "ProgStart". Each step is then passed with btnNext while the test reads the cover motor
 * and the session under the backend's lock. await gives the socket and the motor the time they
 * need to move, and the advance calls space out steps that depend on time. Two tests cover
 * failures, one before the program opens and one during it.
 */
package com.fenleza.poolcontrol.ui.poolcover

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.fenleza.poolcontrol.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CalibrationTest : PoolCoverTestBase() {

    /** Opens the calibration near the unit and waits for the program start and the first step. */
    private fun openCalibration() {
        // Location is granted first; without it, tapping calibration leads to the permission
        // dialog instead (see PoolCoverMenuTest).
        grantLocation()
        openPoolCover()
        click(R.id.txtCalibration)
        await { destination == R.id.poolCoverCalibrationFragment && session() == "ProgStart" }
        advance(3000)
    }

    @Test
    fun walksTheStepsDrivingTheCover() {
        openCalibration()
        assertEquals(activity.getString(R.string.pool_cover_calibration_info), text(R.id.txtInfoDescription))
        // On the first step Stop stays disabled until the cover moves, and the engine pulses stay
        // hidden until the closing step.
        assertFalse(view<Button>(R.id.btnStop).isEnabled)
        assertEquals(View.GONE, view<View>(R.id.enginePulses).visibility)

        click(R.id.btnOpen)
        // Opening lowers the position, so reaching 760 or less shows the motor has moved in the
        // opening direction.
        await { cover { position } <= 760 }
        assertEquals("opening", cover { state })
        assertTrue(view<Button>(R.id.btnStop).isEnabled)
        click(R.id.btnStop)
        await { cover { !moving } }
        assertFalse(cover { moving })

        click(R.id.btnNext)
        settle()
        assertEquals(activity.getString(R.string.pool_cover_calibration_full_open), text(R.id.txtInfoDescription))
        // The full-open step hides the reverse switch, asks for confirmation, and disables Stop
        // again.
        assertEquals(View.GONE, view<View>(R.id.switchReverse).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.txtConfirm).visibility)
        assertFalse(view<Button>(R.id.btnStop).isEnabled)

        advance(600)
        click(R.id.btnNext)
        // Next on the full-open step sets the cover's zero to its current position.
        await { cover { zero == position } }
        assertEquals(activity.getString(R.string.pool_cover_calibration_close_cover), text(R.id.txtInfoDescription))
        assertEquals(View.VISIBLE, view<View>(R.id.enginePulses).visibility)

        click(R.id.btnClose)
        // toIntOrNull with a fallback of 0 treats empty or non-numeric text as 0 until the pulse
        // counter shows a number.
        await { (text(R.id.txtEnginePulsesValue).toIntOrNull() ?: 0) >= 160 }
        assertTrue(text(R.id.txtEnginePulsesValue).toInt() >= 160)
        // The current must read as digits, a dot, digits and " A", for example "1.8 A".
        assertTrue(text(R.id.txtEngineCurrentValue).matches(Regex("\\d+\\.\\d+ A")))
        click(R.id.btnStop)
        await { cover { !moving } }

        advance(600)
        click(R.id.btnNext)
        // After the last Next the program ends and the socket session is gone.
        await { session() == null }
        assertEquals(View.VISIBLE, view<View>(R.id.calibrationSuccess).visibility)
        assertEquals(View.GONE, view<View>(R.id.calibrationSetup).visibility)
        // The success view is followed, after 2000, by a return to the pool-cover menu.
        advance(2000)
        settle { destination == R.id.poolCoverFragment }
        assertEquals(R.id.poolCoverFragment, destination)
    }

    @Test
    fun backCancelsTheProgram() {
        openCalibration()
        // The reverse switch sets the cover's reverse flag while the program runs.
        view<SwitchCompat>(R.id.switchReverse).performClick()
        await { cover { reverse } }
        assertTrue(cover { reverse })

        // Back cancels the program rather than ending it; the session closes just the same.
        activity.onBackPressedDispatcher.onBackPressed()
        await { session() == null }
        // ProgCancel, unlike ProgEnd, gives the unit its reverse flag back
        assertFalse(cover { reverse })
        advance(2000)
        settle { destination == R.id.poolCoverFragment }
        assertEquals(R.id.poolCoverFragment, destination)
    }

    @Test
    fun anErrorFrameShowsItsDialogAndLeavesThePoolCoverScreens() {
        grantLocation()
        openPoolCover()
        // The failure is set after the menu has opened, so it applies to the calibration request.
        backend.unitFailure = 409
        click(R.id.txtCalibration)
        await { latestAlert()?.isShowing == true }
        val dialog = latestAlert()!!
        // With failure code 409, the alert is expected to show this exact message.
        assertEquals("The unit is used by another user", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the alert leaves the pool-cover screens for the settings home.
        settle { destination == R.id.settingsFragment }
        assertEquals(R.id.settingsFragment, destination)
    }

    @Test
    fun aLostConnectionShowsItsDialog() {
        openCalibration()
        // Shutting the backend down mid-program drops the socket, which must bring up the
        // connection-lost alert.
        backend.shutdown()
        await { latestAlert()?.isShowing == true }
        val dialog = latestAlert()!!
        assertEquals(activity.getString(R.string.pool_cover_motor_connection_lost_description),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
