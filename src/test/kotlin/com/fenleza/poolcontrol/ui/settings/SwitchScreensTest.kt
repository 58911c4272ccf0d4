/*
 * Tests the settings screens whose main control is an on/off switch: flow control, solar, variable
 * speed pump and lights. Each test logs in, opens the row by title, waits for the switch to
 * reflect the stored state, then clicks it. It waits for the backend's stored setting to change
 * before checking the switch. Two tests follow effects beyond the switch itself: the speed pump
 * setting hiding the antifreeze pump speed, and a failed change on the lights screen.
 */
package com.fenleza.poolcontrol.ui.settings

import android.view.View
import android.widget.TextView
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.ui.base.views.LabelSwitchView
import com.fenleza.poolcontrol.ui.base.views.OnOffSwitch
import com.fenleza.poolcontrol.ui.settings.antifreeze.AntifreezeFragment
import com.fenleza.poolcontrol.ui.settings.flow.FlowControlFragment
import com.fenleza.poolcontrol.ui.settings.lights.LightsFragment
import com.fenleza.poolcontrol.ui.settings.solar.SolarFragment
import com.fenleza.poolcontrol.ui.settings.speedpump.VariableSpeedPumpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The settings screens that switch one thing on or off. */
class SwitchScreensTest : SettingsScreenTest() {

    @Test
    fun flowControlSwitchesTheSensor() {
        logIn()
        openSettings()
        val switch = openRow<FlowControlFragment>("Flow control").find<OnOffSwitch>(R.id.flowSwitch)
        settle { switch.isChecked }

        switch.binding.powerSwitch.performClick()
        // The backend is checked first, then the switch, because the two update at different
        // times.
        settle { setting("water-flow")["active"] == false }
        settle { !switch.isChecked }
        assertFalse(switch.isChecked)
    }

    @Test
    fun solarPumpAndItsTemperature() {
        logIn()
        openSettings()
        val screen = openRow<SolarFragment>("Solar")
        val switch = screen.find<OnOffSwitch>(R.id.switchPumpForSolarPanel)
        val temperature = screen.find<TextView>(R.id.txtSolarTemperature)
        settle { temperature.text.toString() == "30 °C" }
        // With solar on, the temperature is enabled; 30 °C is the stored value.
        assertTrue(switch.isChecked && temperature.isEnabled)

        // Off: the temperature can't be set.
        switch.binding.powerSwitch.performClick()
        settle { setting("solar")["active"] == false && !temperature.isEnabled }

        switch.binding.powerSwitch.performClick()
        settle { setting("solar")["active"] == true && temperature.isEnabled }
        temperature.performClick()
        // The temperature picker's index equals the degrees: index 45 shows "45 °C" and stores
        // 45.0.
        pick(45)
        settle { temperature.text.toString() == "45 °C" }
        assertEquals(45.0, setting("solar")["solarTemp"])
    }

    @Test
    fun variableSpeedPumpDecidesWhetherAntifreezeOffersAPumpSpeed() {
        logIn()
        openSettings()
        val switch = openRow<VariableSpeedPumpFragment>("Variable speed pump").find<OnOffSwitch>(R.id.pumpSwitch)
        settle { switch.isChecked }
        switch.binding.powerSwitch.performClick()
        settle { setting("speed-pump")["active"] == false }

        // back() returns to the home screen so that the antifreeze row can be opened next.
        back()
        val antifreeze = openRow<AntifreezeFragment>("Antifreeze")
        // Waits for the antifreeze data to load before checking that the pump speed row is hidden.
        settle { antifreeze.find<TextView>(R.id.txtActivateValue).text.toString() == "3 °C" }
        assertEquals(View.GONE, antifreeze.find<View>(R.id.pumpSpeed).visibility)
    }

    @Test
    fun rgbLightsOnAndOffAndBackWhenTheUnitIsOffline() {
        logIn()
        openSettings()
        val screen = openRow<LightsFragment>("Lights")
        val switch = screen.find<LabelSwitchView>(R.id.lightsSwitch)
        settle { switch.isChecked }

        switch.binding.powerSwitch.performClick()
        settle { setting("lights-rgb")["active"] == false }
        settle { !switch.isChecked }
        assertFalse(switch.isChecked)

        // A failed change puts the switch back where the unit is.
        backend.unitFailure = 499
        switch.binding.powerSwitch.performClick()
        // With unitFailure set, the click brings up the device-failure dialog, and the switch
        // stays off. The stored value stays false as well.
        settle { screen.showsDeviceFailure() && !switch.isChecked }
        assertTrue(screen.showsDeviceFailure())
        assertFalse(switch.isChecked)
        assertEquals(false, setting("lights-rgb")["active"])
    }
}
