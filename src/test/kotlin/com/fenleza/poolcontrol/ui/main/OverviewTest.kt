/*
 * Logs in, opens MainActivity through an ActivityController and checks the overview fragment's
 * cards against the ready account's PoolUnit on the backend. Tests change the unit's fields first,
 * then make the screen read them again by resuming, by pressing refresh or by letting the
 * one-second ticker run. They then compare texts, checked radios, visibility and tint colours.
 * What the screen writes, such as mode, lights or backwash, is checked on the unit afterwards. The
 * fragment and its binding are looked up anew on each use.
 */
package com.fenleza.poolcontrol.ui.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.fenleza.poolcontrol.AppTest
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.FragmentOverviewBinding
import com.fenleza.poolcontrol.datalayer.data.remote.model.ModeType
import com.fenleza.poolcontrol.ui.MainActivity
import com.fenleza.poolcontrol.ui.base.views.BigTemperatureView
import com.fenleza.poolcontrol.ui.login.LoginActivity
import com.fenleza.poolcontrol.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.backend.PoolUnit
import stubs.backend.StubBackend
import java.time.Duration
import java.time.Instant

/** The dashboard against the stand-in backend, after a login. */
class OverviewTest : AppTest() {

    /**
     * Kept as a controller rather than only the activity, so that tests can pause and resume it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Throws if the ready account has no unit.
     */
    private val unit: PoolUnit get() = backend.unitOf(StubBackend.READY_EMAIL)!!

    /**
     * The cast throws if the navigation host shows a fragment other than the overview.
     */
    private val overview
        get() = (controller.get().supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as OverviewFragment

    private val v get() = FragmentOverviewBinding.bind(overview.requireView())

    private fun openOverview() {
        logIn()
        // setup takes the activity through create, start and resume, so the first load begins
        // here.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle { overview.view?.visibility == View.VISIBLE }
    }

    /** Lets the view model's one-second ticker run. */
    private fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun BigTemperatureView.text() = findViewById<TextView>(R.id.txtTemperature).text.toString()

    private fun color(res: Int) = controller.get().getColor(res)

    private fun string(res: Int) = controller.get().getString(res)

    /** No alarms: the level below the high mark, a cool solar panel, no fault. */
    private fun clearAlarms() {
        // Tests call this before openOverview, so the first load already shows none of these
        // alarms.
        unit.faults.clear()
        // 20.0 sits below the high mark, unlike the 32.0 cm reported in the dashboard test.
        unit.waterLevelRaw = 20.0
        unit.solarTempRaw = 40.0
    }

    @Test
    fun dashboardShowsTheUnitOnResumeAndOnRefresh() {
        openOverview()
        // Read from the unit's view so the power and drain checks hold whatever the unit starts
        // with.
        val filtration = unit.view()["filtration"] as Map<*, *>
        with(v.layoutMode) {
            assertTrue(btnAuto.isChecked)
            assertEquals(ModeType.Auto, timeline.mode?.modeType)
            assertTrue(txtCurrentTime.text.matches(Regex("\\d\\d:\\d\\d")))
            // The power number indexes the five radios in order, e.g. 2 selects radioMedium.
            val power = listOf(radioOff, radioLow, radioMedium, radioHigh, radioOverboost)[(filtration["power"] as Number).toInt()]
            assertTrue(power.isChecked)
            // OVER expects the overflow drain; any other value expects the bottom drain.
            assertTrue((if (filtration["overflow"] == "OVER") radioDrainOverflow else radioDrainBottom).isChecked)
            assertTrue(radioAntifreezeActive.isChecked)
        }
        assertEquals("20.5", v.layoutAir.temperatureAir.text())
        with(v.layoutWater) {
            assertEquals("26.8", temperatureWater.text())
            assertTrue(radioWaterHeatingOn.isChecked)
            assertEquals("28.0 °C", txtHeatingTemp.text.toString())
            assertTrue(radioWaterLevelOver.isChecked)
        }
        with(v.layoutSolar) {
            assertTrue(root.isVisible)
            assertEquals("30.0 °C", txtPumpTemperature.text.toString())
            // Too hot: the flipping warning takes the temperature's place.
            assertTrue(txtSwitcherTemp.isVisible)
            assertEquals(View.INVISIBLE, temperatureSolar.visibility)
        }
        with(v.layoutRelayModules) {
            assertTrue(poolCoverButton.radioClosed.isChecked)
            assertEquals(string(R.string.overview_controls_lights_remote_relay), lightsButton.txtLights.text.toString())
            assertTrue(filterBackwashButton.root.isVisible)
        }
        assertTrue(v.asinAquaView.isVisible)
        assertEquals("7.2", v.asinAquaView.binding.txtFirstValue.text.toString())
        assertEquals("Redox mV", v.asinAquaView.binding.txtSecondLabel.text.toString())
        // The first of the three alarms colours the mode card.
        assertEquals(color(R.color.alert_background), v.layoutMode.root.backgroundTintList!!.defaultColor)
        assertEquals(string(R.string.alarm_high_level_title), v.layoutMode.layoutWarning.txtErrorTitle.text.toString())
        // The high-level alarm carries the measured level, 32.0 cm here, which clearAlarms lowers
        // to 20.0.
        assertEquals("32.0 cm", v.layoutMode.layoutWarning.txtErrorWaterLevel.text.toString())

        // Pausing and resuming must fetch the unit again, since the changed air reading only
        // appears afterwards.
        unit.airTempRaw = 30.0
        controller.pause().resume()
        settle { v.layoutAir.temperatureAir.text() == "29.2" }
        assertEquals("29.2", v.layoutAir.temperatureAir.text())

        // A missing air reading shows the empty placeholder after a refresh, rather than keeping
        // the old value.
        unit.airTempRaw = null
        v.btnRefresh.performClick()
        settle { v.layoutAir.temperatureAir.text() == string(R.string.settings_water_filling_empty) }
        assertEquals(string(R.string.settings_water_filling_empty), v.layoutAir.temperatureAir.text())
    }

    @Test
    fun switchesTheMode() {
        clearAlarms()
        // Removing two periods from the auto mode leaves only the adjacent ones that the drawing
        // step checks.
        unit.settings["modes/auto"] = unit.settings.getValue("modes/auto") - "filtrationAfternoon" - "filtrationNight"
        openOverview()
        // Drawing joins the adjacent periods 07-09 and 09-15 without changing the unit's.
        v.layoutMode.timeline.draw(Canvas(Bitmap.createBitmap(240, 20, Bitmap.Config.ARGB_8888)))
        // 9 * 3600 = 32400 s, i.e. 09:00, so the mode object keeps its own morning stop after
        // drawing.
        assertEquals(9 * 3600.0, v.layoutMode.timeline.mode!!.filtrationMorning!!.stopSec, 0.0)
        // On writes "on" to the unit and swaps the time display for the nonstop note.
        v.layoutMode.btnOn.performClick()
        settle { v.layoutMode.timeline.mode?.modeType == ModeType.On }
        assertEquals("on", unit.mode)
        assertTrue(v.layoutMode.txtNonstopFiltering.isVisible)
        assertFalse(v.layoutMode.txtCurrentTime.isVisible)

        // Off writes "off", hides the mode info and checks the power card's Off radio.
        v.layoutMode.btnOff.performClick()
        settle { v.layoutMode.timeline.mode?.modeType == ModeType.Off }
        assertEquals("off", unit.mode)
        assertTrue(v.layoutMode.txtAllStop.isVisible)
        assertFalse(v.layoutMode.layoutModeInfo.isVisible)
        assertTrue(v.layoutMode.radioOff.isChecked)
    }

    @Test
    fun stepsThroughTheAlarms() {
        openOverview()
        // The counter is warningsCount's first child, and each click moves it to the next alarm.
        val counter = v.warningsCount.getChildAt(0)
        val count = counter.findViewById<TextView>(R.id.txtCount)
        val warning = v.layoutMode.layoutWarning
        assertTrue(v.warningsCount.isVisible)
        assertEquals("1/3", count.text.toString())
        // The pump note shows only for the first alarm.
        assertTrue(warning.txtErrorPumpOn.isVisible)

        counter.performClick()
        assertEquals("2/3", count.text.toString())
        assertEquals(string(R.string.alarm_high_temperature_title), warning.txtErrorTitle.text.toString())
        assertTrue(warning.root.isVisible)
        assertFalse(warning.txtErrorPumpOn.isVisible)

        counter.performClick()
        assertEquals("3/3", count.text.toString())
        assertEquals(string(R.string.alarm_filling_time_exceeded_title), warning.txtErrorTitle.text.toString())

        // After 3/3 the counter wraps back to 1/3 and to the first alarm's title.
        counter.performClick()
        assertEquals("1/3", count.text.toString())
        assertEquals(string(R.string.alarm_high_level_title), warning.txtErrorTitle.text.toString())
    }

    @Test
    fun coverAlarmsGoToThePoolCoverButtonAndClear() {
        clearAlarms()
        // A cover fault is not counted among the mode card's alarms: the counter stays hidden and
        // the cover button takes the alert tint.
        unit.cover.state = "errorPulses"
        openOverview()
        with(v.layoutRelayModules) {
            assertFalse(v.warningsCount.isVisible)
            assertTrue(layoutCoverAlarm.root.isVisible)
            assertEquals(string(R.string.alarm_cover_pulse_title), layoutCoverAlarm.txtErrorTitle.text.toString())
            assertEquals(color(R.color.alert_background), poolCoverButton.background.backgroundTintList!!.defaultColor)
            assertEquals(color(R.color.background_blur), v.layoutMode.root.backgroundTintList!!.defaultColor)
            assertTrue(v.layoutMode.layoutModeInfo.isVisible)

            unit.cover.state = "closed"
            // Once the cover reports closed, a refresh removes the alarm and restores the button's
            // normal tint.
            v.btnRefresh.performClick()
            settle { !layoutCoverAlarm.root.isVisible }
            assertFalse(layoutCoverAlarm.root.isVisible)
            assertEquals(color(R.color.background_blur), poolCoverButton.background.backgroundTintList!!.defaultColor)
        }
    }

    @Test
    fun startsAndStopsABackwash() {
        openOverview()
        with(v.layoutRelayModules) {
            // Clicking the button selects it and opens the backwash panel before anything is sent.
            filterBackwashButton.root.performClick()
            assertTrue(filterBackwashButton.root.isSelected)
            assertTrue(layoutFilterBackwash.root.isVisible)

            layoutFilterBackwash.btnStart.performClick()
            settle { layoutFilterBackwash.btnStop.isVisible }
            // Starting sets a stop time on the unit, which stopping clears again.
            assertTrue(unit.backwashStop != null)
            assertTrue(filterBackwashButton.viewFlipper.isVisible)
            // The selected alarm stays on the mode card.
            assertTrue(v.layoutMode.layoutWarning.root.isVisible)
            // One tick updates the progress and countdown; right after the start the percentage is
            // 0, and the countdown pattern accepts 02 or 03 minutes in case the minute turns over.
            tick()
            assertEquals("0 %", layoutFilterBackwash.txtPercentage.text.toString())
            assertTrue(filterBackwashButton.txtCount.text.matches(Regex("0[23]:\\d\\d")))

            layoutFilterBackwash.btnStop.performClick()
            settle { layoutFilterBackwash.btnStart.isVisible }
            assertEquals(null, unit.backwashStop)
            assertFalse(layoutFilterBackwash.progressBackwash.isVisible)
        }
    }

    @Test
    fun backwashProgressRunsToItsEnd() {
        openOverview()
        with(v.layoutRelayModules) {
            val now = Instant.now().epochSecond
            // Worked example: start 900 s ago and stop in 900 s, so 900 of 1800 s have passed,
            // giving 50 %, with about 15 minutes left, shown as 14:xx or 15:xx depending on the
            // second.
            unit.backwashStart = now - 900
            unit.backwashStop = now + 900
            v.btnRefresh.performClick()
            settle { filterBackwashButton.viewFlipper.isVisible }
            tick()
            assertEquals(50, layoutFilterBackwash.progressBackwash.progress)
            assertEquals("50 %", layoutFilterBackwash.txtPercentage.text.toString())
            assertTrue(filterBackwashButton.txtCount.text.matches(Regex("1[45]:\\d\\d")))

            // At 100 % the backwash is shown as ended and the unit fetched again.
            unit.backwashStart = Instant.now().epochSecond - 180
            // The run is now 182 s long and ends 2 s from now; the 2.5 s real sleep puts the end
            // in the past before the tick.
            unit.backwashStop = Instant.now().epochSecond + 2
            v.btnRefresh.performClick()
            settle { layoutFilterBackwash.btnStop.isVisible }
            Thread.sleep(2500)
            tick()
            // Reaching the end shows the start button again and hides the countdown.
            settle { layoutFilterBackwash.btnStart.isVisible }
            assertTrue(layoutFilterBackwash.btnStart.isVisible)
            assertFalse(filterBackwashButton.viewFlipper.isVisible)
        }
    }

    @Test
    fun lightsPanelSwitchesAndColoursTheLights() {
        // With no relay modules the lights button shows the RGB label instead of the remote relay
        // one seen on the dashboard.
        unit.relayModules.clear()
        openOverview()
        with(v.layoutRelayModules) {
            assertEquals(string(R.string.overview_controls_lights_rgb), lightsButton.txtLights.text.toString())
            lightsButton.root.performClick()
            assertTrue(layoutLightsControl.root.isVisible)
            assertTrue(layoutLightsControl.layoutRgbButtons.isVisible)

            // The switch writes to the unit, and the bulb switcher shows the lit image once the
            // unit reports on.
            layoutLightsControl.onOffSwitch.binding.powerSwitch.performClick()
            settle { lightsButton.radioOn.isChecked }
            assertTrue(unit.lightsOn)
            assertSame(layoutLightsControl.imgBulbOn, layoutLightsControl.switcherBulbs.currentView)

            // Change colour steps the unit's colour to 1, and sync sets it back to 0.
            layoutLightsControl.btnChangeColor.performClick()
            settle { unit.lightColor == 1 }
            assertEquals(1, unit.lightColor)
            layoutLightsControl.btnSyncLights.performClick()
            settle { unit.lightColor == 0 }
            assertEquals(0, unit.lightColor)

            layoutLightsControl.onOffSwitch.binding.powerSwitch.performClick()
            settle { lightsButton.radioOff.isChecked }
            assertFalse(unit.lightsOn)
            assertSame(layoutLightsControl.imgBulbOff, layoutLightsControl.switcherBulbs.currentView)

            // Refused: the toast shows, and the switch goes back, as the lights stay off
            backend.unitFailure = 403
            // The refused tap must end with the switch unchecked again, so settle waits for both
            // the toast and that reset.
            layoutLightsControl.onOffSwitch.binding.powerSwitch.performClick()
            settle { ShadowToast.getTextOfLatestToast() != null && !layoutLightsControl.onOffSwitch.isChecked }
            assertEquals(string(R.string.unknown_error_message), ShadowToast.getTextOfLatestToast())
            assertFalse(layoutLightsControl.onOffSwitch.binding.powerSwitch.isChecked)
        }
    }

    @Test
    fun settingsLinkOpensSettingsAndALogoutResultEndsTheSession() {
        openOverview()
        v.txtSettings.performClick()
        // nextStartedActivity removes the settings intent from the queue, so the later read sees
        // only the login activity.
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, started.component!!.className)

        // Delivering ShouldLogoutResult as the settings activity's result code must end the
        // session: the activity finishes and starts LoginActivity.
        shadowOf(controller.get()).receiveResult(started, OverviewFragment.ShouldLogoutResult, null)
        settle { controller.get().isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        assertTrue(controller.get().isFinishing)
    }
}
