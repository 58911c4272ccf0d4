/*
 * Fetches the water-flow setting when created and holds it in waterFlow; toggleWaterFlow sends a
 * new WaterFlow and publishes what the repository returns.
 */
package com.fenleza.poolcontrol.ui.settings.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenleza.poolcontrol.datalayer.data.remote.model.WaterFlow
import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.base.BaseVM

class FlowControlVM(private val settingsRepo: SettingsRepository) : BaseVM() {
    private val _waterFlow = MutableLiveData<WaterFlow>()
    val waterFlow: LiveData<WaterFlow> = _waterFlow

    init {
        fetchWaterFlow()
    }

    private fun fetchWaterFlow() = launchWithRetry {
        _waterFlow.postValue(settingsRepo.fetchWaterFlow())
    }

    fun toggleWaterFlow(isActive: Boolean) = launchWithRetry {
        // Publishes the repository's reply rather than isActive, so observers see the stored
        // state.
        _waterFlow.postValue(settingsRepo.updateWaterFlow(WaterFlow(isActive)))
    }
}
