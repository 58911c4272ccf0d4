package com.fenleza.poolcontrol.ui.cover

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.fenleza.poolcontrol.AppTest
import com.fenleza.poolcontrol.databinding.FragmentCoverLocationBinding
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.PoolUnit
import stubs.backend.StubBackend

/** Helpers shared by the cover tests: the user's position, the nav host, the map. */
abstract class CoverTestBase : AppTest() {

    protected lateinit var activity: FragmentActivity

    protected val unit: PoolUnit get() = backend.unitOf(StubBackend.READY_EMAIL)!!

    /** The unit's state as the stand-in holds it, read or changed under its lock. */
    protected fun <T> unit(block: PoolUnit.() -> T) = synchronized(backend) { unit.block() }

    protected abstract val hostId: Int

    protected val host get() = activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment

    protected val destination get() = host.navController.currentDestination?.id

    /** The fragment (or dialog fragment) of the current destination. */
    protected val current: Fragment get() = host.childFragmentManager.fragments.last()

    /** The user has granted the location permission and the phone has a GPS fix at [lat], [lng]. */
    protected fun grantLocation(lat: Double = 50.0755, lng: Double = 14.4378) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Taps the screen's map at ([x], [y]) and gives the position tapped. */
    protected fun tapMap(screen: FragmentCoverLocationBinding, x: Float, y: Float): LatLng {
        val map = screen.map.find<MapView>()!!
        check(map.width > x && map.height > y) { "The map is not laid out" }
        val at = map.latLngAt(x, y)
        val time = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        return at
    }

    protected inline fun <reified T : View> View.find(): T? = find(T::class.java)

    protected fun <T : View> View.find(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(type)?.let { return it }
        return null
    }
}
