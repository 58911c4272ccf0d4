package com.fenleza.poolcontrol.ui.poolcover

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenleza.poolcontrol.AppTest
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.datalayer.data.repository.ScreensRepository
import com.fenleza.poolcontrol.ui.settings.SettingsActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.CoverMotor
import stubs.backend.PoolUnit
import stubs.backend.StubBackend

/** Goes from the settings home to the pool-cover screens the way the user does. */
abstract class PoolCoverTestBase : AppTest() {

    protected lateinit var activity: SettingsActivity

    protected val unit: PoolUnit get() = backend.unitOf(StubBackend.READY_EMAIL)!!

    protected val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    protected val destination get() = navController.currentDestination?.id

    /** The fragment (or dialog fragment) of the current destination. */
    protected val current: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.fragments.last()

    /** Logs in, lets the unit be cached as the overview does, and opens the pool-cover menu. */
    protected fun openPoolCover() {
        logIn()
        runBlocking { koin<ScreensRepository>().fetchUnit() }
        activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settle()
        val rows = requireNotNull(activity.findViewById<RecyclerView>(R.id.settingsRecyclerView))
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle { destination == R.id.poolCoverFragment }
    }

    /** The user has granted the location permission and the phone has a GPS fix at [lat], [lng]. */
    protected fun grantLocation(lat: Double = 50.0755, lng: Double = 14.4378) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        })
    }

    /** The socket session the stand-in holds for the app: "ProgStart", "TestStart" or null. */
    protected fun session() = synchronized(backend) { backend.sockets.firstOrNull()?.session }

    /** The cover motor of the unit, read under the backend's lock. */
    protected fun <T> cover(read: CoverMotor.() -> T) = synchronized(backend) { unit.cover.read() }

    protected fun <T : View> view(id: Int): T = requireNotNull(current.requireView().findViewById<T>(id))

    protected fun click(id: Int) {
        view<View>(id).performClick()
    }

    /** [settle] with more time, for the socket and the cover motor (one step each 400 ms). */
    protected fun await(until: () -> Boolean) {
        repeat(3) { settle(until); if (until()) return }
    }

    /** Lets [ms] of main-looper time pass (view-model delays, one-click guards). */
    protected fun advance(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    protected fun latestAlert() = ShadowDialog.getLatestDialog() as? AlertDialog

    protected fun text(id: Int) = view<TextView>(id).text.toString()

    /** In the picker dialog that is open: checks the preselected entry, picks [index] and confirms. */
    protected fun pick(preselected: Int, index: Int) {
        settle { latestAlert()?.isShowing == true }
        val dialog = latestAlert()!!
        val picker = (dialog.window!!.decorView as ViewGroup).find(NumberPicker::class.java)!!
        assertEquals(preselected, picker.value)
        picker.value = index
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /** The stored settings resource [name] of the unit, as the stand-in holds it. */
    protected fun setting(name: String) = synchronized(backend) { unit.readSetting(name) }

    protected fun <T : View> ViewGroup.find(type: Class<T>): T? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (type.isInstance(child)) return type.cast(child)
            if (child is ViewGroup) child.find(type)?.let { return it }
        }
        return null
    }
}
