/*
 * Loads the automatic-mode settings through SettingsRepository, keeps an editable ModeUI copy, and
 * writes each user edit straight back with another save. Every Mode the repository returns, from
 * the first fetch or from a save, goes into _modeStatus. The modeStatus mapping then rebuilds
 * currentMode and the shared list of filtration boundary times, and checks them. If the check
 * fails, the automatic schedule is reset to defaults, saved, and a reset dialog event is posted.
 * Time edits change the boundary list first and then copy it back into the four day parts, so
 * neighbouring parts always share their boundary times.
 */
package com.fenleza.poolcontrol.ui.settings.modesettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.fenleza.poolcontrol.data.models.settings.DayPart
import com.fenleza.poolcontrol.data.models.settings.FiltrationUI
import com.fenleza.poolcontrol.data.models.settings.ModeConvertor
import com.fenleza.poolcontrol.data.models.settings.ModeUI
import com.fenleza.poolcontrol.data.models.settings.TimeIntervalPickerValue
import com.fenleza.poolcontrol.datalayer.data.remote.model.Mode
import com.fenleza.poolcontrol.datalayer.data.remote.model.ModeType
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.OverflowType
import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.datalayer.utils.textTimeToInt
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.fenleza.poolcontrol.ui.base.views.Time
import com.norlarex.architecture.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlin.math.roundToInt

class ModeSettingsVM(
    private val modeConverter: ModeConvertor,
    private val settingsRepo: SettingsRepository
) : BaseVM() {

    /**
     * Set only in storeMode. Any getter or update that runs before the first Mode has been mapped
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var currentMode: ModeUI

    private val _modeStatus = SingleLiveEvent<Mode>()

    /**
     * Transformations.map runs this block only while modeStatus has an active observer. Without
     * one, storeMode never runs and currentMode is never set.
     */
    val modeStatus: LiveData<ModeUI> = Transformations.map(_modeStatus) {
        storeMode(it!!)
        return@map currentMode
    }

    /**
     * Up to four boundaries in this order: morning start, morning stop, day stop, afternoon stop.
     * Each slot is shared by two adjacent parts, and slot 0 also serves as the night stop.
     */
    private var filtrationTimes = mutableListOf<String>()

    val showFiltrationTimesIntervalDialog = SingleLiveEvent<TimeIntervalPickerValue>()
    val showFiltrationIntervalsResetDialog = SingleLiveEvent<Boolean>()

    init {
        fetchMode()
    }

    /**
     * The repository's answer is posted back into _modeStatus, so the first storeMode happens
     * through the mapping above.
     */
    private fun fetchMode(): Job = launchWithRetry {
        settingsRepo.fetchModeSettings(ModeType.Auto).let {
            _modeStatus.postValue(it)
        }
    }

    val currentVsPumpSpeed: Int
        get() = currentMode.vsPumpSpeed ?: 0

    val currentTemp: Int?
        get() = currentMode.requiredTemperature?.roundToInt()

    fun getFiltrationModes(mode: ModeUI) =
        modeConverter.filtrationModes(mode)

    fun updateRelayReaction(isOn: Boolean) {
        updateCurrentModeSettings(relayReaction = isOn)
    }

    fun updateTempSuperior(isOn: Boolean) {
        updateCurrentModeSettings(tempSuperior = isOn)
    }

    fun updateTemperature(requiredTemp: Int?) {
        updateCurrentModeSettings(requiredTemp = requiredTemp)
    }

    fun updateVsPumpSpeed(speed: Int?) {
        updateCurrentModeSettings(vsSpeedPump = speed)
    }

    /**
     * getFiltration returns a copy, so currentMode changes only through setFiltration. If that day
     * part is null, the null passed on changes nothing, but a save still runs.
     */
    fun updatePump(dayPart: DayPart, speed: Int) {
        setFiltration(dayPart, getFiltration(dayPart)?.copy(power = speed))
    }

    fun updateFlow(dayPart: DayPart, flow: OverflowType) {
        setFiltration(dayPart, getFiltration(dayPart)?.copy(overflow = flow))
    }

    /**
     * Because slots are shared, editing the Morning stop (slot 1) also moves the DuringDay start.
     */
    fun updateTime(dayPart: DayPart, timeType: Time, time: String) {
        getPositionInTimesForAutoMode(dayPart, timeType).let {
            filtrationTimes[it] = time
            syncCurrentModeWithFiltrationTimes()
        }
    }

    /**
     * Reads slots 0 to 3 and writes each boundary into both parts that share it, then saves the
     * whole mode.
     */
    private fun syncCurrentModeWithFiltrationTimes() {
        currentMode.filtrationMorning?.apply {
            startTime = filtrationTimes[0]
            stopTime = filtrationTimes[1]
        }
        currentMode.filtrationDay?.apply {
            startTime = filtrationTimes[1]
            stopTime = filtrationTimes[2]
        }
        currentMode.filtrationAfternoon?.apply {
            startTime = filtrationTimes[2]
            stopTime = filtrationTimes[3]
        }
        currentMode.filtrationNight?.apply {
            startTime = filtrationTimes[3]
            stopTime = filtrationTimes[0]
        }
        saveModeSettings()
    }

    /**
     * Sends all of currentMode as the Auto mode. The returned Mode is posted back, and storeMode
     * replaces currentMode and filtrationTimes with it.
     */
    private fun saveModeSettings(): Job = launchWithRetry {
        settingsRepo.updateModeSettings(ModeType.Auto, currentMode.toMode()).let {
            _modeStatus.postValue(it)
        }
    }

    private fun setFiltration(dayPart: DayPart, filtration: FiltrationUI?) {
        when (dayPart) {
            DayPart.Morning -> updateCurrentModeSettings(morningFiltration = filtration)
            DayPart.DuringDay -> updateCurrentModeSettings(dayFiltration = filtration)
            DayPart.Afternoon -> updateCurrentModeSettings(afternoonFiltration = filtration)
            DayPart.Night -> updateCurrentModeSettings(nightFiltration = filtration)
        }
    }

    private fun getFiltration(dayPart: DayPart) = when (dayPart) {
        DayPart.Morning -> currentMode.filtrationMorning?.copy()
        DayPart.DuringDay -> currentMode.filtrationDay?.copy()
        DayPart.Afternoon -> currentMode.filtrationAfternoon?.copy()
        DayPart.Night -> currentMode.filtrationNight?.copy()
    }

    val hasSpeedPump: Boolean
        get() = currentMode.hasSpeedPump ?: false

    /**
     * A null argument means "leave unchanged", so no field can be cleared this way. Every call
     * saves, even when all arguments are null.
     */
    private fun updateCurrentModeSettings(
        requiredTemp: Int? = null,
        tempSuperior: Boolean? = null,
        relayReaction: Boolean? = null,
        vsSpeedPump: Int? = null,
        morningFiltration: FiltrationUI? = null,
        dayFiltration: FiltrationUI? = null,
        afternoonFiltration: FiltrationUI? = null,
        nightFiltration: FiltrationUI? = null
    ) {
        requiredTemp?.let { currentMode.requiredTemperature = it.toDouble() }
        tempSuperior?.let { currentMode.isTempSuperiorToFiltration = it }
        relayReaction?.let { currentMode.relayReaction = it }
        vsSpeedPump?.let { currentMode.vsPumpSpeed = it }
        morningFiltration?.let { currentMode.filtrationMorning = it }
        dayFiltration?.let { currentMode.filtrationDay = it }
        afternoonFiltration?.let { currentMode.filtrationAfternoon = it }
        nightFiltration?.let { currentMode.filtrationNight = it }
        saveModeSettings()
    }

    /**
     * On a failed check, the reset saves the defaults, and that save's answer passes through this
     * method again.
     */
    private fun storeMode(mode: Mode) {
        currentMode = ModeUI.fromMode(mode)
        filtrationTimes = getFiltrationTimesForCurrentMode()
        if (!validateTimesForAutoMode()) {
            resetAutoModeToDefault()
            showFiltrationIntervalsResetDialog.postValue(true)
        }
    }

    /**
     * Only the morning part gives two entries. The other start times, and the night stop, are
     * taken to equal their neighbours, which validateTimesForAutoMode checks.
     */
    private fun getFiltrationTimesForCurrentMode(): MutableList<String> = mutableListOf<String>().apply {
        currentMode.filtrationMorning?.startTime?.let { add(it) }
        currentMode.filtrationMorning?.stopTime?.let { add(it) }
        currentMode.filtrationDay?.stopTime?.let { add(it) }
        currentMode.filtrationAfternoon?.stopTime?.let { add(it) }
    }

    fun timeValueClicked(dayPart: DayPart, timeType: Time) {
        showFiltrationTimesIntervalDialog.postValue(getTimeIntervalPickerValue(dayPart, timeType))
    }

    private fun getTimeIntervalPickerValue(dayPart: DayPart, timeType: Time) =
        getPositionInTimesForAutoMode(dayPart, timeType).let {
            TimeIntervalPickerValue(
                defaultTimeValue = textTimeToInt(filtrationTimes[it]),
                dayPart = dayPart,
                time = timeType,
                minTimeValue = getLowerBoundFiltrationTime(it),
                maxTimeValue = getUpperBoundFiltrationTime(it)
            )
        }

    /**
     * Uses the previous slot, wrapping to the last one. For example, with boundaries a0..a3, the
     * DuringDay start (slot 1) gets the bounds a0+1 and a2-1, and the Night stop (slot 0) gets
     * a3+1 and a1-1.
     */
    private fun getLowerBoundFiltrationTime(position: Int): Int =
        textTimeToInt(filtrationTimes.getOrNull(position - HalfHourOffset) ?: filtrationTimes.last()) +
            HalfHourOffset

    private fun getUpperBoundFiltrationTime(position: Int): Int =
        textTimeToInt(filtrationTimes.getOrNull(position + HalfHourOffset) ?: filtrationTimes.first()) -
            HalfHourOffset

    // Index into filtrationTimes; the night stop time shares slot 0 with the morning start time
    private fun getPositionInTimesForAutoMode(dayPart: DayPart, time: Time): Int {
        // Start maps to 0 and Stop maps to 1, added to the part's base index. That gives Morning
        // 0/1, DuringDay 1/2, Afternoon 2/3 and Night 3/0: Night's Stop base is -1, so it lands on
        // slot 0.
        val timeValue = if (time is Time.Start) 1 else 0
        val positionValue = timeValue xor 1
        val dayPartValue = when (dayPart) {
            DayPart.Morning -> 0
            DayPart.DuringDay -> 1
            DayPart.Afternoon -> 2
            DayPart.Night -> if (timeValue == 1) 3 else -1
        }
        return dayPartValue + positionValue
    }

    /**
     * Adjacent parts must share a boundary. Two nulls compare equal, so if both neighbours are
     * missing the pair passes.
     */
    private fun validateTimesForAutoMode(): Boolean {
        return when {
            currentMode.filtrationMorning?.startTime != currentMode.filtrationNight?.stopTime -> false
            currentMode.filtrationMorning?.stopTime != currentMode.filtrationDay?.startTime -> false
            currentMode.filtrationDay?.stopTime != currentMode.filtrationAfternoon?.startTime -> false
            currentMode.filtrationAfternoon?.stopTime != currentMode.filtrationNight?.startTime -> false
            !validateFiltrationTimes() -> false
            else -> true
        }
    }

    // Times must be ascending, with at most one wrap past midnight
    private fun validateFiltrationTimes(): Boolean {
        if (filtrationTimes.size == 0) return true

        // Example with textTimeToInt values 6,10,14,2: only the step 14>2 descends, and 2 stays
        // below 6, so the check returns true. With 6,10,2,8, the value 8 after the wrap exceeds 6,
        // so it returns false. Equal neighbours count as ascending.
        val lastIndex = filtrationTimes.size - 1
        var loopEndWith24 = false

        if (lastIndex > 0) {
            for (i in 0 until lastIndex) {
                if (textTimeToInt(filtrationTimes[i]) > textTimeToInt(filtrationTimes[i + 1])) {
                    if (loopEndWith24) return false
                    loopEndWith24 = true
                }

                // After a descending step has been seen, no later value (the last one included)
                // may rise above the first one, or the times would pass the starting point a
                // second time.
                if (loopEndWith24 && textTimeToInt(filtrationTimes[0]) < textTimeToInt(filtrationTimes[i + 1]))
                    return false
            }
        }
        return true
    }

    /**
     * Rebuilds the list from the defaults before saving, so any picker opened next uses valid
     * bounds.
     */
    private fun resetAutoModeToDefault() {
        currentMode.resetFiltrationToDefaultAutoMode()
        filtrationTimes = getFiltrationTimesForCurrentMode()
        saveModeSettings()
    }

    companion object {
        /**
         * Used both as the step between neighbouring slots and as the margin added to or taken
         * from a neighbour's time value.
         */
        private const val HalfHourOffset = 1
    }

}
