/*
 * Drives failures through the screens: terms that change during a session, a wrong password and a
 * lost network, a session logged out from outside the app, an outdated app version, and a slow
 * login that brings up the loading dialog. Each test first arranges the failure on the backend or
 * on the device. It then acts through LoginScreensTest's helpers and checks both what the user
 * sees and what LoginRepository holds afterwards.
 */
package com.fenleza.poolcontrol.ui.login

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.datalayer.data.remote.model.LoginState
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.ui.MainActivity
import com.fenleza.poolcontrol.ui.dialog.LoadingDialog
import com.fenleza.poolcontrol.ui.dialog.PrivacyPolicyDialog
import com.fenleza.poolcontrol.ui.login.privacyPolicy.PrivacyPolicyFragment
import com.fenleza.poolcontrol.ui.settings.SettingsActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.StubBackend

class FailureHandlingTest : LoginScreensTest() {

    /**
     * Looked up on first use inside a test rather than when the test object is constructed.
     */
    private val repository by lazy { koin<LoginRepository>() }

    @Test
    fun b5_termsChangedWhileLoggedInAreAcceptedInTheDialog() {
        logIn()
        // Kept to prove that accepting in the dialog leads to a new token.
        val oldToken = repository.token
        backend.revokeTerms(StubBackend.READY_EMAIL)
        backend.expireAccessTokens()

        // The next call's token refresh meets the changed terms
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // SettingsActivity is built on its own, so the terms dialog is looked for in its fragment
        // manager and not in a login activity's.
        settle { settings.supportFragmentManager.fragments.any { it is PrivacyPolicyDialog } }
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<PrivacyPolicyDialog>().single()
        val terms = dialog.childFragmentManager.fragments.single() as PrivacyPolicyFragment
        val content = terms.requireView()
        // On this path the update note is shown; on the first-login path in LoginFlowTest.b4 the
        // same view is GONE.
        assertEquals(View.VISIBLE, content.findViewById<View>(R.id.txtPrivacyPolicyUpdate)!!.visibility)
        settle { content.findViewById<TextView>(R.id.txtPrivacyPolicy)!!.text.contains("Terms and conditions") }
        // Readable: the terms, the note and the tick box are laid out at a size
        assertTrue(content.width > content.resources.displayMetrics.widthPixels / 2)
        // On a display 1080 px wide, for example, the content had to exceed 540 px; each of the
        // three views must also be measured to a non-zero width and height.
        for (id in listOf(R.id.txtPrivacyPolicyUpdate, R.id.txtPrivacyPolicy, R.id.privacyCheckBox)) {
            assertTrue(content.findViewById<View>(id)!!.let { it.width > 0 && it.height > 0 })
        }

        // Ticking the box accepts the terms, and the dialog must then remove itself.
        click(content.findViewById<View>(R.id.privacyCheckBox)!!)
        settle { !dialog.isAdded }
        assertTrue(!dialog.isAdded)
        // A different token shows the refresh finished after acceptance, and a fresh login now
        // reports Normal rather than a missing acceptance.
        assertNotEquals(oldToken, repository.token)
        assertTrue(runBlocking { repository.login(StubBackend.READY_EMAIL, StubBackend.READY_PASSWORD) } is LoginState.Normal)
    }

    @Test
    fun h2_failuresOnAScreenReachTheAppWideHandler() {
        startLogin()
        // A wrong password must leave the user on the login screen with the e-mail still typed and
        // no activity started; only the generic error toast shows.
        logInOnScreen(StubBackend.READY_EMAIL, "wrong-password")
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(string(R.string.unknown_error_message), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.loginFragment, destination)
        assertEquals(StubBackend.READY_EMAIL, view<EditText>(R.id.emailInput).text.toString())
        assertNull(startedActivity())

        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the next attempt must show the no-internet dialog, and no token
        // is stored.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Only the password is typed again; the e-mail kept from the first attempt is reused.
        type(R.id.passwordInput, StubBackend.READY_PASSWORD)
        click(R.id.loginBtn)
        settle { string(R.string.dialog_no_internet_title) in shownDialogTexts() }
        assertTrue(string(R.string.dialog_no_internet_message) in shownDialogTexts())
        assertNull(repository.token)
    }

    @Test
    fun h2_aSessionEndedElsewhereLogsOut() {
        logIn()
        val token = repository.token!!
        // The session is logged out on another device
        val server = System.getProperty("poolcontrol.server")
        // The logout goes straight to the server with the app's token, outside the app's own code,
        // so the app still holds the now-ended token.
        OkHttpClient().newCall(Request.Builder().url("${server}api/v4/logout").header("Access-Token", token)
            .post(ByteArray(0).toRequestBody()).build()).execute().close()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity's first use of the ended session must start another activity, and that
        // intent is then opened as the login activity.
        settle { shadowOf(main).peekNextStartedActivity() != null }
        startLogin(shadowOf(main).nextStartedActivity)
        assertTrue(main.isFinishing)
        assertEquals(R.id.loginWelcomeFragment, destination)
        assertNull(repository.token)
    }

    @Test
    fun h2_anOutdatedAppOpensTheStore() {
        // The test expects 9.0 to lie above the app's version, so logging in opens the store, seen
        // as a started intent whose URI uses the market scheme.
        backend.minAppVersion = "9.0"
        startLogin()
        logInOnScreen(StubBackend.READY_EMAIL, StubBackend.READY_PASSWORD)
        settle { startedActivity() != null }
        assertEquals("market", startedActivity()!!.data!!.scheme)
    }

    @Test
    fun h3_theLoadingDialogShowsAfter300msOfLoading() {
        startLogin()
        // Holding the backend's monitor keeps the login request unanswered for as long as this
        // block runs.
        val loading = synchronized(backend) {
            // The stand-in answers only once the lock is let go
            logInOnScreen(StubBackend.READY_EMAIL, StubBackend.READY_PASSWORD)
            // Right after the click the dialog must not be shown yet.
            assertNull(shown.childFragmentManager.findFragmentByTag(LoadingDialog.Tag))
            // 500 ms is past the 300 ms in the test's name; idle then runs what the main looper
            // has queued, which must include showing the dialog.
            Thread.sleep(500)
            idle()
            shown.childFragmentManager.findFragmentByTag(LoadingDialog.Tag)
        }
        // Once the lock is released the backend answers, MainActivity starts, and the next idle
        // removes the dialog.
        assertTrue(loading is LoadingDialog && loading.isAdded)
        assertMainActivityStarted()
        idle()
        assertTrue(!loading!!.isAdded)
    }
}
