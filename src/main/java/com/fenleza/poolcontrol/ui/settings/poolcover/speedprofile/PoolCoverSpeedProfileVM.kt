/*
 * Holds a speed profile being edited. The fetch at creation stores the repository profile twice:
 * once as the editable value and once as the reference copy. Each edit from the view re-enables or
 * disables the save button by comparing the edit against that reference. Saving sends the current
 * editable profile to the repository and reports its status through saveSpeedProfileStatus.
 */
package com.fenleza.poolcontrol.ui.settings.poolcover.speedprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenleza.poolcontrol.datalayer.data.remote.model.SpeedProfile
import com.fenleza.poolcontrol.datalayer.data.repository.ScreensRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.SingleLiveEvent
import com.norlarex.architecture.Status

class PoolCoverSpeedProfileVM(private val screensRepo: ScreensRepository) : BaseVM() {

    private val defaultSpeedProfile = SingleLiveEvent<SpeedProfile>()
    private val _speedProfile = MutableLiveData<SpeedProfile>()
    private val _saveSpeedProfileStatus = SingleLiveEvent<Status>()

    val speedProfile: LiveData<SpeedProfile> = _speedProfile
    val saveSpeedProfileStatus: LiveData<Status> = _saveSpeedProfileStatus

    private val _buttonEnabled = MutableLiveData<Boolean>()
    val buttonEnabled: LiveData<Boolean> = _buttonEnabled

    init {
        // Starts disabled, so nothing can be saved before an edit differs from the loaded profile.
        _buttonEnabled.postValue(false)
        fetchSpeedProfile()
    }

    private fun fetchSpeedProfile() = launchWithRetry {
        screensRepo.fetchSpeedProfile().apply {
            _speedProfile.postValue(this)
            defaultSpeedProfile.postValue(this)
        }
    }

    fun updateProfile(profile: SpeedProfile) {
        // Compares the incoming profile itself, because the posted value is not applied
        // immediately.
        _buttonEnabled.postValue(isProfileChanged(profile))
        _speedProfile.postValue(profile)
    }

    // Differs from the loaded profile; until its copy is stored, that is the one shown
    private fun isProfileChanged(profile: SpeedProfile) = profile != (defaultSpeedProfile.getValue() ?: _speedProfile.value)

    /**
     * If no profile has been set yet, the null value skips the update call inside the launch.
     */
    fun saveSpeedProfile() = launchWithRetry(status = _saveSpeedProfileStatus) { _speedProfile.value?.run { screensRepo.updateSpeedProfile(this) } }

}
