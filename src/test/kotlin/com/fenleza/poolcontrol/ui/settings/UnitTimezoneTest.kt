/*
 * Tests the unit time zone screen: it loads the stored zone, changes it through a list dialog, and
 * keeps that dialog open when the activity is recreated. The dialog lists zone names with spaces,
 * while the backend stores the identifier with an underscore.
 */
package com.fenleza.poolcontrol.ui.settings

import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.ui.settings.timezone.UnitTimezoneFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UnitTimezoneTest : SettingsScreenTest() {

    @Test
    fun changeTheUnitTimeZone() {
        logIn()
        openSettings()
        val screen = openRow<UnitTimezoneFragment>("Unit time zone")
        val field = screen.find<EditText>(R.id.editTextTimeZone)
        val edit = screen.find<View>(R.id.btnEditTimezone)
        // The edit button is only enabled once the stored zone "Europe/Prague" is shown.
        settle { field.text.toString() == "Europe/Prague" && edit.isEnabled }

        edit.performClick()
        settle { dialogShows(activity.getString(R.string.firstTimeLogin_installationTimeZone)) }
        val zones = shownAlert()!!.listView as ListView
        // The item is found by its label, so the check does not depend on the list order.
        val newYork = (0 until zones.adapter.count).first { zones.adapter.getItem(it) == "America/New York" }
        zones.performItemClick(null, newYork, newYork.toLong())
        // "America/New York" is displayed, but "America/New_York" is what gets stored.
        settle { setting("timezone")["timezone"] == "America/New_York" }
        assertEquals("America/New York", field.text.toString())

        // Turned while the picker is open: the picker comes back.
        edit.performClick()
        settle { dialogShows(activity.getString(R.string.firstTimeLogin_installationTimeZone)) }
        // Recreating the activity while the dialog is open must bring the same dialog back.
        activity.recreate()
        settle { dialogShows(activity.getString(R.string.firstTimeLogin_installationTimeZone)) }
        assertTrue(dialogShows(activity.getString(R.string.firstTimeLogin_installationTimeZone)))
    }
}
