/*
 * One Robolectric test of the AsinAqua settings screen. It checks the screen with the analyser
 * READY_ANALYSER set, removes it through the confirmation dialog, and types a new serial number
 * and adds it. After each change it reads the backend's "asin-aqua" setting and checks which of
 * the Add and Remove buttons shows and whether the serial field is editable.
 */
package com.fenleza.poolcontrol.ui.settings

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.ui.settings.asinaqua.AsinAquaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.StubBackend

class AsinAquaTest : SettingsScreenTest() {

    private fun confirmRemoval(screen: AsinAquaFragment) {
        // Removal needs the confirmation dialog; only its positive button removes the analyser.
        screen.find<View>(R.id.btnRemove).performClick()
        settle { dialogShows(activity.getString(R.string.settings_asin_aqua_delete_confirm_title)) }
        shownAlert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun removeAndAddTheAnalyser() {
        logIn()
        openSettings()
        val screen = openRow<AsinAquaFragment>("AsinAqua")
        val serial = screen.find<EditText>(R.id.editTxtSerialNumber)
        val add = screen.find<View>(R.id.btnAdd)
        val remove = screen.find<View>(R.id.btnRemove)
        // While an analyser is set, the serial field is read-only and Add is hidden.
        settle { serial.text.toString() == StubBackend.READY_ANALYSER }
        assertFalse(serial.isEnabled)
        assertEquals(View.GONE, add.visibility)

        confirmRemoval(screen)
        // Removal clears serialNumber in the backend and swaps Remove for Add.
        settle { setting("asin-aqua")["serialNumber"] == null && add.visibility == View.VISIBLE }
        assertEquals(View.GONE, remove.visibility)
        assertTrue(serial.isEnabled && serial.text.isEmpty())
        // Add stays disabled while the serial field is empty.
        assertFalse(add.isEnabled)

        serial.setText("AQ-7000")
        // Typing a serial enables Add at once, with no need to settle.
        assertTrue(add.isEnabled)
        add.performClick()
        // Adding shows a confirmation dialog, stores the serial, and makes the field read-only
        // again.
        settle { dialogShows(activity.getString(R.string.settings_asin_aqua_added_title)) }
        assertEquals("AQ-7000", setting("asin-aqua")["serialNumber"])
        assertEquals(View.VISIBLE, remove.visibility)
        assertFalse(serial.isEnabled)
    }
}
