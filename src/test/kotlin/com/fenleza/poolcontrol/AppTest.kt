package com.fenleza.poolcontrol

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** Runs the app under Robolectric against a fresh stand-in backend. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own backend.
     */
    protected val backend = StubBackend()

    @Before
    fun startBackend() {
        // The address that start() returns goes into poolcontrol.server before each test body
        // runs.
        System.setProperty("poolcontrol.server", backend.start())
    }

    @After
    fun stopApp() {
        // Without stopKoin, the next test's app would find Koin already started.
        stopKoin()
        backend.shutdown()
    }

    /**
     * Resolves from the Koin context the app started; this fails if none is running.
     */
    protected inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    /**
     * Runs the main looper until the condition holds (the network answers on other threads), and
     * a little longer, so that replies the backend has already sent reach the app; without a
     * condition, for three seconds.
     */
    protected fun settle(until: (() -> Boolean)? = null) {
        // 60 × 50 ms gives the three seconds. With a condition there are up to 200 rounds, about
        // ten seconds, and it returns without failing if the condition never holds.
        repeat(if (until == null) 60 else 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until?.invoke() == true) {
                // About 200 ms more, idling after each pause.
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

    /** The user has granted the location permission and the phone has a GPS fix at [lat], [lng]. */
    protected fun grantLocation(lat: Double = 50.0755, lng: Double = 14.4378) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        setPosition(lat, lng)
    }

    protected fun setPosition(lat: Double, lng: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        })
    }

    /** Lets [ms] of main-looper time pass (animations, view-model delays, one-click guards). */
    protected fun advance(ms: Long) {
        // Moves the looper clock forward without sleeping, so replies from other threads are not
        // waited for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** [view] and every view below it. */
    protected fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
