/*
 * Opens the dashboard while the backend reports a unit failure, then checks the failure dialog
 * that the overview fragment shows. In the in-use case the dialog offers a retry, which clears the
 * dialog once the failure is gone. In the offline case it offers a logout, which returns to
 * LoginActivity. The dialog is found among the overview's child fragments and read through its
 * view binding.
 */
package com.fenleza.poolcontrol.ui.main

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.fenleza.poolcontrol.AppTest
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.DialogDeviceFailureBinding
import com.fenleza.poolcontrol.ui.MainActivity
import com.fenleza.poolcontrol.ui.dialog.deviceinuse.DeviceFailureDialogFragment
import com.fenleza.poolcontrol.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** A unit in use (409) or offline (499), met on the dashboard. */
class DeviceFailureTest : AppTest() {

    private lateinit var activity: MainActivity

    private val overview
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as OverviewFragment

    private val failureDialog
        get() = overview.childFragmentManager.fragments.filterIsInstance<DeviceFailureDialogFragment>().singleOrNull()

    /**
     * Binds afresh on each read; reading it while no dialog is shown throws.
     */
    private val v get() = DialogDeviceFailureBinding.bind(failureDialog!!.requireView())

    private fun openOverviewFailing(code: Int) {
        // Set before the dashboard opens, so its first load meets the failure.
        backend.unitFailure = code
        logIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { failureDialog?.view != null }
    }

    @Test
    fun unitInUseOffersTryAgain() {
        openOverviewFailing(409)
        assertEquals(activity.getString(R.string.unit_in_used_dialog_title), v.txtTitle.text.toString())
        assertEquals(StubBackend.READY_SERIAL, v.txtSerialNumber.text.toString())

        // Cleared before retrying so that the next load succeeds and the dialog goes away.
        backend.unitFailure = null
        v.tryAgain.performClick()
        settle { failureDialog == null && overview.view?.visibility == View.VISIBLE }
        assertEquals(null, failureDialog)
        assertEquals(View.VISIBLE, overview.requireView().visibility)
    }

    @Test
    fun offlineUnitOffersLogout() {
        openOverviewFailing(499)
        assertEquals(activity.getString(R.string.unit_offline_failure_title), v.txtTitle.text.toString())

        v.btnLogout.performClick()
        settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
