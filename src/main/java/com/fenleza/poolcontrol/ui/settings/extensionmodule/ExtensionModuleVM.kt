/*
 * Loads the relay module from the settings repository when constructed, exposes it as LiveData and
 * keeps a separately editable copy in tempRelayModule. tempUpdateModule replaces one entry in that
 * copy without a network call, isChanged compares the copy with the loaded value, and
 * postChangedModule sends the copy and reports through changedRelayStatus. updateModule instead
 * sends a one-entry change at once and publishes the repository's result.
 */
package com.fenleza.poolcontrol.ui.settings.extensionmodule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenleza.poolcontrol.datalayer.data.remote.model.RelayModule
import com.fenleza.poolcontrol.datalayer.data.remote.model.RelayModuleEntity
import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.SingleLiveEvent
import com.norlarex.architecture.Status

class ExtensionModuleVM(private val settingsRepo: SettingsRepository) : BaseVM() {

    private val _relayModule = MutableLiveData<RelayModule>()
    val relayModule: LiveData<RelayModule> = _relayModule

    private val _changedRelayStatus = SingleLiveEvent<Status>()
    val changedRelayStatus: LiveData<Status> = _changedRelayStatus

    // Locally edited copy that has not been sent to the server yet
    var tempRelayModule: RelayModule? = null

    /**
     * Needs fetchRelayModule to have set tempRelayModule first, or the !! throws.
     */
    fun postChangedModule() = launchWithRetry(
        status = _changedRelayStatus
    ) {
        settingsRepo.updateRelayModule(tempRelayModule!!)
    }

    /**
     * RelayModule supports copy, so it is a data class and this compares contents, not references.
     */
    fun isChanged() = tempRelayModule != _relayModule.value

    init {
        fetchRelayModule()
    }

    private fun fetchRelayModule() = launchWithRetry {
        settingsRepo.fetchRelayModule().apply {
            tempRelayModule = this
            _relayModule.postValue(this)
        }
    }

    /**
     * Builds from the loaded value, not tempRelayModule, so only the latest edited index survives;
     * with modules [a,b,c] and index 1 the result is [a,module,c]. Does nothing before loading; an
     * out-of-range index throws.
     */
    fun tempUpdateModule(module: RelayModuleEntity, index: Int) {
        _relayModule.value?.let { mod ->
            val list = mod.modules.toMutableList().apply {
                removeAt(index)
                add(index, module)
            }
            tempRelayModule = mod.copy(modules = list)
        }
    }

    fun updateModule(module: RelayModuleEntity, index: Int) = launchWithRetry {
        // Quietly skips the update if nothing has been loaded yet.
        val moduleValue = _relayModule.value ?: return@launchWithRetry
        val list = moduleValue.modules.toMutableList().apply {
            removeAt(index)
            add(index, module)
        }
        _relayModule.postValue(settingsRepo.updateRelayModule(moduleValue.copy(modules = list)))
    }
}
