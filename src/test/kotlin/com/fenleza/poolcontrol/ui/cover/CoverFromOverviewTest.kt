/*
 * Drives MainActivity from the dashboard's cover button through each gate it reaches: permission,
 * the unit's stored location, the phone's distance from it, and confirmation. The tests change the
 * backend's unit, then follow navigation through the host's current destination and fragment. They
 * assert on the dialogs' views, on the cover state the backend records, and on whether the app
 * still holds location requests. The map test also sets the unit's location on screen, checks that
 * it is saved both remotely and in AppPreferences, and returns to the dashboard to drive the
 * cover.
 */
package com.fenleza.poolcontrol.ui.cover

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.DialogCoverControlAllowLocationBinding
import com.fenleza.poolcontrol.databinding.DialogCoverControlBinding
import com.fenleza.poolcontrol.databinding.DialogCoverControlGetCloserWarningBinding
import com.fenleza.poolcontrol.databinding.DialogCoverControlSetLocationBinding
import com.fenleza.poolcontrol.databinding.FragmentCoverLocationBinding
import com.fenleza.poolcontrol.databinding.FragmentCoverLocationToolbaredBinding
import com.fenleza.poolcontrol.databinding.FragmentOverviewBinding
import com.fenleza.poolcontrol.datalayer.data.preferences.AppPreferences
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.Location
import com.fenleza.poolcontrol.ui.MainActivity
import com.fenleza.poolcontrol.ui.main.OverviewFragment
import com.fenleza.poolcontrol.ui.main.cover.AllowPermissionDialog
import com.fenleza.poolcontrol.ui.main.cover.CoverOperateDialog
import com.fenleza.poolcontrol.ui.main.cover.CoverSetLocationDialog
import com.fenleza.poolcontrol.ui.main.cover.CoverVM
import com.fenleza.poolcontrol.ui.main.cover.SetCoverLocationToolbarFragment
import com.fenleza.poolcontrol.ui.settings.coverlocation.CoverLocationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The dashboard's pool-cover button and the cover location map reached from it. */
class CoverFromOverviewTest : CoverTestBase() {

    /**
     * MainActivity's nav host; CoverLocationSettingsTest uses the settings activity's host
     * instead.
     */
    override val hostId = R.id.navHostContainer

    /**
     * The dashboard is the navigation host's primary child fragment, not the activity's.
     */
    private fun overview() = host.childFragmentManager.primaryNavigationFragment as OverviewFragment

    private fun openOverview() {
        logIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the dashboard view exists and is visible; until then, tapCover has no view
        // to click.
        settle { overview().view?.visibility == View.VISIBLE }
    }

    private fun tapCover() {
        // The cover button lives in an included relay-modules layout, so the click goes to the
        // root of that included binding.
        FragmentOverviewBinding.bind(overview().requireView()).layoutRelayModules.poolCoverButton.root.performClick()
    }

    /** Waits until [id] is the current destination and its screen is made. */
    private fun reach(id: Int) {
        settle { destination == id && current.view != null }
        // Comparing resource names rather than raw ids makes a failure show which destinations
        // differed.
        assertEquals(activity.resources.getResourceName(id), destination?.let { activity.resources.getResourceName(it) })
    }

    /**
     * The air temperature text serves as a marker that the dashboard has shown a newer unit fetch.
     */
    private fun airText() = overview().requireView().findViewById<View>(R.id.temperatureAir)
        .findViewById<TextView>(R.id.txtTemperature).text.toString()

    private fun string(res: Int) = activity.getString(res)

    /** The position requests the app still holds. */
    private fun locationUpdates() =
        shadowOf(activity.getSystemService(LocationManager::class.java)).locationUpdateListeners

    /**
     * grantLocation's default position equals the unit's point that CoverLocationSettingsTest
     * finds shown, so the phone counts as near the unit.
     */
    @Test
    fun nearTheUnitTheCoverButtonDrivesTheCoverAfterIConfirm() {
        openOverview()
        grantLocation()
        tapCover()
        reach(R.id.coverOperateDialog)
        assertTrue(current is CoverOperateDialog)
        // Once a position has decided the gate, the app no longer holds any location listener.
        assertEquals(emptyList<Any>(), locationUpdates())
        val dialog = DialogCoverControlBinding.bind(current.requireView())
        assertFalse(dialog.alarm.root.isVisible)
        assertTrue(dialog.imgWarning.isVisible)
        val button = dialog.btnOpenStopClose
        // The first tap only confirms, as the backend state checked below shows.
        assertEquals(string(R.string.remote_cover_i_confirm), button.text.toString())

        button.performClick()
        advance(700)
        assertEquals(string(R.string.remote_cover_start_open_stop_close), button.text.toString())
        // Still closed, so confirming sent no command to the unit.
        assertEquals("closed", unit { cover.state })

        button.performClick()
        // The command disables the button until CoverVM.ButtonDisableTime has passed on the main
        // looper.
        settle { !button.isEnabled }
        assertFalse(button.isEnabled)
        assertEquals("opening", unit { cover.state })
        advance(CoverVM.ButtonDisableTime)
        assertTrue(button.isEnabled)
    }

    @Test
    fun theOperateDialogShowsTheCoverAlarmAndCancelSendsNothing() {
        // The unit reports both an error-pulses state and a current-error fault, so the dialog
        // must pick one alarm to show.
        unit { cover.state = "errorPulses"; faults.add("COVER_ERROR_CURRENT") }
        openOverview()
        grantLocation()
        tapCover()
        reach(R.id.coverOperateDialog)
        val dialog = DialogCoverControlBinding.bind(current.requireView())
        assertTrue(dialog.alarm.root.isVisible)
        // The warning image and the alarm panel are shown as alternatives.
        assertFalse(dialog.imgWarning.isVisible)
        // Lost pulses win over the overload.
        assertEquals(string(R.string.alarm_cover_pulse_title), dialog.alarm.txtErrorTitle.text.toString())
        assertEquals(string(R.string.alarm_cover_pulse_message), dialog.alarm.txtErrorMessage.text.toString())

        dialog.btnCancel.performClick()
        reach(R.id.overviewFragment)
        // The state is unchanged, so cancelling reached the dashboard without driving the cover.
        assertEquals("errorPulses", unit { cover.state })
    }

    @Test
    fun withoutThePermissionItIsAskedForAndGrantingGoesOnToTheLocation() {
        // No location is granted in this test, so tapping the cover meets the permission dialog
        // first.
        unit { location = null }
        openOverview()
        tapCover()
        reach(R.id.allowPermissionDialog)
        assertTrue(current is AllowPermissionDialog)
        val ask = DialogCoverControlAllowLocationBinding.bind(current.requireView())

        // Denied: the dialog stays.
        ask.btnAllow.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // Hands the denial back to the activity, standing in for the system permission prompt.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        settle()
        assertEquals(R.id.allowPermissionDialog, destination)

        // Granted: the gate goes on, and the unit has no location.
        advance(600)
        // The permission is granted before the tap, so the app's check passes and the gate
        // continues. With the unit's location cleared, it continues to the set-location dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        ask.btnAllow.performClick()
        reach(R.id.coverSetLocationDialog)
        assertTrue(current is CoverSetLocationDialog)
    }

    @Test
    fun aUnitWithoutLocationLeadsToTheMapWhereItIsSetThenTheCoverCanBeDriven() {
        // The maxControlDistance given to the unit appears on the map as its radius, "250 m".
        unit { location = null; maxControlDistance = 250 }
        openOverview()
        // Captured before leaving the dashboard so that a later refetch can be told apart from it.
        val before = airText()
        grantLocation()
        tapCover()
        reach(R.id.coverSetLocationDialog)
        DialogCoverControlSetLocationBinding.bind(current.requireView()).btnSetLocation.performClick()
        reach(R.id.coverLocationFragment)
        val page = current as SetCoverLocationToolbarFragment
        // The map screen is a child fragment inside the toolbar page's own fragment manager.
        val inner = page.childFragmentManager.findFragmentById(R.id.fragment) as CoverLocationFragment
        val map = FragmentCoverLocationBinding.bind(inner.requireView())
        // Lets the map come up and the unit be fetched.
        settle()
        // No location yet: nothing is drawn.
        assertEquals("", map.latitudeView.binding.txtValue.text.toString())

        // tapMap reads the position under the point before dispatching the touch, so the expected
        // coordinates do not depend on the tap's effect.
        val tapped = tapMap(map, 100f, 80f)
        // Coordinates are shown with eight decimals; Locale.US keeps the decimal point whatever
        // the JVM's default locale is.
        assertEquals("%.8f".format(Locale.US, tapped.latitude), map.latitudeView.binding.txtValue.text.toString())
        assertEquals("%.8f".format(Locale.US, tapped.longitude), map.longitudeView.binding.txtValue.text.toString())
        assertEquals("250 m", map.radiusView.binding.txtValue.text.toString())
        map.btnSave.performClick()
        // Saving is asynchronous; the wait ends when AppPreferences holds a location for the unit.
        settle { koin<AppPreferences>().unit!!.location != null }
        // The backend keeps the location as a map with lat and lng keys.
        assertEquals(mapOf("lat" to tapped.latitude, "lng" to tapped.longitude), unit { location })
        assertEquals(Location(tapped.latitude, tapped.longitude), koin<AppPreferences>().unit!!.location)

        // Back on the dashboard the unit is fetched again (the air temperature shows it), now with its location.
        unit { airTempRaw = 30.0 }
        // The first ImageButton inside the toolbar is its navigation (up) button.
        FragmentCoverLocationToolbaredBinding.bind(page.requireView()).layoutToolbar.toolbar.find<ImageButton>()!!.performClick()
        reach(R.id.overviewFragment)
        settle { airText() != before }
        // Places the phone exactly on the newly saved point, so the distance check passes.
        setPosition(tapped.latitude, tapped.longitude)
        tapCover()
        reach(R.id.coverOperateDialog)
    }

    @Test
    fun tooFarFromTheUnitShowsTheGetCloserWarning() {
        // The test expects the position given to grantLocation below to lie more than this 1000 m
        // from the unit.
        unit { maxControlDistance = 1000 }
        openOverview()
        grantLocation(lat = 48.2082, lng = 16.3738)
        tapCover()
        reach(R.id.getCloserDialog)
        DialogCoverControlGetCloserWarningBinding.bind(current.requireView()).btnOk.performClick()
        reach(R.id.overviewFragment)
    }

    @Test
    fun noPositionWithinFifteenSecondsCountsAsTooFar() {
        openOverview()
        // The permission is granted, but no position is ever simulated.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        tapCover()
        // After 14 s, no decision has been made yet.
        advance(14_000)
        settle()
        assertEquals(R.id.overviewFragment, destination)
        // 14 s plus 1.1 s passes the 15 s limit, and the missing position is then treated as being
        // too far away.
        advance(1_100)
        reach(R.id.getCloserDialog)
        // The timeout also removes the location request.
        assertEquals(emptyList<Any>(), locationUpdates())
    }
}
