/*
 * Checks that the package's launcher entry leads to LoginActivity and that, once navigation has
 * settled, the welcome fragment is the primary destination with its login, new-account and demo
 * entries visible.
 */
package com.fenleza.poolcontrol.ui.login

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.ui.login.welcome.LoginWelcomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Koin's global context is stopped after each test so that the next test's application start
     * can begin it again.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun launcherShowsTheWelcomeScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent is resolved from the package's launcher declaration, so the class
        // check fails if another activity takes that role.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LoginActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(LoginActivity::class.java, launch).setup().get()
        // Runs the main looper's queued work, including the navigation host's first transaction,
        // before the shown fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val shown = host.childFragmentManager.primaryNavigationFragment
        assertTrue(shown is LoginWelcomeFragment)
        listOf(R.id.btnLogin, R.id.btnNewAccount, R.id.txtDemoUnit).forEach {
            assertEquals(View.VISIBLE, activity.findViewById<View>(it).visibility)
        }
    }
}
