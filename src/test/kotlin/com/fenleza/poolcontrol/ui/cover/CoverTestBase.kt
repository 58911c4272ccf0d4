package com.fenleza.poolcontrol.ui.cover

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.fenleza.poolcontrol.AppTest
import com.fenleza.poolcontrol.databinding.FragmentCoverLocationBinding
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import stubs.backend.PoolUnit
import stubs.backend.StubBackend

/** Helpers shared by the cover tests: the nav host, the unit, the map. */
abstract class CoverTestBase : AppTest() {

    protected lateinit var activity: FragmentActivity

    /**
     * The ready account's unit; the `!!` fails if the backend has none for it.
     */
    protected val unit: PoolUnit get() = backend.unitOf(StubBackend.READY_EMAIL)!!

    /** The unit's state as the stand-in holds it, read or changed under its lock. */
    protected fun <T> unit(block: PoolUnit.() -> T) = synchronized(backend) { unit.block() }

    protected abstract val hostId: Int

    protected val host get() = activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment

    protected val destination get() = host.navController.currentDestination?.id

    /** The fragment (or dialog fragment) of the current destination. */
    protected val current: Fragment get() = host.childFragmentManager.fragments.last()

    /** Taps the screen's map at ([x], [y]) and gives the position tapped. */
    protected fun tapMap(screen: FragmentCoverLocationBinding, x: Float, y: Float): LatLng {
        val map = screen.map.find<MapView>()!!
        // latLngAt is only meaningful on a laid-out map, and a tap outside its bounds would miss
        // it.
        check(map.width > x && map.height > y) { "The map is not laid out" }
        // The position is read before the tap, as the tap moves the camera.
        val at = map.latLngAt(x, y)
        val time = SystemClock.uptimeMillis()
        // Down and up at one point 50 ms apart make a tap rather than a drag.
        map.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        return at
    }

    /**
     * The first view of type T that views(this) yields, or null.
     */
    protected inline fun <reified T : View> View.find(): T? = views(this).firstNotNullOfOrNull { it as? T }
}
