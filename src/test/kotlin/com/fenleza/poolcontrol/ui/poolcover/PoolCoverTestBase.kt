package com.fenleza.poolcontrol.ui.poolcover

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.datalayer.data.repository.ScreensRepository
import com.fenleza.poolcontrol.ui.settings.SettingsScreenTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import stubs.backend.CoverMotor

/** Goes from the settings home to the pool-cover screens the way the user does. */
abstract class PoolCoverTestBase : SettingsScreenTest() {

    protected val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    /**
     * Null until the navigation graph has a destination.
     */
    protected val destination get() = navController.currentDestination?.id

    /** The fragment (or dialog fragment) of the current destination. */
    protected val current: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.fragments.last()

    /** Logs in, lets the unit be cached as the overview does, and opens the pool-cover menu. */
    protected fun openPoolCover() {
        logIn()
        // The settings are started directly, not through the overview, so the unit is fetched here
        // as the overview would have done.
        runBlocking { koin<ScreensRepository>().fetchUnit() }
        openSettings()
        // Row 1 of the settings home opens the pool cover.
        tapRow(1)
        settle { destination == R.id.poolCoverFragment }
    }

    /** The socket session the stand-in holds for the app: "ProgStart", "TestStart" or null. */
    protected fun session() = synchronized(backend) { backend.sockets.firstOrNull()?.session }

    /** The cover motor of the unit, read under the backend's lock. */
    protected fun <T> cover(read: CoverMotor.() -> T) = synchronized(backend) { unit.cover.read() }

    /**
     * A missing id fails here with a clear message instead of as a later null dereference.
     */
    protected fun <T : View> view(id: Int): T = requireNotNull(current.requireView().findViewById<T>(id))

    protected fun click(id: Int) {
        view<View>(id).performClick()
    }

    /** [settle] with more time, for the socket and the cover motor (one step each 400 ms). */
    protected fun await(until: () -> Boolean) {
        // At most three settle rounds, stopping early once until holds; if it never holds this
        // returns quietly and the caller's assertion reports it.
        repeat(3) { settle(until); if (until()) return }
    }

    protected fun latestAlert() = ShadowDialog.getLatestDialog() as? AlertDialog

    protected fun text(id: Int) = view<TextView>(id).text.toString()

    /** In the picker dialog that is open: checks the preselected entry, picks [index] and confirms. */
    protected fun pick(preselected: Int, index: Int) {
        // The picker dialog opens after the click has been handled, so it is waited for.
        settle { latestAlert()?.isShowing == true }
        val dialog = latestAlert()!!
        val picker = findPicker(dialog.window!!.decorView)!!
        // preselected and index are picker values, not labels.
        assertEquals(preselected, picker.value)
        picker.value = index
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the confirmed value reach the screen before the caller reads it.
        settle()
    }
}
