/*
 * Robolectric tests of the pool-cover motor test mode. enterTestMode goes from the menu through
 * Enter to the controls dialog, and the backend then holds the socket session "TestStart". One
 * test drives the motor both ways and leaves test mode. The other backs out of the controls and
 * checks that Enter works a second time.
 */
package com.fenleza.poolcontrol.ui.poolcover

import androidx.fragment.app.DialogFragment
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.ui.settings.poolcover.motortest.MotorTestInfoDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MotorTestTest : PoolCoverTestBase() {

    /** From the pool-cover menu: motor test, Enter, and the controls open. */
    private fun enterTestMode() {
        // Location is granted first, as the pool-cover screens need it before Enter leads to the
        // controls.
        grantLocation()
        openPoolCover()
        click(R.id.txtMotorTest)
        settle { destination == R.id.motorTestFragment }
        click(R.id.btnEnter)
        await { destination == R.id.motorTestInfoDialogFragment }
    }

    @Test
    fun drivesTheMotorInTestModeAndLeavesIt() {
        enterTestMode()
        assertTrue(current is MotorTestInfoDialogFragment)
        assertEquals("TestStart", session())

        click(R.id.btnLeft)
        // btnLeft opens the cover, so its position drops below 1000.
        await { cover { position } < 1000 }
        assertEquals("opening", cover { state })
        click(R.id.btnStop)
        await { cover { !moving } }
        assertFalse(cover { moving })
        click(R.id.btnRight)
        await { cover { state } == "closing" }
        assertEquals("closing", cover { state })

        // Stopping test mode ends the socket session and leaves the motor still, then returns to
        // the settings home.
        click(R.id.btnStopTestMode)
        await { session() == null }
        assertFalse(cover { moving })
        advance(1000)
        settle { destination == R.id.settingsFragment }
        assertEquals(R.id.settingsFragment, destination)
    }

    @Test
    fun entersAgainAfterBackingOutOfTheControls() {
        enterTestMode()
        (current as DialogFragment).requireDialog().onBackPressed()
        // Back on the controls dialog returns to the motor test screen, not further.
        settle { destination == R.id.motorTestFragment }

        // After 1000, Enter must reach the controls dialog again.
        advance(1000)
        click(R.id.btnEnter)
        await { destination == R.id.motorTestInfoDialogFragment }
        assertEquals(R.id.motorTestInfoDialogFragment, destination)
    }
}
