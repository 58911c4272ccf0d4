/*
 * Holds the lights setting as LiveData. The view model fetches it once on creation. Each toggle
 * sends the opposite of the current value to the repository and posts the state the repository
 * returns. Both calls go through launchWithRetry.
 */
package com.fenleza.poolcontrol.ui.settings.lights

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenleza.poolcontrol.datalayer.data.remote.model.Lights
import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.fenleza.poolcontrol.utils.extensions.repostValue
import kotlinx.coroutines.Job

class LightsVM(private val settingsRepo: SettingsRepository) : BaseVM() {
    private val _lights = MutableLiveData<Lights>()
    val lights: LiveData<Lights>
        get() = _lights

    init {
        fetchLightsSettings()
    }

    private fun fetchLightsSettings(): Job = launchWithRetry{
        _lights.postValue(settingsRepo.fetchLights())
    }

    fun toggleLights(): Job = launchWithRetry(
        onError = {_,_ ->
            // Re-emit the current state so the switch reflects the unchanged setting
            _lights.repostValue()
        }
    ){
        // Until the first fetch has posted a value, a toggle sends nothing.
        _lights.value?.let {
            // Example: current isActive true sends Lights(false). The posted value is the
            // repository's reply, not this request.
            val lights = settingsRepo.updateLights(Lights(!it.isActive))
            _lights.postValue(lights)
        }
    }
}
