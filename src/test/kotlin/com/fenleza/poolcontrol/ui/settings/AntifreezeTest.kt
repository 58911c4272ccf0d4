/*
 * One Robolectric test of the antifreeze settings screen, opened from the settings list by its
 * title. It checks the loaded temperature, pump speed and switch, then picks a new temperature and
 * a new speed and checks each value in the backend's "antifreeze" setting. It then turns
 * antifreeze off and checks that both rows are disabled and the temperature is kept.
 */
package com.fenleza.poolcontrol.ui.settings

import android.view.View
import android.widget.TextView
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.ui.base.views.OnOffSwitch
import com.fenleza.poolcontrol.ui.settings.antifreeze.AntifreezeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AntifreezeTest : SettingsScreenTest() {

    @Test
    fun antifreezeTemperatureSpeedAndSwitch() {
        logIn()
        openSettings()
        val screen = openRow<AntifreezeFragment>("Antifreeze")
        val switch = screen.find<OnOffSwitch>(R.id.switchAntifreeze)
        val temperature = screen.find<TextView>(R.id.txtActivateValue)
        val speed = screen.find<TextView>(R.id.txtPumpSpeedValue)
        // "3 °C" in the activation field shows that the settings have been loaded.
        settle { temperature.text.toString() == "3 °C" }
        assertTrue(switch.isChecked)
        assertEquals("Low", speed.text.toString())
        assertEquals(View.VISIBLE, screen.find<View>(R.id.pumpSpeed).visibility)

        screen.find<View>(R.id.activation).performClick()
        // pick(4) is expected to set the activation temperature to 5 °C, stored as filtrationTemp
        // 5.0.
        pick(4)
        settle { temperature.text.toString() == "5 °C" }
        assertEquals(5.0, setting("antifreeze")["filtrationTemp"].let { (it as Number).toDouble() }, 0.0)

        screen.find<View>(R.id.pumpSpeed).performClick()
        // pick(3) is expected to show "High" and store pumpSpeed as 3.0.
        pick(3)
        settle { speed.text.toString() == "High" }
        assertEquals(3.0, setting("antifreeze")["pumpSpeed"].let { (it as Number).toDouble() }, 0.0)

        switch.binding.powerSwitch.performClick()
        // Turning antifreeze off stores false and disables the activation and pump speed rows,
        // without resetting filtrationTemp.
        settle { setting("antifreeze")["antifreeze"] == false && !screen.find<View>(R.id.activation).isEnabled }
        assertFalse(screen.find<View>(R.id.pumpSpeed).isEnabled)
        assertEquals(5.0, setting("antifreeze")["filtrationTemp"].let { (it as Number).toDouble() }, 0.0)
    }
}
