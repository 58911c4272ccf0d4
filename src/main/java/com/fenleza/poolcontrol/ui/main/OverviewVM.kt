/*
 * Holds the overview screen's state for one unit: the unit, its backwash, the lights relay, the
 * selected alarm and the open relay panel. postUnit spreads a fetched or updated unit over these
 * separate LiveData fields, so fetchUnit, updateUnit and backwashFinished all refresh the same
 * fields. Two coroutines started in init emit a one-second tick and a minute clock until the view
 * model is cleared. The fragment replaces flippingTimer, and onCleared cancels it.
 */
package com.fenleza.poolcontrol.ui.main

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.datalayer.data.remote.model.ModeType
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.AlarmType
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.Backwash
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.FenlezaUnit
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.RemoteRelay
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.WaterLevelStatus
import com.fenleza.poolcontrol.datalayer.data.repository.ScreensRepository
import com.fenleza.poolcontrol.datalayer.utils.TimeHelper
import com.fenleza.poolcontrol.ui.base.BaseVM
import java.util.Timer
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OverviewVM(private val screensRepository: ScreensRepository) : BaseVM() {

    private val _fenlezaUnit = MutableLiveData<FenlezaUnit>()
    val fenlezaUnit: LiveData<FenlezaUnit> = _fenlezaUnit

    /** Water level texts with their background colours, shown in turn when there are several. */
    private val _waterLevelWarnings = MutableLiveData<List<Pair<String, Int>>>()
    val waterLevelWarnings: LiveData<List<Pair<String, Int>>> = _waterLevelWarnings

    private val _currentTimeEveryMinute = MutableLiveData<String>()
    val currentTimeEveryMinute: LiveData<String> = _currentTimeEveryMinute

    private val _everySecondTick = MutableLiveData<Long>()
    val everySecondTick: LiveData<Long> = _everySecondTick

    /** The inline panel that is open under the relay buttons, or null. */
    private val _selectedRelay = MutableLiveData<RelayType?>()
    val selectedRelay: LiveData<RelayType?> = _selectedRelay

    private val _backwash = MutableLiveData<Backwash>()
    val backwash: LiveData<Backwash> = _backwash

    private val _relayLights = MutableLiveData<RemoteRelay>()
    val relayLights: LiveData<RemoteRelay> = _relayLights

    private val _selectedAlarm = MutableLiveData<AlarmType?>()
    val selectedAlarm: LiveData<AlarmType?> = _selectedAlarm

    /** Drives the flipping texts; replaced by the fragment whenever a new unit is shown. */
    var flippingTimer = Timer()

    init {
        viewModelScope.launch {
            while (true) {
                _currentTimeEveryMinute.value = TimeHelper.formatSecondsToHHMM(TimeHelper.getCurrentTimeInSec().toLong())
                // Waits until the next full minute, so later updates land on minute boundaries.
                // Example: 37 seconds past the minute gives (60 - 37) * 1000 = 23000 ms.
                delay((60 - TimeHelper.getCurrentTimeInSec() % 60) * 1000L)
            }
        }
        viewModelScope.launch {
            while (true) {
                // Setting value directly works because viewModelScope runs on the main thread.
                _everySecondTick.value = System.currentTimeMillis()
                delay(1000)
            }
        }
    }

    fun postUnit(unit: FenlezaUnit) {
        // postValue lets repository coroutines call this from any thread. The selected alarm goes
        // back to the unit's first alarm, or to null when there are none.
        _fenlezaUnit.postValue(unit)
        _backwash.postValue(unit.backwash)
        _relayLights.postValue(unit.relay)
        _selectedAlarm.postValue(unit.alarms.firstOrNull())
    }

    fun fetchUnit() = launchWithRetry { postUnit(screensRepository.fetchUnit()) }

    fun updateUnit(mode: ModeType) = launchWithRetry { postUnit(screensRepository.updateUnitWithResponse(mode)) }

    /** The water level, preceded by a warning while the level is too high. */
    fun createWaterLevelLabels(unit: FenlezaUnit, resources: Resources) {
        val level = unit.waterLevel
        // Without a level the list becomes empty rather than keeping the old labels.
        if (level == null) {
            _waterLevelWarnings.value = emptyList()
            return
        }
        val levelText = resources.getString(R.string.centimeter_format, level.roundToInt())
        // A WaterLevelHigh alarm takes precedence over the status. Example: a level of 123.6 is
        // rounded to 124 for the text. With the alarm set, three entries result, and without it
        // one entry, green only when the status is Ok.
        _waterLevelWarnings.value = when {
            AlarmType.WaterLevelHigh in unit.alarms -> listOf(
                resources.getString(R.string.dashboard_warning_warning) to R.color.alert_background,
                resources.getString(R.string.dashboard_warning_high) to R.color.redErrorBackground,
                levelText to R.color.alert_background
            )
            unit.waterLevelStatus == WaterLevelStatus.Ok -> listOf(levelText to R.color.green)
            else -> listOf(levelText to R.color.alert_background)
        }
    }

    /** Opens the given panel, or closes it when it is already open. */
    fun hideOrShowRelay(relay: RelayType?) {
        // Example: selecting the same relay twice opens and then closes its panel. Selecting
        // another relay while one is open switches to that one.
        _selectedRelay.value = if (_selectedRelay.value == relay) null else relay
    }

    fun setSelectedRelay(relay: RelayType?) {
        _selectedRelay.value = relay
    }

    fun hideBackwash() {
        // Only the backwash panel is closed here. Any other open panel stays as it is.
        if (_selectedRelay.value == RelayType.FilterBackwash) _selectedRelay.value = null
    }

    fun toggleBackwash(activate: Boolean) = launchWithRetry {
        _backwash.postValue(screensRepository.toggleBackwash(activate))
    }

    /** The backwash has run its time: shown as stopped, and the unit is fetched again. */
    fun backwashFinished() {
        // The local copy shows as inactive at once, before the new fetch returns the server's
        // state. With no backwash received yet, nothing changes locally.
        _backwash.value?.let { _backwash.value = it.copy(isActive = false) }
        fetchUnit()
    }

    /**
     * On error, the current value is posted again, so observers receive the unchanged lights state
     * once more.
     */
    fun toggleLights(activate: Boolean) = launchWithRetry(onError = { _, _ -> _relayLights.postValue(_relayLights.value) }) {
        _relayLights.postValue(screensRepository.toggleLights(activate))
    }

    /**
     * The result of the call is not stored; the screen state changes only through later fetches.
     */
    fun syncLights() = launchWithRetry { screensRepository.syncLights() }

    fun changeLightsColor() = launchWithRetry { screensRepository.changeLightsColor() }

    fun nextAlarm(index: Int) {
        // Indexes into the alarms of the unit shown. An index past the end, or no unit yet, gives
        // null.
        _selectedAlarm.value = _fenlezaUnit.value?.alarms?.getOrNull(index)
    }

    override fun onCleared() {
        // Only the timer is cancelled here. The two clock coroutines end when viewModelScope is
        // cancelled.
        flippingTimer.cancel()
    }
}
