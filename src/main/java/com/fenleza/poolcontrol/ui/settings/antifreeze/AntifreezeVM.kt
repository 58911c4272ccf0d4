/*
 * Loads the antifreeze settings when created and applies each edit as a copy of the last known
 * settings with one field changed. The three public setters share updateAntifreeze. It sends the
 * whole changed object and replaces the LiveData with the server's answer, so the screen follows
 * what the server returns.
 */
package com.fenleza.poolcontrol.ui.settings.antifreeze

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenleza.poolcontrol.datalayer.data.remote.model.Antifreeze
import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.base.BaseVM

class AntifreezeVM(private val repository: SettingsRepository) : BaseVM() {

    private val _antifreeze = MutableLiveData<Antifreeze>()
    val antifreeze: LiveData<Antifreeze> = _antifreeze

    init {
        fetchAntifreeze()
    }

    /**
     * Starts in init, so the fragment's pickers and switch have data once this value arrives.
     */
    private fun fetchAntifreeze() = launchWithRetry { _antifreeze.postValue(repository.fetchAntifreeze()) }

    fun toggleAntifreeze(isActive: Boolean) = updateAntifreeze { copy(antifreeze = isActive) }

    fun updateActivationTemperature(temperature: Int) = updateAntifreeze { copy(filtrationTemp = temperature) }

    fun updatePumpSpeed(speed: Int) = updateAntifreeze { copy(speedPump = speed) }

    /**
     * Sends the changed settings and shows what the server returns; before the first fetch,
     * changes are ignored.
     */
    private fun updateAntifreeze(change: Antifreeze.() -> Antifreeze) {
        // change runs on the value read here when the edit is made. Edits made before the server
        // answers each start from whatever value is current at that moment.
        antifreeze.value?.let {
            launchWithRetry { _antifreeze.postValue(repository.updateAntifreeze(it.change())) }
        }
    }
}
