/*
 * Robolectric tests that log in, start MainActivity, open the relays dialog from the overview's
 * lights button and compare what it shows and does with the unit the backend holds for
 * READY_EMAIL. The properties host, shown, dialog and v are looked up again on each read, so they
 * always reflect the nav host's current fragments and the dialog's current view. Each test first
 * changes the unit, then calls openRelaysDialog, then acts on the switches. After the dialog
 * closes, the test reads OverviewFragmentArgs to see what the dialog handed back to the overview.
 */
package com.fenleza.poolcontrol.ui.main

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.fenleza.poolcontrol.AppTest
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.FragmentOverviewBinding
import com.fenleza.poolcontrol.databinding.FragmentRemoteRelaysDialogBinding
import com.fenleza.poolcontrol.ui.MainActivity
import com.fenleza.poolcontrol.ui.base.views.LabeledOnOffSwitchView
import com.fenleza.poolcontrol.ui.main.relays.RemoteRelaysDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.PoolUnit
import stubs.backend.StubBackend
import java.time.Duration

/** The relays dialog, opened from the dashboard's lights button of a unit with relay modules. */
class RelaysDialogTest : AppTest() {

    /**
     * Set only by openRelaysDialog, so reading host, shown, dialog or v before that call throws.
     */
    private lateinit var activity: MainActivity

    /**
     * The `!!` makes any test fail at once if the backend has no unit for READY_EMAIL.
     */
    private val unit: PoolUnit get() = backend.unitOf(StubBackend.READY_EMAIL)!!

    private val host
        get() = activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment

    private val shown get() = host.childFragmentManager.fragments

    /**
     * single() throws when there is no RemoteRelaysDialog or more than one, so read this only
     * while exactly one dialog is open.
     */
    private val dialog get() = shown.filterIsInstance<RemoteRelaysDialog>().single()

    /**
     * requireView throws once the dialog's view is gone, so this binding is usable only between
     * openRelaysDialog and closing the dialog.
     */
    private val v get() = FragmentRemoteRelaysDialogBinding.bind(dialog.requireView())

    /**
     * The cast fails if the primary navigation fragment is null or is not the OverviewFragment.
     */
    private fun overview() = host.childFragmentManager.primaryNavigationFragment as OverviewFragment

    private fun openRelaysDialog() {
        // Logging in before the activity is built lets MainActivity start as a logged-in user.
        logIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The overview's binding is only used after its view is visible, so the lights button
        // exists when clicked.
        settle { overview().view?.visibility == View.VISIBLE }
        FragmentOverviewBinding.bind(overview().requireView()).layoutRelayModules.lightsButton.root.performClick()
        // Waits for the dialog's view as well as the fragment, because v binds through
        // requireView.
        settle { shown.any { it is RemoteRelaysDialog && it.view != null } }
    }

    /**
     * index is the child position in layoutRelays, e.g. 0 for "Fountain" and 1 for the second
     * relay; an index past the last child makes getChildAt return null and the call fail.
     */
    private fun relay(index: Int) =
        v.layoutRelays.getChildAt(index).findViewById<LabeledOnOffSwitchView>(R.id.labeledSwitch)

    private fun LabeledOnOffSwitchView.label() = binding.txtLabel.text.toString()

    /**
     * Clicks the inner power switch, the way a tap does, rather than setting the checked state
     * directly.
     */
    private fun LabeledOnOffSwitchView.flip() = binding.switchOnOff.binding.powerSwitch.performClick()

    /** Past the 2 s the controls stay frozen after a switch. */
    private fun waitFreeze() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))

    @Test
    fun switchesLightsAndRelaysAndReturnsTheNewStates() {
        // A blank name is expected to show the default label for the second relay, "Relay 2".
        unit.relayModules[1].name = " "
        openRelaysDialog()
        assertEquals(activity.getString(R.string.relay_module_default_pool_lights_rgb), v.poolLightsSwitch.label())
        assertTrue(v.layoutRgbButtons.isVisible)
        assertEquals(2, v.layoutRelays.childCount)
        assertEquals("Fountain", relay(0).label())
        assertEquals("Relay 2", relay(1).label())
        // These starting states come from the unit: relay 0 off, relay 1 on.
        assertFalse(relay(0).isChecked)
        assertTrue(relay(1).isChecked)

        v.poolLightsSwitch.flip()
        settle { unit.lightsOn }
        assertTrue(unit.lightsOn)
        // Switching the lights disables the other switches; waitFreeze's 2100 ms is just past the
        // 2 s freeze, after which relay 0 is enabled again.
        assertFalse(relay(0).binding.switchOnOff.binding.powerSwitch.isEnabled)
        waitFreeze()
        assertTrue(relay(0).binding.switchOnOff.binding.powerSwitch.isEnabled)

        v.btnChangeColor.performClick()
        // One press of the colour button is expected to set the unit's lightColor to 1.
        settle { unit.lightColor == 1 }
        assertEquals(1, unit.lightColor)

        relay(0).flip()
        // newRelays is set once the dialog has states to hand back; the test waits for it before
        // checking the unit and the switch.
        settle { dialog.viewModel.newRelays != null }
        assertTrue(unit.relayModules[0].active)
        assertTrue(relay(0).isChecked)

        // Back while the controls are still frozen: the overview gets the new relay states.
        v.txtBack.performClick()
        settle { shown.none { it is RemoteRelaysDialog } && overview().view?.visibility == View.VISIBLE }
        waitFreeze()
        // Reads what the dialog passed back: relay 0 of the unit in the overview's arguments must
        // be active.
        val args = OverviewFragmentArgs.fromBundle(overview().requireArguments())
        assertTrue(args.unit!!.relayModule.modules[0].isActive)
        // The dialog returned to the one overview rather than stacking a second one.
        assertEquals(null, host.navController.previousBackStackEntry)
    }

    @Test
    fun moduleNotConnectedShowsADialogAndRefetches() {
        // With the module reported as not connected, the relay switch request cannot take effect.
        unit.relayModuleConnected = false
        openRelaysDialog()
        relay(0).flip()
        settle { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        // The switch goes back to the state the module still has.
        assertFalse(relay(0).isChecked)
        // last() takes the newest AlertDialog, since dialogs shown earlier in the test may still
        // be in the list.
        val alert = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        assertEquals(
            activity.getString(R.string.relay_module_default_module_not_active),
            alert.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
        )

        // Confirming the alert closes the relays dialog and asks the overview to load the unit
        // again through refetchUnit.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { shown.none { it is RemoteRelaysDialog } && overview().view?.visibility == View.VISIBLE }
        assertTrue(OverviewFragmentArgs.fromBundle(overview().requireArguments()).refetchUnit)
        assertEquals(null, host.navController.previousBackStackEntry)
    }
}
