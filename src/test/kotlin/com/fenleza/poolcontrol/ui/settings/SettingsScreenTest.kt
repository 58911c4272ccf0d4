package com.fenleza.poolcontrol.ui.settings

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenleza.poolcontrol.AppTest
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.ui.base.views.SettingsRowTextView
import com.fenleza.poolcontrol.ui.dialog.deviceinuse.DeviceFailureDialogFragment
import org.junit.Assert.assertTrue
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.JsonObject
import stubs.backend.StubBackend

/** Opens the settings the way the user reaches them and reads the stand-in's unit. */
abstract class SettingsScreenTest : AppTest() {

    /**
     * Set by openSettings; reading it earlier throws.
     */
    protected lateinit var activity: SettingsActivity

    protected fun openSettings(): SettingsActivity {
        // setup() takes the activity through create, start and resume to visible.
        activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The home is ready once all 14 rows are laid out.
        settle { menuRows().size == 14 }
        return activity
    }

    protected fun menuRows(): List<SettingsRowTextView> {
        val rows = activity.findViewById<RecyclerView>(R.id.settingsRecyclerView)
        // Only rows laid out as children are listed.
        return (0 until rows.childCount).map { rows.getChildAt(it) as SettingsRowTextView }
    }

    protected val shownScreen: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Taps the menu row with this title and returns the screen it opened. */
    protected inline fun <reified F : Fragment> openRow(title: String): F {
        menuRows().first { it.title == title }.performClick()
        // The fragment can exist before its view, so the view is waited for.
        settle { (shownScreen as? F)?.view != null }
        val screen = shownScreen
        // The message names the screen that opened instead.
        assertTrue("$title opened $screen", screen is F)
        return screen as F
    }

    /**
     * Logs in, starts the settings, waits for the home's data (the firmware version is stored
     * then) and taps the row at [position]; returns the screen shown.
     */
    protected fun openScreen(position: Int): Fragment {
        logIn()
        openSettings()
        // The serial appears with the home's data, so the firmware version is stored by then.
        settle { activity.findViewById<TextView>(R.id.txtSerialNumber)!!.text.isNotEmpty() }
        return tapRow(position)
    }

    /** Taps the settings home's row at [position] (the home must be shown); returns the screen shown. */
    protected fun tapRow(position: Int): Fragment {
        val rows = activity.findViewById<RecyclerView>(R.id.settingsRecyclerView)!!
        // Measured and laid out by hand so that a view holder exists for the position; the tall
        // limit lets rows lower in the list be bound as well.
        rows.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST)
        )
        rows.layout(0, 0, 1080, rows.measuredHeight)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Returns the first screen other than the home, whichever it is.
        settle { shownScreen !is SettingsFragment }
        return shownScreen!!
    }

    protected fun <V : View> Fragment.find(id: Int): V = requireView().findViewById(id)

    /**
     * Fails once the account is deleted; such tests use backend.unitOf directly.
     */
    protected val unit get() = backend.unitOf(StubBackend.READY_EMAIL)!!

    /** A settings resource of the logged-in unit as the stand-in holds it. */
    protected fun setting(name: String): JsonObject = synchronized(backend) { unit.settings.getValue(name) }

    /** A settings resource of the logged-in unit as the stand-in sends it, e.g. "backwash". */
    protected fun stored(name: String): JsonObject = synchronized(backend) { unit.readSetting(name) }

    /** The alert dialog on screen, if any (the loading dialog is no alert). */
    protected fun shownAlert(): AlertDialog? =
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }

    /** Picks the entry at [index] in the picker dialog on screen and confirms it. */
    protected fun pick(index: Int) {
        // Waits for a dialog that holds a picker, not just any alert.
        settle { shownAlert()?.let { findPicker(it.window!!.decorView) } != null }
        val dialog = shownAlert()!!
        // The value is set directly, without scroll events.
        findPicker(dialog.window!!.decorView)!!.value = index
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** Whether the alert dialog on screen shows this text. */
    protected fun dialogShows(text: String): Boolean =
        shownAlert()?.let { dialog -> views(dialog.window!!.decorView).any { (it as? TextView)?.text?.toString() == text } } == true

    /** Whether the screen shows the dialog of an unreachable or busy unit. */
    protected fun Fragment.showsDeviceFailure() = childFragmentManager.fragments.any { it is DeviceFailureDialogFragment }

    protected fun pressBack() {
        activity.onBackPressedDispatcher.onBackPressed()
        // Does not wait for network replies; callers settle for those.
        idle()
    }

    protected fun back() {
        pressBack()
        // Waits until the home's view is back.
        settle { (shownScreen as? SettingsFragment)?.view != null }
    }

    /** Clicks [view] after the one-click interval, so repeated clicks on one view all count. */
    protected fun click(view: View) {
        // The clock moves one second so the one-click interval has passed before the click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        idle()
    }

    /** Runs what is due on the main looper, without waiting for the network. */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The dialog of the picker dialog fragment [tag] shown by [fragment]. */
    protected fun dialogOf(fragment: Fragment, tag: String): Dialog {
        // The dialog fragment is added after the click has been handled, so its tag is waited for.
        settle { fragment.childFragmentManager.findFragmentByTag(tag) != null }
        return (fragment.childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!
    }

    protected fun pickersOf(dialog: Dialog): List<NumberPicker> = views(dialog.window!!.decorView).filterIsInstance<NumberPicker>()

    /**
     * displayedValues can hold more labels than the range, so only the range's count is kept and
     * last() is the last choice.
     */
    protected fun NumberPicker.shown(): List<String> = displayedValues.take(maxValue - minValue + 1)

    protected fun findPicker(view: View) = views(view).firstNotNullOfOrNull { it as? NumberPicker }
}
