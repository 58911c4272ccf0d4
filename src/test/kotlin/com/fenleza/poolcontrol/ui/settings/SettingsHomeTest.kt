/*
 * Covers the settings home screen and the logout dialog reached from its toolbar action. It checks
 * the unit's serial number and firmware, the 14 menu rows, and opening a row. It also covers
 * logging out, deleting the account, and how failures of either are handled. Each test logs in,
 * then opens the settings activity. Outcomes are read from the login repository's token, the
 * backend's unit list, toasts, and which activity starts next.
 */
package com.fenleza.poolcontrol.ui.settings

import android.view.View
import android.widget.TextView
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.ui.login.LoginActivity
import com.fenleza.poolcontrol.ui.settings.flow.FlowControlFragment
import com.fenleza.poolcontrol.ui.settings.logout.LogoutDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.StubBackend

class SettingsHomeTest : SettingsScreenTest() {

    /**
     * Clicks the toolbar action, then waits until the dialog fragment tagged "LogoutDialog" in the
     * shown screen's child fragment manager has a view.
     */
    private fun openLogoutDialog(): LogoutDialogFragment {
        activity.findViewById<View>(R.id.logoutAction).performClick()
        settle { logoutDialog()?.view != null }
        return logoutDialog()!!
    }

    private fun logoutDialog() =
        shownScreen?.childFragmentManager?.findFragmentByTag("LogoutDialog") as LogoutDialogFragment?

    private fun assertLoginOpened() {
        // Logging out or finishing a deletion must both close the settings activity and start
        // LoginActivity.
        assertTrue(activity.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun showsTheUnitAndTheMenu() {
        logIn()
        openSettings()
        val serial = activity.findViewById<TextView>(R.id.txtSerialNumber)
        settle { serial.text.isNotEmpty() }
        // The serial number and firmware shown come from the unit the backend holds for the
        // logged-in account.
        assertEquals(StubBackend.READY_SERIAL, serial.text.toString())
        assertEquals(backend.unitOf(StubBackend.READY_EMAIL)!!.firmware, activity.findViewById<TextView>(R.id.txtFirmwareVersion).text.toString())

        assertEquals(14, menuRows().size)
        // Opening by title, not by position, so the row order does not matter here.
        openRow<FlowControlFragment>("Flow control")
    }

    @Test
    fun logOutClearsTheSessionAndOpensLogin() {
        logIn()
        openSettings()
        openLogoutDialog().find<View>(R.id.btnLogout).performClick()
        settle { activity.isFinishing }

        // The token is cleared locally, and the login screen is started next.
        assertNull(koin<LoginRepository>().token)
        assertLoginOpened()
    }

    @Test
    fun logOutRefusedByTheServerStillEndsTheSessionHere() {
        logIn()
        // The account is gone on the server (deleted elsewhere), so the logout call is refused.
        runBlocking { koin<LoginRepository>().deleteAccount() }
        openSettings()
        openLogoutDialog().find<View>(R.id.btnLogout).performClick()
        settle { activity.isFinishing }

        // The token is still cleared, even though the server refused the logout.
        assertNull(koin<LoginRepository>().token)
        assertLoginOpened()
    }

    @Test
    fun deleteTheAccount() {
        logIn()
        openSettings()
        val dialog = openLogoutDialog()
        dialog.find<View>(R.id.txtAccountDeletion).performClick()
        // Tapping the deletion link only shows a confirmation; nothing is sent until yes is
        // pressed.
        assertEquals(View.VISIBLE, dialog.find<View>(R.id.accountDeletionAlert).visibility)
        dialog.find<View>(R.id.btnYes).performClick()
        settle { dialog.find<View>(R.id.containerAccountDeleted).visibility == View.VISIBLE }

        // After yes, the unit is gone from the backend and the local token is cleared. Login only
        // starts once the final OK is tapped.
        assertNull(backend.unitOf(StubBackend.READY_EMAIL))
        assertNull(koin<LoginRepository>().token)
        dialog.find<View>(R.id.btnDeletedOk).performClick()
        assertLoginOpened()
    }

    @Test
    fun accountDeletionIsNotForTheDemoAndARefusalKeepsTheSession() {
        logIn()
        // The server refuses to delete this account.
        backend.setDemo(StubBackend.READY_EMAIL)
        openSettings()
        val dialog = openLogoutDialog()
        dialog.find<View>(R.id.txtAccountDeletion).performClick()
        dialog.find<View>(R.id.btnYes).performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }

        // A refused deletion shows the generic error toast, keeps the dialog out of its deleted
        // state, and leaves both the unit and the session in place.
        assertEquals(activity.getString(R.string.unknown_error_message), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, dialog.find<View>(R.id.containerAccountDeleted).visibility)
        assertNotNull(backend.unitOf(StubBackend.READY_EMAIL))
        assertNotNull(koin<LoginRepository>().token)

        // After a demo login, both the deletion link and its title are hidden in the dialog.
        runBlocking { koin<LoginRepository>().loginDemo() }
        openSettings()
        listOf(R.id.txtAccountDeletion, R.id.txtAccountDeletionTitle).forEach {
            assertEquals(View.GONE, openLogoutDialog().find<View>(it).visibility)
        }
    }
}
