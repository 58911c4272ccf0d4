/*
 * Keeps the variable speed pump state for the settings screen, fetching it from the settings
 * repository when the view model is created and replacing it with the repository's reply after
 * each toggle.
 */
package com.fenleza.poolcontrol.ui.settings.speedpump

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenleza.poolcontrol.datalayer.data.remote.model.SpeedPump
import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.base.BaseVM

class VariableSpeedPumpVM(private val settingsRepo: SettingsRepository) : BaseVM() {

    private val _speedPump = MutableLiveData<SpeedPump>()
    val speedPump: LiveData<SpeedPump> = _speedPump

    init {
        fetchSpeedPump()
    }

    private fun fetchSpeedPump() = launchWithRetry {
        _speedPump.postValue(settingsRepo.fetchSpeedPump())
    }

    /**
     * The reply of updateSpeedPump, not the requested value, is what gets published.
     */
    fun toggleSpeedPump(isActive: Boolean) = launchWithRetry {
        _speedPump.postValue(
            settingsRepo.updateSpeedPump(SpeedPump(isActive))
        )
    }

}
