/*
 * Robolectric tests of the extension module screen, opened as settings row 8 and showing one
 * RelayModuleView for each relay. The views are compared with the backend's relay modules through
 * modules(), which reads each name and relayReaction under the backend's lock. One test renames a
 * relay and turns off its cover-close reaction. The other checks that a module that is not
 * connected leaves the relays unchangeable.
 */
package com.fenleza.poolcontrol.ui.settings

import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.FragmentExtensionModuleBinding
import com.fenleza.poolcontrol.ui.base.views.RelayModuleView
import com.fenleza.poolcontrol.ui.settings.extensionmodule.ExtensionModuleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ExtensionModuleTest : SettingsScreenTest() {

    /**
     * Binds the shown screen's view on each read, so it reflects the current relay views.
     */
    private val relays get() = FragmentExtensionModuleBinding.bind(shownScreen!!.requireView()).relays

    private fun relay(index: Int) = relays.getChildAt(index) as RelayModuleView

    private fun open() {
        // Row 8 must open this screen; the test then settles until both relay views exist.
        assertTrue(openScreen(8) is ExtensionModuleFragment)
        settle { relays.childCount == 2 }
    }

    /**
     * Pairs of each relay's name and relayReaction.
     */
    private fun modules() = synchronized(backend) { unit.relayModules.map { it.name to it.relayReaction } }

    @Test
    fun relaysAreRenamedAndTheirCoverCloseReactionSet() {
        open()
        // Each row's label is "Relay n", and its edit field holds the stored name.
        assertEquals(listOf("Relay 1" to "Fountain", "Relay 2" to "Garden"), (0..1).map {
            relay(it).binding.relayName.let { name -> name.txtName.text.toString() to name.edtName.text.toString() }
        })

        relay(0).binding.relayName.edtName.apply {
            // The name is committed by the Done editor action, not by typing alone.
            setText("Pump house")
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        settle { modules()[0].first == "Pump house" }
        settle { relay(0).binding.relayName.edtName.text.toString() == "Pump house" }
        // Renaming relay 0 leaves its reaction false.
        assertEquals(listOf("Pump house" to false, "Garden" to true), modules())

        // No on the second relay's cover-close switch turns its reaction off in the backend.
        click(relay(1).binding.coverCloseSwitch.binding.btnNo)
        settle { !modules()[1].second }
        assertEquals(listOf("Pump house" to false, "Garden" to false), modules())
        // Looks the views up again and waits for two children before checking that the chosen No
        // shows white text.
        settle { relays.childCount == 2 && relay(1).binding.coverCloseSwitch.binding.btnNo.currentTextColor == ContextCompat.getColor(activity, R.color.white) }
        assertEquals(ContextCompat.getColor(activity, R.color.white), relay(1).binding.coverCloseSwitch.binding.btnNo.currentTextColor)
    }

    @Test
    fun relaysOfAnInactiveModuleCannotBeChanged() {
        // The module is marked as not connected before the screen opens.
        synchronized(backend) { unit.relayModuleConnected = false }
        open()
        with(relay(0).binding) {
            // The relays container is disabled and the name field cannot take focus, so a tap on
            // Yes must leave both modules as they were.
            assertFalse(relays.isEnabled)
            assertFalse(relayName.edtName.isFocusable)
            click(coverCloseSwitch.binding.btnYes)
        }
        settle()
        assertEquals(listOf("Fountain" to false, "Garden" to true), modules())
    }
}
