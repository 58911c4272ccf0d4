/*
 * Publishes the Calibration read from SettingsRepository as read-only LiveData, loaded once when
 * the view model is created, and sends updates and resets to the repository, each inside a
 * launchWithRetry block. Only a fetch, at start or after a reset, changes the published value.
 */
package com.fenleza.poolcontrol.ui.settings.calibration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenleza.poolcontrol.datalayer.data.remote.model.Calibration
import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.base.BaseVM

import kotlinx.coroutines.delay

class CalibrationVM(private val settingsRepo: SettingsRepository) : BaseVM() {

    private val _calibration = MutableLiveData<Calibration>()

    val calibration: LiveData<Calibration>
        get() = _calibration

    init {
        fetchCalibration()
    }

    private fun fetchCalibration() = launchWithRetry {
        // postValue rather than setValue lets this be called off the main thread.
        _calibration.postValue(settingsRepo.fetchCalibration())
    }

    fun updateCalibration(calibration: Calibration) = launchWithRetry {
        settingsRepo.updateCalibration(calibration)
    }

    fun updateCalibrationWaterLevel(waterLevel: Double) = launchWithRetry {
        settingsRepo.updateCalibrationWaterLevel(waterLevel)
    }

    fun resetCalibration() = launchWithRetry {
        settingsRepo.resetCalibration()
        // Waits two seconds after the reset call before reading the values back; the two update
        // methods post nothing, so observers only see new data here or at start.
        delay(2000)
        _calibration.postValue(settingsRepo.fetchCalibration())
    }

}
