/*
 * Runs lights and remote-relay commands from ScreensRepository through launchWithRetry. Each
 * toggle returns a SingleLiveEvent that gets the requested state on success and its opposite on
 * error. toggleRelay also stores the returned RelayModule in newRelays.
 */
package com.fenleza.poolcontrol.ui.main.relays

import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.RelayModule
import com.fenleza.poolcontrol.datalayer.data.repository.ScreensRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.SingleLiveEvent
import kotlinx.coroutines.Job

class RemoteRelaysVM(private val screensRepo: ScreensRepository) : BaseVM() {
    /**
     * Only toggleRelay assigns this, after a successful call; it stays null until then.
     */
    var newRelays: RelayModule? = null

    fun syncLights(): Job {
        return launchWithRetry {
            screensRepo.syncLights()
        }
    }

    fun changeLightsColor(): Job {
        return launchWithRetry {
            screensRepo.changeLightsColor()
        }
    }

    fun toggleLights(activate: Boolean): SingleLiveEvent<Boolean> {
        val liveEvent = SingleLiveEvent<Boolean>()
        // On failure, report the previous state back so the switch can revert
        launchWithRetry(onError = { _, message ->
            liveEvent.postValue(!activate)
        }) {
            screensRepo.toggleLights(activate)
            liveEvent.postValue(activate)
        }
        return liveEvent
    }


    fun toggleRelay(activate: Boolean, index: Int): SingleLiveEvent<Boolean> {
        val liveEvent = SingleLiveEvent<Boolean>()
        launchWithRetry(onError = { _, message ->
            liveEvent.postValue(!activate)
        }) {
            // newRelays is assigned before the event is posted, so an observer reacting to the
            // event can already read the updated module.
            screensRepo.toggleRemoteRelay(index).apply {
                newRelays = this
                liveEvent.postValue(activate)
            }
            // Makes the block evaluate to Unit instead of the RelayModule that apply returns.
            Unit
        }
        return liveEvent
    }
}
