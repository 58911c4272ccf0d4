package com.fenleza.poolcontrol.ui.login

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.datalayer.data.remote.exception.RefreshTokenExpiredException
import com.fenleza.poolcontrol.datalayer.data.remote.model.LoginState
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.ui.dialog.LoadingDialog
import com.fenleza.poolcontrol.ui.dialog.PrivacyPolicyDialog
import com.fenleza.poolcontrol.ui.login.privacyPolicy.PrivacyPolicyFragment
import com.fenleza.poolcontrol.ui.settings.SettingsActivity
import com.norlarex.architecture.Status
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import stubs.backend.StubBackend

class FailureHandlingTest : LoginScreensTest() {

    private val repository by lazy { koin<LoginRepository>() }

    @Test
    fun b5_termsChangedWhileLoggedInAreAcceptedInTheDialog() {
        logIn()
        val oldToken = repository.token
        backend.revokeTerms(StubBackend.READY_EMAIL)
        backend.expireAccessTokens()

        // The next call's token refresh meets the changed terms
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settle { settings.supportFragmentManager.fragments.any { it is PrivacyPolicyDialog } }
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<PrivacyPolicyDialog>().single()
        val terms = dialog.childFragmentManager.fragments.single() as PrivacyPolicyFragment
        val content = terms.requireView()
        assertEquals(View.VISIBLE, content.findViewById<View>(R.id.txtPrivacyPolicyUpdate)!!.visibility)
        settle { content.findViewById<TextView>(R.id.txtPrivacyPolicy)!!.text.contains("Terms and conditions") }

        click(content.findViewById<View>(R.id.privacyCheckBox)!!)
        settle { !dialog.isAdded }
        assertTrue(!dialog.isAdded)
        assertNotEquals(oldToken, repository.token)
        assertTrue(runBlocking { repository.login(StubBackend.READY_EMAIL, StubBackend.READY_PASSWORD) } is LoginState.Normal)
    }

    @Test
    fun h2_failuresOnAScreenReachTheAppWideHandler() {
        startLogin()
        logInOnScreen(StubBackend.READY_EMAIL, "wrong-password")
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(string(R.string.unknown_error_message), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.loginFragment, destination)

        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        type(R.id.passwordInput, StubBackend.READY_PASSWORD)
        click(R.id.loginBtn)
        settle { string(R.string.dialog_no_internet_title) in shownDialogTexts() }
        assertTrue(string(R.string.dialog_no_internet_message) in shownDialogTexts())
        assertNull(repository.token)
    }

    /** The stand-in can't end a refresh token's life or ask for an update: these failures are handed in. */
    @Test
    fun h2_anEndedSessionLogsOutAndAnOutdatedAppOpensTheStore() {
        startLogin()
        activity.handleFailure(Status.Failure(RefreshTokenExpiredException()))
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.getBooleanExtra("ArgForceLogout", false))

        startLogin()
        activity.handleFailure(Status.Failure(HttpException(Response.error<Any>(412, "".toResponseBody()))))
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("market", store.data!!.scheme)
    }

    @Test
    fun h3_theLoadingDialogShowsAfter300msOfLoading() {
        startLogin()
        val loading = synchronized(backend) {
            // The stand-in answers only once the lock is let go
            logInOnScreen(StubBackend.READY_EMAIL, StubBackend.READY_PASSWORD)
            assertNull(shown.childFragmentManager.findFragmentByTag(LoadingDialog.Tag))
            Thread.sleep(500)
            idle()
            shown.childFragmentManager.findFragmentByTag(LoadingDialog.Tag)
        }
        assertTrue(loading is LoadingDialog && loading.isAdded)
        assertMainActivityStarted()
        idle()
        assertTrue(!loading!!.isAdded)
    }
}
