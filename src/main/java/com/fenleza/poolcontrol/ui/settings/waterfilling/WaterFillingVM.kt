package com.fenleza.poolcontrol.ui.settings.waterfilling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenleza.poolcontrol.datalayer.data.remote.model.Filling
import com.fenleza.poolcontrol.datalayer.data.remote.model.LevelMeterType
import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.SingleLiveEvent
import com.norlarex.architecture.Status
import kotlinx.coroutines.Job

class WaterFillingVM(private val settingsRepo: SettingsRepository) : BaseVM() {

    private val _fillingSettings = MutableLiveData<Filling>()
    val fillingSettings: LiveData<Filling>
        get() = _fillingSettings

    private val _saveWaterFilling = SingleLiveEvent<Status>()
    val saveWaterFilling: LiveData<Status>
        get() = _saveWaterFilling

    var levelType: LevelMeterType? = null

    init {
        fetchWaterFillingSettings()
    }

    fun updateLevelmeterState(isActive: Boolean) {
        val newFillingSettings = fillingSettings.value ?: return
        // Mutates the object already held by the LiveData in place, so observers see the change
        // even before the new value is posted.
        newFillingSettings.isActive = isActive

        if (!isActive) {
            // Deactivation is saved right away
            updateFillingSettings(newFillingSettings)
        } else {
            _fillingSettings.postValue(newFillingSettings)
        }
    }

    /**
     * Saved at once through the call that leaves the alarm values out.
     */
    fun updateMaxFillingTime(maxFillingTime: Int) = updateFillingSettingsWithoutAlarms(maxFillingTime = maxFillingTime.toFloat())

    /**
     * Updates the water levels with the given values.
     * Note: Put in null the value you don't want to update.
     */
    fun updateWaterLevel(high: Int? = null, max: Int? = null, min: Int? = null, low: Int? = null) {
        val newFillingSettings = fillingSettings.value ?: return
        // Each given level replaces the stored one; a null argument leaves that level unchanged.
        high?.let { newFillingSettings.highWaterLevel = it.toFloat() }
        max?.let { newFillingSettings.maxWaterLevel = it.toFloat() }
        min?.let { newFillingSettings.minWaterLevel = it.toFloat() }
        low?.let { newFillingSettings.lowWaterLevel = it.toFloat() }

        // Change in UI
        _fillingSettings.postValue(newFillingSettings)
    }

    private fun fetchWaterFillingSettings() = launchWithRetry {
        val settings = settingsRepo.fetchFilling()
        _fillingSettings.postValue(settings)
    }

    /**
     * Updates the [type] of the water level meter.
     *
     * @param type The type of water leveLmeter
     */
    fun changeLevelType(type: LevelMeterType): Job {
        levelType = type
        return updateFillingSettingsWithoutAlarms(type = type)
    }

    private fun updateFillingSettingsWithoutAlarms(
        isActive: Boolean? = null,
        maxFillingTime: Float? = null,
        type: LevelMeterType? = null
    ) = launchWithRetry {
        // Runs inside the coroutine, so it reads whatever value is current when the job starts,
        // not when the call was made; it throws if the settings were never fetched.
        val fillingToUpdate = fillingSettings.value!!
        val active = isActive ?: fillingToUpdate.isActive
        val maxTime = maxFillingTime ?: fillingToUpdate.maxFillingTime
        val meterType = type ?: fillingToUpdate.levelMeterType
        settingsRepo.updateFillingWithoutAlarms(active, maxTime, meterType)
        // Posts a copy built from local values, not a result returned by the server, so the UI
        // shows what was sent.
        _fillingSettings.postValue(fillingToUpdate.copy(isActive = active, maxFillingTime = maxTime, levelMeterType = meterType))
    }

    private fun updateFillingSettings(filling: Filling) = launchWithRetry {
        val newFilling = settingsRepo.updateFilling(filling)
        _fillingSettings.postValue(newFilling)
    }

    /**
     * When the level meter is active and its type is not a [LevelMeterType.Floater], check if all the water levels are set.
     *
     * @return True if all the water levels are selected.
     */
    fun validateWaterLevelSettings(): Boolean {
        val filling = fillingSettings.value ?: return false

        // A Floater meter needs no water levels, and neither does an inactive meter, so both pass.
        if (filling.isActive && filling.levelMeterType != LevelMeterType.Floater) {
            if (filling.minWaterLevel == null ||
                filling.maxWaterLevel == null ||
                filling.highWaterLevel == null ||
                filling.lowWaterLevel == null
            )
                return false
        }

        return true
    }

    /**
     * Update the filling settings with the current [fillingSettings] data,
     * using [levelType] as the level meter type when it is set.
     */
    fun saveFillingSettings() = launchWithRetry(status = _saveWaterFilling) {
        // Nothing is saved when the settings have not been fetched yet.
        val currentFillingSettings = fillingSettings.value ?: return@launchWithRetry null

        // A type picked in the UI through levelType wins over the one stored in the fetched
        // settings.
        val currentProbeType = levelType ?: currentFillingSettings.levelMeterType

        val newFillingSettings = currentFillingSettings.copy(
            levelMeterType = currentProbeType
        )

        // Unlike updateFillingSettings, the returned filling is not posted back to
        // fillingSettings.
        settingsRepo.updateFilling(newFillingSettings)
    }

}
