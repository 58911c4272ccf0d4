package com.fenleza.poolcontrol.ui.settings

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenleza.poolcontrol.AppTest
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.ui.base.views.SettingsRowTextView
import com.fenleza.poolcontrol.ui.dialog.deviceinuse.DeviceFailureDialogFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import stubs.backend.JsonObject
import stubs.backend.StubBackend

/** Opens the settings the way the user reaches them and reads the stand-in's unit. */
abstract class SettingsScreenTest : AppTest() {

    protected lateinit var activity: SettingsActivity

    protected fun openSettings(): SettingsActivity {
        activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settle { menuRows().size == 14 }
        return activity
    }

    protected fun menuRows(): List<SettingsRowTextView> {
        val rows = activity.findViewById<RecyclerView>(R.id.settingsRecyclerView)
        return (0 until rows.childCount).map { rows.getChildAt(it) as SettingsRowTextView }
    }

    protected val shownScreen: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Taps the menu row with this title and returns the screen it opened. */
    protected inline fun <reified F : Fragment> openRow(title: String): F {
        menuRows().first { it.title == title }.performClick()
        settle { (shownScreen as? F)?.view != null }
        val screen = shownScreen
        assertTrue("$title opened $screen", screen is F)
        return screen as F
    }

    protected fun <V : View> Fragment.find(id: Int): V = requireView().findViewById(id)

    /** A settings resource of the logged-in unit as the stand-in holds it. */
    protected fun setting(name: String): JsonObject =
        synchronized(backend) { backend.unitOf(StubBackend.READY_EMAIL)!!.settings.getValue(name) }

    /** The alert dialog on screen, if any (the loading dialog is no alert). */
    protected fun shownAlert(): AlertDialog? =
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }

    /** Picks the entry at [index] in the picker dialog on screen and confirms it. */
    protected fun pick(index: Int) {
        settle { shownAlert()?.let { findPicker(it.window!!.decorView) } != null }
        val dialog = shownAlert()!!
        findPicker(dialog.window!!.decorView)!!.value = index
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** Whether the alert dialog on screen shows this text. */
    protected fun dialogShows(text: String): Boolean =
        shownAlert()?.let { dialog -> views(dialog.window!!.decorView).any { (it as? TextView)?.text?.toString() == text } } == true

    /** Whether the screen shows the dialog of an unreachable or busy unit. */
    protected fun Fragment.showsDeviceFailure() = childFragmentManager.fragments.any { it is DeviceFailureDialogFragment }

    protected fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle { (shownScreen as? SettingsFragment)?.view != null }
    }

    private fun findPicker(view: View) = views(view).firstNotNullOfOrNull { it as? NumberPicker }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
