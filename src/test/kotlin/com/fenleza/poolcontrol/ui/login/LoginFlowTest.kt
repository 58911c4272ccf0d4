/*
 * Walks LoginActivity's screens along a user's normal paths: a stored session and a forced logout,
 * the welcome screen's three entries, logging in, registering, accepting terms after login,
 * setting up a new account's unit, and recovering a password. Each test starts LoginActivity and
 * moves through its navigation graph by clicks and typing. It then checks the destination and the
 * views, and what LoginRepository or the backend ended up holding. Several tests call
 * LoginRepository directly through runBlocking to confirm the backend's state once the screens are
 * done.
 */
package com.fenleza.poolcontrol.ui.login

import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.datalayer.data.remote.model.LoginState
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.ui.dialog.TimeZonePickerDialog
import com.fenleza.poolcontrol.ui.dialog.deviceinuse.DeviceFailureDialogFragment
import com.fenleza.poolcontrol.ui.login.firstTime.FirstTimeLoginFragment
import com.fenleza.poolcontrol.ui.login.privacyPolicy.PrivacyPolicyFragment
import com.fenleza.poolcontrol.ui.login.welcome.LoginWelcomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.StubBackend

class LoginFlowTest : LoginScreensTest() {

    private val repository by lazy { koin<LoginRepository>() }

    @Test
    fun a1_aStoredSessionOpensMainWhileAForcedLogoutClearsIt() {
        // logIn stores a session before the activity exists, so starting it goes straight to
        // MainActivity and the login activity finishes.
        logIn()
        startLogin()
        assertMainActivityStarted()
        assertTrue(activity.isFinishing)

        // The new activity replaces the field, so later checks read the forced-logout one; its
        // flag clears the token and keeps the user on the welcome screen.
        startLogin(LoginActivity.newInstance(RuntimeEnvironment.getApplication(), forceLogout = true))
        assertNull(repository.token)
        assertNull(startedActivity())
        assertFalse(activity.isFinishing)
        assertTrue(shown is LoginWelcomeFragment)
    }

    @Test
    fun b1_theWelcomeScreenLogsIntoTheDemoUnitAndOpensLoginAndRegistration() {
        startLogin()
        click(R.id.btnLogin)
        assertEquals(R.id.loginFragment, destination)
        // Popping back and idling returns to the welcome screen, so the next button is found
        // there.
        nav.popBackStack()
        idle()
        click(R.id.btnNewAccount)
        assertEquals(R.id.registrationFragment, destination)
        nav.popBackStack()
        idle()

        // The demo entry logs in without credentials: the repository marks the login as demo and
        // holds a token.
        click(R.id.txtDemoUnit)
        assertMainActivityStarted()
        assertTrue(repository.isDemoLogin)
        assertNotNull(repository.token)
    }

    @Test
    fun b2_logInWithEmailAndPassword() {
        startLogin()
        click(R.id.btnLogin)
        val loginBtn = view<View>(R.id.loginBtn)
        // The login button stays disabled until both fields have text; the e-mail alone is not
        // enough.
        assertFalse(loginBtn.isEnabled)
        type(R.id.emailInput, StubBackend.READY_EMAIL)
        assertFalse(loginBtn.isEnabled)
        type(R.id.passwordInput, StubBackend.READY_PASSWORD)
        assertTrue(loginBtn.isEnabled)

        click(loginBtn)
        assertMainActivityStarted()
        assertTrue(activity.isFinishing)
        // A normal login records the account's unit serial and leaves the demo flag off.
        assertEquals(StubBackend.READY_SERIAL, repository.serialNumber)
        assertFalse(repository.isDemoLogin)
    }

    @Test
    fun b3_createAnAccount() {
        val email = "new@pool.test"
        startLogin()
        click(R.id.btnNewAccount)
        // An e-mail that already has an account is typed on purpose, so that the first create
        // attempt fails further down.
        type(R.id.emailInput, StubBackend.READY_EMAIL)
        type(R.id.passwordInput, "secret-1")
        type(R.id.passwordConfirmationInput, "secret-1")
        assertFalse(view<View>(R.id.btnCreate).isEnabled)

        // The box is ticked on the terms screen; the form comes back as it was
        click(R.id.privacyCheckBox)
        assertTrue(shown is PrivacyPolicyFragment)
        settle { view<TextView>(R.id.txtPrivacyPolicy).text.contains("Terms and conditions") }
        // view searches the whole activity, so this click hits the terms screen's box, the only
        // one shown now; accepting returns to the form.
        click(R.id.privacyCheckBox)
        assertEquals(R.id.registrationFragment, destination)
        // The form's fields and the ticked box survive the round trip, which enables the create
        // button.
        assertTrue(view<CheckedTextView>(R.id.privacyCheckBox).isChecked)
        assertEquals(StubBackend.READY_EMAIL, view<EditText>(R.id.emailInput).text.toString())
        assertEquals("secret-1", view<EditText>(R.id.passwordConfirmationInput).text.toString())
        assertTrue(view<View>(R.id.btnCreate).isEnabled)

        // An e-mail that is taken shows the failure, not the unit-in-use dialog
        click(R.id.btnCreate)
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(string(R.string.unknown_error_message), ShadowToast.getTextOfLatestToast())
        // A taken address must not be reported as a unit in use.
        assertTrue(shown.childFragmentManager.fragments.none { it is DeviceFailureDialogFragment })

        // Form checks follow: an invalid e-mail, then mismatched passwords, each show a dialog
        // that is dismissed before the next try.
        type(R.id.emailInput, "not-an-email")
        click(R.id.btnCreate)
        assertTrue(string(R.string.registration_email_not_valid) in shownDialogTexts())
        ShadowDialog.getLatestDialog().dismiss()

        type(R.id.emailInput, email)
        type(R.id.passwordConfirmationInput, "secret-2")
        click(R.id.btnCreate)
        assertTrue(string(R.string.registration_password_not_same) in shownDialogTexts())
        ShadowDialog.getLatestDialog().dismiss()

        type(R.id.passwordConfirmationInput, "secret-1")
        click(R.id.btnCreate)
        // Confirming the success dialog lands the user on the login screen, yet the new account's
        // first login still reports missing terms acceptance.
        settle { string(R.string.registration_success_title) in shownDialogTexts() }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(R.id.loginFragment, destination)
        assertTrue(runBlocking { repository.login(email, "secret-1") } is LoginState.MissingConditionsAcceptance)
    }

    @Test
    fun b4_acceptingTheTermsAfterLoginFinishesIt() {
        // With the terms revoked, login must stop on the terms screen instead of opening
        // MainActivity.
        backend.revokeTerms(StubBackend.READY_EMAIL)
        startLogin()
        logInOnScreen(StubBackend.READY_EMAIL, StubBackend.READY_PASSWORD)
        settle { destination == R.id.privacyPolicyFragment }
        // The terms screen receives a nonce argument from the login attempt, and the update note
        // stays GONE on this first-acceptance path.
        assertNotNull(shown.requireArguments().getString("nonce"))
        assertEquals(View.GONE, view<View>(R.id.txtPrivacyPolicyUpdate).visibility)
        settle { view<TextView>(R.id.txtPrivacyPolicy).text.contains("Terms and conditions") }

        click(R.id.privacyCheckBox)
        assertMainActivityStarted()
        assertTrue(activity.isFinishing)
        // Acceptance is kept on the backend: a fresh login afterwards reports Normal.
        assertTrue(runBlocking { repository.login(StubBackend.READY_EMAIL, StubBackend.READY_PASSWORD) } is LoginState.Normal)
    }

    @Test
    fun b6_aNewAccountAcceptsTheTermsThenAttachesItsUnit() {
        val email = "new@pool.test"
        // The account is created through the repository, skipping the registration screens, so the
        // test starts from its first login.
        runBlocking { repository.register(email, "secret-1") }
        startLogin()
        logInOnScreen(email, "secret-1")
        // 40301: the terms first, then 40302: the unit
        settle { destination == R.id.privacyPolicyFragment }
        // Waiting for any terms text makes sure the screen has loaded before the box is ticked.
        settle { view<TextView>(R.id.txtPrivacyPolicy).text.isNotEmpty() }
        click(R.id.privacyCheckBox)
        settle { destination == R.id.firstTimeLogin }
        val screen = shown as FirstTimeLoginFragment

        val save = view<View>(R.id.btnSave)
        // Save stays disabled until a serial number is typed.
        assertFalse(save.isEnabled)
        type(R.id.serialNumberInput, "FZ-300400")
        assertTrue(save.isEnabled)
        click(R.id.btnEditTimezone)
        val picker = screen.childFragmentManager.fragments.filterIsInstance<TimeZonePickerDialog>().single()
        // The picker's list is reached through its AlertDialog and clicked item by item, as a user
        // would, after the row is found by its shown text.
        val list = (picker.dialog as AlertDialog).listView
        // first throws if no row shows that text.
        val newYork = (0 until list.adapter.count).first { list.adapter.getItem(it) == "America/New York" }
        list.performItemClick(list.adapter.getView(newYork, null, list), newYork, list.adapter.getItemId(newYork))
        idle()
        assertEquals("America/New York", view<EditText>(R.id.editTextTimeZone).text.toString())

        click(save)
        assertMainActivityStarted()
        assertTrue(activity.isFinishing)
        val unit = backend.unitOf(email)!!
        assertEquals("FZ-300400", unit.serialNumber)
        // The picker shows "America/New York", but the unit stores "America/New_York", so the
        // shown name differs from the stored id by the underscore; the settings map is read under
        // the backend's lock.
        assertEquals("America/New_York", synchronized(backend) { unit.settings.getValue("timezone")["timezone"] })
    }

    @Test
    fun b7_aForgottenPasswordIsSentToAKnownEmail() {
        startLogin()
        click(R.id.btnLogin)
        // The forgotten-password link lives on the login screen, so the test passes through that
        // screen first.
        click(R.id.forgottenPassword)
        assertEquals(R.id.forgottenPasswordFragment, destination)
        val reset = view<View>(R.id.resetPasswordBtn)
        assertFalse(reset.isEnabled)

        // Any non-empty e-mail enables reset; an unknown one keeps the user here and shows a
        // not-found dialog.
        type(R.id.emailInput, "nobody@pool.test")
        assertTrue(reset.isEnabled)
        click(reset)
        settle { string(R.string.reset_password_not_found_title) in shownDialogTexts() }
        assertEquals(R.id.forgottenPasswordFragment, destination)
        ShadowDialog.getLatestDialog().dismiss()

        // A known e-mail moves on to the sent screen.
        type(R.id.emailInput, StubBackend.READY_EMAIL)
        click(reset)
        settle { destination == R.id.sentPasswordFragment }
        assertEquals(R.id.sentPasswordFragment, destination)
    }

    @Test
    fun b8_theSentPasswordScreenLeadsBackToLogin() {
        startLogin()
        // Through registration, so no login screen is on the back stack
        nav.navigate(R.id.action_loginWelcomeFragment_to_registrationFragment)
        nav.navigate(R.id.action_registrationFragment_to_forgottenPasswordFragment)
        nav.navigate(R.id.action_forgottenPasswordFragment_to_sentPasswordFragment)
        idle()

        click(R.id.signIn)
        assertEquals(R.id.loginFragment, destination)
        // The previous entry is the welcome screen, so signIn popped registration and both
        // password screens instead of stacking login on top of them.
        assertEquals(R.id.loginWelcomeFragment, nav.previousBackStackEntry!!.destination.id)
    }
}
