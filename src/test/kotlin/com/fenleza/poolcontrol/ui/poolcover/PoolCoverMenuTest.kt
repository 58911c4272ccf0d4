/*
 * Robolectric tests of the pool-cover menu's routes. The speed profile and motor settings open
 * without a location permission. Calibration goes through the permission dialog first. Motor test
 * shows a warning when the device is farther from the unit than maxControlDistance.
 */
package com.fenleza.poolcontrol.ui.poolcover

import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.ui.main.cover.AllowPermissionDialog
import com.fenleza.poolcontrol.ui.main.cover.CoverGetCloserWarningDialog
import com.fenleza.poolcontrol.ui.settings.poolcover.calibration.PoolCoverCalibrationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PoolCoverMenuTest : PoolCoverTestBase() {

    @Test
    fun calibrationAsksForThePermissionThenOpensNearTheUnit() {
        openPoolCover()
        // Both screens open and close with back, without any location being granted.
        click(R.id.txtSpeedProfile)
        settle { destination == R.id.speedProfileFragment }
        assertEquals(R.id.speedProfileFragment, destination)
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        click(R.id.txtSettings)
        settle { destination == R.id.coverMotorSettingsFragment }
        assertEquals(R.id.coverMotorSettingsFragment, destination)
        activity.onBackPressedDispatcher.onBackPressed()
        settle()

        // No location is granted yet, so calibration opens the permission dialog first.
        click(R.id.txtCalibration)
        settle { destination == R.id.allowPermissionDialog }
        assertTrue(current is AllowPermissionDialog)
        // The grant is made before Allow, so Allow can go on to the calibration screen.
        grantLocation()
        click(R.id.btnAllow)
        settle { destination == R.id.poolCoverCalibrationFragment }
        assertTrue(current is PoolCoverCalibrationFragment)
    }

    @Test
    fun tooFarFromTheUnitShowsTheGetCloserWarning() {
        // The distance is set under the backend's lock before the menu opens.
        synchronized(backend) { unit.maxControlDistance = 1000 }
        openPoolCover()
        // The test expects this position to lie beyond the 1000 set above, so motor test shows the
        // get-closer warning.
        grantLocation(lat = 48.2082, lng = 16.3738)
        click(R.id.txtMotorTest)
        settle { destination == R.id.coverGetCloserWarningDialog }
        assertTrue(current is CoverGetCloserWarningDialog)
        // OK returns to the pool-cover menu.
        click(R.id.btnOk)
        settle { destination == R.id.poolCoverFragment }
        assertEquals(R.id.poolCoverFragment, destination)
    }
}
