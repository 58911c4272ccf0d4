/*
 * Renders the dashboard for one pool unit held in OverviewVM and turns taps into view model calls
 * or navigation. The fenlezaUnit observer redraws the mode, air, solar, water, cover, lights,
 * warning and aqua sections. Separate observers handle the open relay panel, the rotating water
 * level labels, backwash progress on a per-second tick, the lights state and the alarm being
 * shown. Label rotation runs on a java.util.Timer stored in the view model. Each new unit, and
 * each view teardown, cancels that timer and replaces it before new rotations are scheduled. The
 * cover button runs a permission, then location, then proximity chain through dialogs that report
 * back via fragment result listeners. A logout result from Settings restarts the login screen.
 */
package com.fenleza.poolcontrol.ui.main

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.data.enums.ResultStatus
import com.fenleza.poolcontrol.databinding.FragmentOverviewBinding
import com.fenleza.poolcontrol.databinding.LayoutOverviewModeBinding
import com.fenleza.poolcontrol.databinding.LayoutOverviewSolarBinding
import com.fenleza.poolcontrol.databinding.LayoutOverviewWatterBinding
import com.fenleza.poolcontrol.databinding.LayoutRelayControlsBinding
import com.fenleza.poolcontrol.datalayer.data.remote.model.ModeType
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.AlarmType
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.Backwash
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.CoverState
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.FenlezaUnit
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.OverflowType
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.WaterLevelStatus
import com.fenleza.poolcontrol.datalayer.utils.TimeHelper
import com.fenleza.poolcontrol.datalayer.utils.calculateBackwashProgressPercentage
import com.fenleza.poolcontrol.datalayer.utils.calculateBackwashRemainingTime
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.ui.login.LoginActivity
import com.fenleza.poolcontrol.ui.main.cover.AllowPermissionDialog
import com.fenleza.poolcontrol.ui.main.cover.CoverSetLocationDialog
import com.fenleza.poolcontrol.ui.main.cover.ILocationCheck
import com.fenleza.poolcontrol.ui.settings.SettingsActivity
import com.fenleza.poolcontrol.utils.extensions.navigateSafe
import com.fenleza.poolcontrol.utils.extensions.toStringOrPlaceholder
import com.norlarex.core.extensions.ignored
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Timer
import java.util.TimerTask

/**
 * The overridden viewModel, inflate and the init extension functions on the binding are the hooks
 * this fragment supplies to BaseFragment. hasLocationPermission is called on the context before
 * any cover navigation.
 */
class OverviewFragment : BaseFragment<FragmentOverviewBinding>(), ILocationCheck {

    companion object {
        /**
         * Request code sent with the Settings intent; onActivityResult acts only when this code
         * comes back together with ShouldLogoutResult.
         */
        const val SettingsActivityRequest = 100
        const val ShouldLogoutResult = 200
        /**
         * Milliseconds. It serves both as the backwash ViewFlipper interval and as the Timer
         * period for rotating labels, so each label stays 3 seconds.
         */
        const val ViewFlipInterval: Int = 3_000
    }

    /**
     * The Koin viewModel delegate scopes the instance to the fragment, so flippingTimer and the
     * LiveData values outlive a view recreation.
     */
    private val overviewVM: OverviewVM by viewModel()
    private val args: OverviewFragmentArgs by navArgs()

    override val viewModel: OverviewVM
        get() = overviewVM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A unit passed in the navigation arguments is posted at once so the screen can draw
        // before any network answer. refetchUnit then asks for a fresh copy.
        args.unit?.let(overviewVM::postUnit)
        if (args.refetchUnit) {
            overviewVM.fetchUnit()
        }
        // Both listeners go through handleCoverControlNavigation's dialogs, so they must be
        // registered before the cover button can be used.
        registerFragmentResultListeners()
    }

    override fun FragmentOverviewBinding.initViews() {
        initBackwashButtonViewFlipper(layoutRelayModules)
        // Only an in animation is set, so each new label fades in while the old one is replaced
        // without a fade.
        layoutWater.txtSwitcherWaterLevel.inAnimation = AnimationUtils.loadAnimation(
            context,
            android.R.anim.fade_in
        )
        layoutSolar.txtSwitcherTemp.inAnimation = AnimationUtils.loadAnimation(
            context,
            android.R.anim.fade_in
        )
    }

    override fun FragmentOverviewBinding.initObservers() {
        // The timer is reset first so rotation tasks from the previous unit stop before
        // handleSolarLayout or the water labels schedule new ones. The root stays hidden until the
        // first unit arrives. For the aqua view, an error string wins over the variables; a null
        // list is shown as empty.
        observe(overviewVM.fenlezaUnit) { unit ->
            cancelAndRecreateFlippingTimer()
            handleModeChoiceCard(layoutMode, unit)
            layoutAir.temperatureAir.temp = unit.airTemp
            handleSolarLayout(layoutSolar, unit)
            // The view model builds the water level labels from this unit; they return through
            // waterLevelWarnings and are drawn by handleWaterLevelLabels.
            overviewVM.createWaterLevelLabels(unit, resources)
            handleLayoutWater(layoutWater, unit)
            handleCoverOpenState(layoutRelayModules, unit)
            handleLightsControl(unit)
            handleWarningCount(this, unit)
            root.visibility = View.VISIBLE
            asinAquaView.isVisible = unit.asinAqua != null
            unit.asinAqua?.let { asinAqua ->
                if (!asinAqua.error.isNullOrBlank()) {
                    asinAquaView.setError(asinAqua.error)
                } else {
                    asinAquaView.setVariables(asinAqua.variables ?: emptyList())
                }
            }
        }
        observe(overviewVM.currentTimeEveryMinute) {
            layoutMode.txtCurrentTime.text = it
        }
        // A null relay means no panel is open, so both relay panels are closed.
        observeNullable(overviewVM.selectedRelay, ::handleRelayVisibility)
        observe(overviewVM.waterLevelWarnings, ::handleWaterLevelLabels)
        observe(overviewVM.backwash, ::handleBackwashVisibility)
        // The tick carries no backwash data and reads the current backwash value instead. Progress
        // is redrawn only while a backwash is active.
        observe(overviewVM.everySecondTick) {
            val backwash = overviewVM.backwash.value
            if (backwash?.isActive == true) {
                handleBackwashProgress(this, backwash)
            }
        }
        observe(overviewVM.relayLights) {
            handleLightsOnOffState(it.isActive)
        }
        observeNullable(overviewVM.selectedAlarm, ::handleAlarm)
    }

    override fun onResume() {
        super.onResume()
        // Fetches on every resume, so returning from Settings or another activity shows current
        // data.
        overviewVM.fetchUnit()
    }

    override fun onDestroyView() {
        // The timer's tasks hold this view's switchers; the unit observer starts them again with
        // the next view.
        cancelAndRecreateFlippingTimer()
        super.onDestroyView()
    }

    override fun FragmentOverviewBinding.initListeners() {
        // Each mode button only sends the chosen ModeType. The checked state is redrawn by
        // handleModeChoiceCard when the updated unit arrives.
        layoutMode.btnAuto.setOnOneClickListener {
            overviewVM.updateUnit(ModeType.Auto)
        }
        layoutMode.btnOff.setOnOneClickListener {
            overviewVM.updateUnit(ModeType.Off)
        }
        layoutMode.btnOn.setOnOneClickListener {
            overviewVM.updateUnit(ModeType.On)
        }
        // Launched for a result with SettingsActivityRequest; the logout check is in
        // onActivityResult.
        txtSettings.setOnOneClickListener {
            startActivityForResult(
                SettingsActivity.newInstance(
                    requireContext(),
                ), SettingsActivityRequest
            )
        }
        btnRefresh.setOnOneClickListener {
            overviewVM.fetchUnit()
        }
        // Visible only if unit.backwash.isAvailable == true
        layoutRelayModules.filterBackwashButton.root.setOnClickListener { overviewVM.hideOrShowRelay(RelayType.FilterBackwash) }
        // Any open relay panel is closed before the cover flow starts, so no relay panel stays
        // open behind its dialogs.
        layoutRelayModules.poolCoverButton.root.setOnOneClickListener {
            overviewVM.setSelectedRelay(null)
            handleCoverControlNavigation()
        }
        // With remote relay modules, the panel is closed and the relays dialog opens with the
        // unit. Without them, the lights panel toggles. Nothing happens before a unit has loaded.
        layoutRelayModules.lightsButton.root.setOnClickListener {
            overviewVM.fenlezaUnit.value?.let {
                if (it.relayModule.modules.isNotEmpty()) {
                    overviewVM.hideOrShowRelay(null)
                    navigateToRelaysFragment()
                } else {
                    overviewVM.hideOrShowRelay(RelayType.Lights)
                }
            }
        }
        layoutRelayModules.layoutFilterBackwash.btnStart.setOnOneClickListener {
            overviewVM.toggleBackwash(true)
        }
        layoutRelayModules.layoutFilterBackwash.btnStop.setOnOneClickListener {
            overviewVM.toggleBackwash(false)
        }
        binding.layoutRelayModules.layoutLightsControl.btnChangeColor.setOnOneClickListener {
            overviewVM.changeLightsColor()
        }
        binding.layoutRelayModules.layoutLightsControl.btnSyncLights.setOnOneClickListener {
            overviewVM.syncLights()
        }
        // The switch's new checked state is passed straight to toggleLights.
        binding.layoutRelayModules.layoutLightsControl.onOffSwitch.setOnCheckListener {
            overviewVM.toggleLights(it)
        }
        // The selected index from the warnings counter is passed to nextAlarm.
        warningsCount.setOnSelectionChange {
            overviewVM.nextAlarm(it)
        }
    }

    /**
     * Heating is shown as a radio pair set both ways. The triangle uses isInvisible, so it keeps
     * its space when heating is off.
     */
    private fun handleLayoutWater(binding: LayoutOverviewWatterBinding, unit: FenlezaUnit) {
        binding.temperatureWater.temp = unit.waterTemp
        val heating = unit.heating
        binding.radioWaterHeatingOn.isChecked = heating.isActive
        binding.radioWaterHeatingOff.isChecked = !heating.isActive
        binding.imgWaterLevelGreenTriangleIcon.isInvisible = !heating.isActive
        binding.txtHeatingTemp.text = getString(
            R.string.temperature_format,
            heating.requiredTemp.toStringOrPlaceholder(resources)
        )
        handleWaterLevel(binding, unit)
    }


    /**
     * The level title, switcher and group appear only when waterLevel is non-null. Filling takes
     * precedence over the status. NotOk and any other status change no radio, so the previous
     * check stays.
     */
    private fun handleWaterLevel(binding: LayoutOverviewWatterBinding, unit: FenlezaUnit) {
        binding.txtLevelTitle.isVisible = unit.waterLevel != null
        binding.txtSwitcherWaterLevel.isVisible = unit.waterLevel != null
        binding.groupWaterLevel.isVisible = unit.waterLevel != null
        if (unit.filling) {
            binding.radioWaterLevelFilling.isChecked = true
        } else {
            when (unit.waterLevelStatus) {
                WaterLevelStatus.Ok -> binding.radioWaterLevelOk.isChecked = true
                WaterLevelStatus.High -> binding.radioWaterLevelOver.isChecked = true
                WaterLevelStatus.Low -> binding.radioWaterLevelLow.isChecked = true
                WaterLevelStatus.NotOk -> ignored
                else -> {}
            }
        }
    }

    /**
     * The whole card hides when solar is unavailable, and nothing inside it is updated then. With
     * a SolarHighTemp alarm, the temperature view goes invisible but keeps its space, and the
     * switcher rotates the labels over it. Example: the labels cycle warning, high, temperature
     * and back every 3 seconds.
     */
    private fun handleSolarLayout(binding: LayoutOverviewSolarBinding, unit: FenlezaUnit) {
        binding.root.isVisible = unit.solar.isAvailable
        if (unit.solar.isAvailable) {
            binding.temperatureSolar.temp = unit.solarTemp
            binding.txtPumpTemperature.text = getString(
                R.string.temperature_format,
                unit.solar.temperature.toStringOrPlaceholder(resources)
            )
            val solar = unit.solar
            binding.radioOn.isChecked = solar.isActive
            binding.radioOff.isChecked = !solar.isActive
            binding.imgWaterLevelGreenTriangleIcon.isInvisible = !solar.isActive
            val hasHighTempAlarm = unit.alarms.contains(AlarmType.SolarHighTemp)
            binding.txtSwitcherTemp.isVisible =
                hasHighTempAlarm
            binding.temperatureSolar.isInvisible =
                hasHighTempAlarm

            if (hasHighTempAlarm) {
                startFlippingTexts(binding.txtSwitcherTemp, getSolarHighTempLabels(unit))
            }
        }
    }

    /**
     * Each pair holds label text and a color resource id, which startFlippingTexts resolves when
     * it shows the label.
     */
    private fun getSolarHighTempLabels(unit: FenlezaUnit) = listOf(
        getString(R.string.dashboard_warning_warning) to R.color.alert_background,
        getString(R.string.dashboard_warning_high) to R.color.redErrorBackground,
        getString(
            R.string.temperature_format,
            unit.solarTemp.toStringOrPlaceholder(resources)
        ) to R.color.alert_background
    )

    /**
     * Visibility follows the mode. On shows the nonstop text, Auto shows the clock, and Off shows
     * the all-stop text and hides the mode info. The warning layout is always hidden here, which
     * is why handleAlarm calls this to restore the card. Filtration power 0 checks radioOff.
     * Powers 1–4 map to Low, Medium, High and Overboost with a speed pump, and all map to On
     * without one; power 3 without a speed pump checks radioOn. Other values leave the group
     * cleared by clearCheck.
     */
    private fun handleModeChoiceCard(binding: LayoutOverviewModeBinding, unit: FenlezaUnit) {
        binding.txtNonstopFiltering.isVisible =
            unit.mode.modeType == ModeType.On
        binding.txtCurrentTime.isVisible =
            unit.mode.modeType == ModeType.Auto
        binding.timeline.mode = unit.mode
        binding.timeline.invalidate()
        binding.layoutModeInfo.isVisible = unit.mode.modeType != ModeType.Off
        binding.txtAllStop.isVisible = unit.mode.modeType == ModeType.Off
        binding.layoutWarning.root.isVisible = false
        when (unit.mode.modeType) {
            ModeType.Auto -> binding.btnAuto.isChecked = true
            ModeType.On -> binding.btnOn.isChecked = true
            ModeType.Off -> binding.btnOff.isChecked = true
            else -> ignored
        }
        binding.radioLow.isVisible = unit.hasSpeedPump
        binding.radioMedium.isVisible = unit.hasSpeedPump
        binding.radioHigh.isVisible = unit.hasSpeedPump
        binding.radioOverboost.isVisible = unit.hasSpeedPump
        binding.radioOff.isVisible = !unit.hasSpeedPump
        binding.radioOn.isVisible = !unit.hasSpeedPump
        binding.groupFiltration.clearCheck()
        when (unit.filtration.power) {
            0 -> binding.radioOff.isChecked = true
            1 -> if (unit.hasSpeedPump) binding.radioLow.isChecked = true else binding.radioOn.isChecked =
                true

            2 -> if (unit.hasSpeedPump) binding.radioMedium.isChecked = true else binding.radioOn.isChecked =
                true

            3 -> if (unit.hasSpeedPump) binding.radioHigh.isChecked = true else binding.radioOn.isChecked =
                true

            4 -> if (unit.hasSpeedPump) binding.radioOverboost.isChecked = true else binding.radioOn.isChecked =
                true
        }
        when (unit.filtration.overflow) {
            OverflowType.Over -> binding.radioDrainOverflow.isChecked = true
            OverflowType.Bottom -> binding.radioDrainBottom.isChecked = true
            else -> {}
        }
        when {
            unit.heating.antifreeze -> binding.radioAntifreezeActive.isChecked = true
            !unit.heating.antifreeze -> binding.radioAntifreezeInactive.isChecked = true
        }
    }

    /**
     * Alarms not in waterAlarms (other than SolarHighTemp), and SolarNoTemp, redraw the mode card
     * from the current unit to restore its normal content after an overview alarm has been cleared.
     */
    private fun handleAlarm(alarmType: AlarmType?) {
        // The tints and visibility are set first. The branches below then fill or redraw the
        // content.
        handleAlarmLayoutsVisibility(alarmType)
        when (alarmType) {
            AlarmType.SolarNoTemp -> {
                overviewVM.fenlezaUnit.value?.let { unit ->
                    handleModeChoiceCard(binding.layoutMode, unit)
                }
            }

            in AlarmType.waterAlarms, AlarmType.SolarHighTemp -> {
                // This branch is reached only with a non-null value, because null is neither in
                // the set nor equal to SolarHighTemp. A null alarm goes to the else branch.
                handleOverviewModeAlarm(alarmType!!)
            }

            else -> {
                overviewVM.fenlezaUnit.value?.let { unit ->
                    handleModeChoiceCard(binding.layoutMode, unit)
                }
                // Only cover alarm types change the texts; for other values the cover alarm texts
                // keep their previous content.
                handleCoverAlarm(alarmType)
            }
        }
    }

    /**
     * A mode alarm is any non-null alarm that is neither a cover alarm nor SolarNoTemp. Example:
     * CoverErrorPulses tints the cover button with the alert color and leaves the mode card
     * blurred. A null alarm clears both tints, hides both warning layouts and shows the mode info
     * and all-stop text.
     */
    private fun handleAlarmLayoutsVisibility(alarmType: AlarmType?) {
        val isOverviewModeAlarm =
            alarmType != null && alarmType !in AlarmType.coverAlarms && alarmType != AlarmType.SolarNoTemp
        val isCoverAlarm = alarmType != null && alarmType in AlarmType.coverAlarms
        binding.layoutRelayModules.poolCoverButton.background.setBackgroundTintList(
            ColorStateList.valueOf(
                getColor(
                    if (isCoverAlarm) {
                        R.color.alert_background
                    } else {
                        R.color.background_blur
                    }
                )
            )
        )
        binding.layoutMode.root.setBackgroundTintList(
            ColorStateList.valueOf(
                getColor(
                    if (!isOverviewModeAlarm) {
                        R.color.background_blur
                    } else {
                        R.color.alert_background
                    }
                )
            )
        )
        binding.layoutMode.layoutModeInfo.isVisible = !isOverviewModeAlarm
        binding.layoutMode.layoutWarning.root.isVisible = isOverviewModeAlarm
        binding.layoutMode.txtAllStop.isVisible = !isOverviewModeAlarm
        binding.layoutRelayModules.layoutCoverAlarm.root.isVisible = isCoverAlarm
    }

    /**
     * Nothing is drawn until a unit has loaded. The pump and water level lines are shown only for
     * WaterLevelHigh, so every other alarm hides them. The pump text depends on hasSpeedPump, and
     * the level is shown in centimeters.
     */
    private fun handleOverviewModeAlarm(alarmType: AlarmType) {
        overviewVM.fenlezaUnit.value?.let { unit ->
            binding.layoutMode.layoutWarning.apply {
                txtErrorPumpOn.isVisible = alarmType == AlarmType.WaterLevelHigh
                txtErrorWaterLevel.isVisible = alarmType == AlarmType.WaterLevelHigh
                when (alarmType) {
                    AlarmType.SolarHighTemp -> {
                        txtErrorTitle.text =
                            getString(R.string.alarm_high_temperature_title)
                        txtErrorMessage.text =
                            getString(R.string.alarm_high_temperature_message)
                    }

                    AlarmType.WaterLevelHigh -> {
                        txtErrorTitle.text =
                            getString(R.string.alarm_high_level_title)
                        txtErrorMessage.text =
                            getString(R.string.alarm_high_level_message)
                        txtErrorPumpOn.isVisible = true
                        txtErrorWaterLevel.isVisible = true
                        txtErrorPumpOn.text =
                            getString(
                                if (overviewVM.fenlezaUnit.value?.hasSpeedPump == true) {
                                    R.string.alarm_pump_on
                                } else {
                                    R.string.alarm_pump_off
                                }
                            )
                        txtErrorWaterLevel.text =
                            getString(
                                R.string.overview_centimeter_text_format,
                                unit.waterLevel.toStringOrPlaceholder(resources)
                            )
                    }

                    AlarmType.FillingExceeded -> {
                        txtErrorTitle.text =
                            getString(R.string.alarm_filling_time_exceeded_title)
                        txtErrorMessage.text =
                            getString(R.string.alarm_filling_time_exceeded_message)
                    }

                    AlarmType.SolarNoTemp -> ignored
                    AlarmType.SpeedPumpError -> {
                        txtErrorTitle.text =
                            getString(R.string.alarm_speed_pump_title)
                        txtErrorMessage.text =
                            getString(R.string.alarm_speed_pump_message)
                    }

                    else -> ignored
                }
            }
        }
    }

    private fun handleCoverAlarm(alarmType: AlarmType?) {
        binding.layoutRelayModules.layoutCoverAlarm.apply {
            when (alarmType) {
                AlarmType.CoverErrorPulses -> {
                    txtErrorTitle.text =
                        getString(R.string.alarm_cover_pulse_title)
                    txtErrorMessage.text =
                        getString(R.string.alarm_cover_pulse_message)
                }

                // Current and overheat errors share the overload texts.
                AlarmType.CoverErrorCurrent,
                AlarmType.CoverErrorOverheat -> {
                    txtErrorTitle.text =
                        getString(R.string.alarm_cover_overload_title)
                    txtErrorMessage.text =
                        getString(R.string.alarm_cover_overload_message)
                }

                else -> ignored
            }
        }
    }

    /**
     * Each relay's selected state, extension strip and panel follow the same comparison, so at
     * most one panel is open and null closes both.
     */
    private fun handleRelayVisibility(relay: RelayType?) {
        binding.layoutRelayModules.apply {
            filterBackwashButton.root.isSelected = relay == RelayType.FilterBackwash
            filterBackwashButton.viewExtension.isVisible = relay == RelayType.FilterBackwash
            layoutFilterBackwash.root.isVisible = relay == RelayType.FilterBackwash
            lightsButton.root.isSelected = relay == RelayType.Lights
            layoutLightsControl.root.isVisible = relay == RelayType.Lights
            lightsButton.viewExtension.isVisible = relay == RelayType.Lights
        }
    }

    /**
     * When backwash is unavailable, the button hides and the view model is told to hide the panel.
     * Start and Stop swap on isActive. The flipper and static label read the LiveData value rather
     * than the parameter, and a null value hides both.
     */
    private fun handleBackwashVisibility(backwash: Backwash) {
        binding.layoutRelayModules.filterBackwashButton.root.isVisible =
            backwash.isAvailable
        if (!backwash.isAvailable) overviewVM.hideBackwash()
        binding.layoutRelayModules.layoutFilterBackwash.btnStart.isVisible = !backwash.isActive
        binding.layoutRelayModules.layoutFilterBackwash.btnStop.isVisible = backwash.isActive
        binding.layoutRelayModules.layoutFilterBackwash.progressBackwash.isVisible = backwash.isActive
        binding.layoutRelayModules.layoutFilterBackwash.txtPercentage.isVisible = backwash.isActive
        binding.layoutRelayModules.filterBackwashButton.viewFlipper.isVisible =
            overviewVM.backwash.value?.isActive == true
        binding.layoutRelayModules.filterBackwashButton.txtBackwash.isVisible =
            overviewVM.backwash.value?.isActive == false
    }

    /**
     * The percentage drives both the bar and its text. The remaining seconds fill the count on the
     * button. Once the percentage reaches 100, the view model is told the backwash has finished.
     */
    private fun handleBackwashProgress(
        binding: FragmentOverviewBinding,
        backwash: Backwash
    ) {
        val percentage = backwash.calculateBackwashProgressPercentage()
        binding.layoutRelayModules.layoutFilterBackwash.progressBackwash.progress =
            percentage
        binding.layoutRelayModules.layoutFilterBackwash.txtPercentage.text =
            getString(
                R.string.percentage_format,
                percentage.toString()
            )
        binding.layoutRelayModules.filterBackwashButton.txtCount.text =
            TimeHelper.formatSecondsToMMSS(backwash.calculateBackwashRemainingTime())
        if (percentage == 100) {
            overviewVM.backwashFinished()
        }
    }

    /**
     * The RGB buttons appear only for RGB lights. The label prefers remote relays, then RGB, then
     * the plain title. With remote relays, the on/off group on the button is hidden.
     */
    private fun handleLightsControl(
        unit: FenlezaUnit
    ) {
        binding.layoutRelayModules.layoutLightsControl.layoutRgbButtons.isVisible =
            unit.relayModule.lightsRGB
        if (unit.relayModule.modules.isNotEmpty()) {
            binding.layoutRelayModules.lightsButton.txtLights.text =
                getString(R.string.overview_controls_lights_remote_relay)
            binding.layoutRelayModules.lightsButton.groupOnOff.isVisible = false
        } else if (unit.relayModule.lightsRGB) {
            binding.layoutRelayModules.lightsButton.txtLights.text =
                getString(R.string.overview_controls_lights_rgb)
        } else {
            binding.layoutRelayModules.lightsButton.txtLights.text =
                getString(R.string.overview_controls_lights_title)
        }
    }

    /**
     * showNext is called only when the current bulb image disagrees with the state. Repeated
     * emissions of the same state therefore do not flip the image. For example, showing imgBulbOff
     * while the lights are active moves to the next view.
     */
    private fun handleLightsOnOffState(isLightActive: Boolean) {
        binding.layoutRelayModules.layoutLightsControl.onOffSwitch.isChecked =
            isLightActive
        binding.layoutRelayModules.lightsButton.radioOn.isChecked = isLightActive
        binding.layoutRelayModules.lightsButton.radioOff.isChecked =
            !isLightActive

        if (binding.layoutRelayModules.layoutLightsControl.switcherBulbs.currentView == binding.layoutRelayModules.layoutLightsControl.imgBulbOff) {
            if (isLightActive) {
                binding.layoutRelayModules.layoutLightsControl.switcherBulbs.showNext()
            }
        } else if (!isLightActive) {
            binding.layoutRelayModules.layoutLightsControl.switcherBulbs.showNext()
        }
    }

    /**
     * Auto-start makes the flipper run whenever it is visible, and handleBackwashVisibility shows
     * it only while a backwash is active.
     */
    private fun initBackwashButtonViewFlipper(binding: LayoutRelayControlsBinding) {
        binding.filterBackwashButton.viewFlipper.apply {
            isAutoStart = true
            setInAnimation(requireContext(), android.R.anim.fade_in)
            setOutAnimation(requireContext(), android.R.anim.fade_out)
            setFlipInterval(ViewFlipInterval)
        }
    }

    private fun handleCoverOpenState(
        binding: LayoutRelayControlsBinding,
        unit: FenlezaUnit
    ) {
        // States other than Closed and Open change no radio, so the previous check stays.
        when (unit.coverState.state) {
            CoverState.Closed -> binding.poolCoverButton.radioClosed.isChecked =
                true

            CoverState.Open -> binding.poolCoverButton.radioOpen.isChecked = true
            else -> ignored
        }
    }

    /**
     * An empty list shows the placeholder on a transparent tint. A single label is shown
     * statically with its color. Two or more labels rotate through startFlippingTexts.
     */
    private fun handleWaterLevelLabels(labels: List<Pair<String, Int>>) {
        binding.layoutWater.apply {
            if (labels.isEmpty()) {
                txtSwitcherWaterLevel.setText(getString(R.string.text_placeholder))
                txtSwitcherWaterLevel.backgroundTintList =
                    ColorStateList.valueOf(getColor(R.color.transparent))
            } else if (labels.size == 1) {
                txtSwitcherWaterLevel.setBackgroundColor(
                    getColor(
                        labels[0].second
                    )
                )
                txtSwitcherWaterLevel.setText(labels[0].first)
            } else {
                startFlippingTexts(txtSwitcherWaterLevel, labels)
            }
        }
    }

    private fun startFlippingTexts(
        switcher: TextSwitcher,
        textsAndColors: List<Pair<String, Int>>
    ) {
        // The task runs on the Timer's own thread, so view changes are posted with runOnUiThread.
        // If no activity is attached, that tick is skipped and index does not advance. The modulo
        // picks the label; with three labels, index 4 shows the second one. Each call adds another
        // task to the same timer, and it runs until the timer is cancelled.
        overviewVM.flippingTimer.scheduleAtFixedRate(
            object : TimerTask() {
                private var index = 0

                override fun run() {
                    activity?.runOnUiThread {
                        // Show the next label together with its background color
                        val (text, color) = textsAndColors[index % textsAndColors.size]
                        switcher.setText(text)
                        switcher.setBackgroundColor(ContextCompat.getColor(switcher.context, color))
                        index++
                    }
                }
            }, 0, ViewFlipInterval.toLong()
        )
    }

    /**
     * A cancelled Timer rejects new tasks, so a fresh Timer is stored for later schedules. purge
     * drops the cancelled tasks from the old queue.
     */
    private fun cancelAndRecreateFlippingTimer() {
        overviewVM.flippingTimer.cancel()
        overviewVM.flippingTimer.purge()
        overviewVM.flippingTimer = Timer()
    }

    private fun handleWarningCount(
        binding: FragmentOverviewBinding,
        unit: FenlezaUnit
    ) {
        // The counter holds every alarm but shows only when there are two or more, and it returns
        // to the first alarm with each unit.
        binding.warningsCount.size = unit.alarms.size
        binding.warningsCount.isVisible = unit.alarms.size > 1
        binding.warningsCount.selectedIndex = 0
    }

    /**
     * The current unit is passed to the relays dialog; nothing happens before one has loaded.
     */
    private fun navigateToRelaysFragment() {
        overviewVM.fenlezaUnit.value?.let {
            findNavController().navigateSafe(
                OverviewFragmentDirections.actionOverviewFragmentToRelaysDialog(
                    it
                )
            )
        }
    }

    /**
     * Permission is checked first, then whether the unit has a location, then proximity. Example:
     * permission granted with a null location opens the set-location dialog. A granted permission
     * from the dialog reruns this chain.
     */
    private fun handleCoverControlNavigation() {
        overviewVM.fenlezaUnit.value?.let {
            val hasLocation = it.location != null
            if (requireContext().hasLocationPermission().not()) {
                showAllowPermissionDialog()
            } else if (!hasLocation) {
                navigateToSetLocation()
            } else {
                showNotCloseEnoughOrOperate()
            }
        }
    }

    private fun navigateToSetLocation() {
        findNavController().navigateSafe(
            OverviewFragmentDirections.actionOverviewFragmentToCoverSetLocationDialog()
        )
    }

    /**
     * A new observation of the proximity result is made on each call. True opens the operate
     * dialog; false opens the get-closer dialog.
     */
    private fun showNotCloseEnoughOrOperate() {
        observe(
            overviewVM.amICloseEnoughToUnit(
                requireContext(),
                overviewVM.fenlezaUnit.value
            )
        ) { closeEnoughToUnit ->
            if (closeEnoughToUnit) {
                showOperateDialog()
            } else {
                showCoverGetCloserDialog()
            }
        }
    }

    private fun showOperateDialog() {
        findNavController().navigateSafe(OverviewFragmentDirections.actionOverviewFragmentToCoverOperateDialog())
    }

    private fun showCoverGetCloserDialog() {
        findNavController().navigateSafe(OverviewFragmentDirections.actionOverviewToGetCloserDialog())
    }

    private fun showAllowPermissionDialog() {
        findNavController().navigateSafe(
            OverviewFragmentDirections.actionOverviewToAllowPermissionDialog(
                // 0 is used instead of null, safe args cannot take a nullable reference
                0
            )
        )
    }

    private fun registerFragmentResultListeners() {
        setCoverLocationDialogResult()
        setAllowPermissionsDialogResult()
    }

    /**
     * Only a ResultStatus of Ok moves on to the cover location screen; any other status is
     * ignored.
     */
    private fun setCoverLocationDialogResult() {
        setFragmentResultListener(CoverSetLocationDialog.RequestKey) { _, bundle ->
            if ((bundle[CoverSetLocationDialog.ResultStatusKey] as ResultStatus) == ResultStatus.Ok) {
                findNavController().navigateSafe(OverviewFragmentDirections.actionOverviewToCoverLocationFragment())
            }
        }
    }

    private fun setAllowPermissionsDialogResult() {
        // An Ok result restarts the cover chain, which now passes the permission step.
        setFragmentResultListener(AllowPermissionDialog.RequestKey) { _, bundle ->
            if ((bundle[AllowPermissionDialog.ResultStatusKey] as ResultStatus) == ResultStatus.Ok) {
                handleCoverControlNavigation()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The login screen is started and this activity is finished, so back navigation does not
        // return to the dashboard.
        if (requestCode == SettingsActivityRequest && resultCode == ShouldLogoutResult) {
            startActivity(
                LoginActivity.newInstance(
                    requireContext(),
                    true
                )
            )
            requireActivity().finish()
        }
    }

    /**
     * The relay controls that start requests are disabled while loading and enabled again when
     * loading ends.
     */
    override fun showLoading(show: Boolean) {
        binding.layoutRelayModules?.let {
            it.layoutLightsControl.onOffSwitch.isEnabled = !show
            it.lightsButton.root.isEnabled = !show
            it.filterBackwashButton.root.isEnabled = !show
            it.layoutFilterBackwash.btnStart.isEnabled = !show
            it.poolCoverButton.root.isEnabled = !show
        }
        super.showLoading(show)
    }

    /**
     * The binding is inflated from the fragment's own layoutInflater without a parent.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOverviewBinding.inflate(layoutInflater)
}
