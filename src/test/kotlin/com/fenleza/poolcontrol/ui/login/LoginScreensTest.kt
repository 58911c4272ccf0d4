/*
 * Gives the login tests a small driver for LoginActivity. startLogin builds and settles the
 * activity, and every other helper reads that activity, so startLogin must run first. The views,
 * the navigation controller and the shown fragment are looked up again on each access, so they
 * follow whichever activity startLogin built last. Input helpers run the main looper after each
 * action, letting posted UI work finish before the test checks the screen.
 */
package com.fenleza.poolcontrol.ui.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.fenleza.poolcontrol.AppTest
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.ui.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend
import java.time.Duration

/** Drives LoginActivity's screens the way a user does. */
abstract class LoginScreensTest : AppTest() {

    /**
     * Reassigned by each startLogin; reading it before the first call throws.
     */
    protected lateinit var activity: LoginActivity

    protected fun startLogin(intent: Intent? = null): LoginActivity {
        activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    protected val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    protected val shown: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Throws if the controller has no current destination.
     */
    protected val destination get() = nav.currentDestination!!.id

    /**
     * An id that no shown screen contains throws here.
     */
    protected fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    protected fun type(id: Int, text: String) {
        // Idling after setText runs any work the field's listeners post, such as enabling a
        // button, before the caller checks the screen.
        view<EditText>(id).setText(text)
        idle()
    }

    /** Clicks a view; the clock first moves on, as a second tap on one view within 500 ms is ignored. */
    protected fun click(view: View) {
        // 600 ms clears the 500 ms window, so two clicks in a row on one button both count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        idle()
    }

    protected fun click(id: Int) = click(view<View>(id))

    /** Welcome → login screen → credentials → login button. */
    protected fun logInOnScreen(email: String, password: String) {
        click(R.id.btnLogin)
        type(R.id.emailInput, email)
        type(R.id.passwordInput, password)
        click(R.id.loginBtn)
    }

    /**
     * Only peeks, so the intent stays queued; assertMainActivityStarted takes it off with
     * nextStartedActivity.
     */
    protected fun startedActivity(from: Activity = activity): Intent? = shadowOf(from).peekNextStartedActivity()

    protected fun assertMainActivityStarted(from: Activity = activity) {
        settle { startedActivity(from) != null }
        assertEquals(MainActivity::class.java.name, shadowOf(from).nextStartedActivity?.component?.className)
    }

    /** The texts of the dialog shown last, if it is still showing. */
    protected fun shownDialogTexts(): List<String> {
        // Returns an empty list when no dialog was shown or the last one was dismissed.
        val dialog: Dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        return textsIn(dialog.window!!.decorView)
    }

    /**
     * Collects texts depth first; buttons are TextViews, so their labels count, and views of other
     * kinds add nothing.
     */
    private fun textsIn(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun string(id: Int): String = activity.getString(id)

    /** Marks an account's terms as not accepted yet, as after the terms changed. */
    protected fun StubBackend.revokeTerms(email: String) = synchronized(this) {
        // Runs under the backend's lock, as the tests do when they read its state; an e-mail
        // without an account throws from getValue.
        accounts.getValue(email).termsAccepted = false
    }
}
