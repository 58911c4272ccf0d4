/*
 * Loads the solar settings once at creation and publishes whatever the repository returns after
 * each change. Both update methods set a field on the currently held Solar object and send that
 * same object to updateSolar. Until the first fetch has delivered a value, they do nothing.
 */
package com.fenleza.poolcontrol.ui.settings.solar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenleza.poolcontrol.datalayer.data.remote.model.Solar
import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.base.BaseVM

class SolarVM(private val settingsRepo: SettingsRepository) : BaseVM() {

    private val _solarSettings = MutableLiveData<Solar>()
    val solarSettings: LiveData<Solar> = _solarSettings

    init {
        fetchSolarSettings()
    }

    private fun fetchSolarSettings() = launchWithRetry { _solarSettings.postValue(settingsRepo.fetchSolar()) }

    fun updateSolarTemperature(temperature: Int) {
        solarSettings.value?.run {
            // The Int picker value is stored as a Double, so 26 becomes 26.0.
            this.temperature = temperature.toDouble()
            updateSolar(this)
        }
    }

    fun updateSolarPumpState(isActive: Boolean) {
        solarSettings.value?.run {
            this.isActive = isActive
            updateSolar(this)
        }
    }

    private fun updateSolar(solar: Solar) = launchWithRetry { _solarSettings.postValue(settingsRepo.updateSolar(solar)) }
}
