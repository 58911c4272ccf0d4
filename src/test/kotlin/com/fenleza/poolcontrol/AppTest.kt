package com.fenleza.poolcontrol

import android.os.Looper
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** Runs the app under Robolectric against a fresh stand-in backend. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    protected val backend = StubBackend()

    @Before
    fun startBackend() {
        System.setProperty("poolcontrol.server", backend.start())
    }

    @After
    fun stopApp() {
        stopKoin()
        backend.shutdown()
    }

    protected inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    /**
     * Runs the main looper until the condition holds (the network answers on other threads), and
     * a little longer, so that replies the backend has already sent reach the app; without a
     * condition, for three seconds.
     */
    protected fun settle(until: (() -> Boolean)? = null) {
        repeat(if (until == null) 60 else 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until?.invoke() == true) {
                repeat(4) {
                    Thread.sleep(50)
                    shadowOf(Looper.getMainLooper()).idle()
                }
                return
            }
            Thread.sleep(50)
        }
    }

    protected fun logIn(email: String = StubBackend.READY_EMAIL, password: String = StubBackend.READY_PASSWORD) =
        runBlocking { koin<LoginRepository>().login(email, password) }
}
