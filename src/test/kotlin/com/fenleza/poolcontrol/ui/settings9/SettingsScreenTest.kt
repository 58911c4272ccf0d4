package com.fenleza.poolcontrol.ui.settings9

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenleza.poolcontrol.AppTest
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.ui.settings.SettingsActivity
import com.fenleza.poolcontrol.ui.settings.SettingsFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.JsonObject
import stubs.backend.StubBackend
import java.time.Duration

/** Opens the settings screens of issue 9 the way the user does: through the settings home's rows. */
abstract class SettingsScreenTest : AppTest() {

    protected lateinit var activity: SettingsActivity

    protected val unit get() = backend.unitOf(StubBackend.READY_EMAIL)!!

    /** A stored settings resource of the logged-in unit, e.g. "backwash". */
    protected fun stored(name: String): JsonObject = synchronized(backend) { unit.readSetting(name) }

    /** Logs in, starts the settings and taps the home's row at [position]; returns the screen shown. */
    protected fun openScreen(position: Int): Fragment {
        logIn()
        activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settle { activity.findViewById<TextView>(R.id.txtSerialNumber)!!.text.isNotEmpty() }
        return tapRow(position)
    }

    /** Taps the settings home's row at [position] (the home must be shown); returns the screen shown. */
    protected fun tapRow(position: Int): Fragment {
        val rows = activity.findViewById<RecyclerView>(R.id.settingsRecyclerView)!!
        rows.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST)
        )
        rows.layout(0, 0, 1080, rows.measuredHeight)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle { screen() !is SettingsFragment }
        return screen()
    }

    protected fun pressBack() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    protected fun screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Clicks [view] after the one-click interval, so repeated clicks on one view all count. */
    protected fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        idle()
    }

    /** Runs what is due on the main looper, without waiting for the network. */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The dialog of the picker dialog fragment [tag] shown by [fragment]. */
    protected fun dialogOf(fragment: Fragment, tag: String): Dialog {
        settle { fragment.childFragmentManager.findFragmentByTag(tag) != null }
        return (fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!
    }

    protected fun pickersOf(dialog: Dialog): List<NumberPicker> = dialog.window!!.decorView.all().filterIsInstance<NumberPicker>()

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    protected fun NumberPicker.shown(): List<String> = displayedValues.take(maxValue - minValue + 1)
}
