/*
 * Loads the unit's settings overview once, when the view model is created, and exposes it as
 * LiveData. Along the way it saves the firmware's major version in AppSettingsRepository. logout
 * runs LogoutUseCase and reports its status through an event that the fragment observes.
 */
package com.fenleza.poolcontrol.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenleza.poolcontrol.datalayer.data.remote.model.UnitSettingsOverview
import com.fenleza.poolcontrol.datalayer.data.repository.AppSettingsRepository
import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.datalayer.data.usecase.LogoutUseCase
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.SingleLiveEvent
import com.norlarex.architecture.Status
import kotlinx.coroutines.Job

class SettingsVM(
    private val settingsRepo: SettingsRepository,
    private val logoutUseCase: LogoutUseCase,
    private val appSettingsRepo: AppSettingsRepository
) : BaseVM() {

    private val _settings = MutableLiveData<UnitSettingsOverview>()
    private val _logoutStatus = SingleLiveEvent<Status>()
    val settings: LiveData<UnitSettingsOverview>
        get() = _settings

    val logoutStatus: LiveData<Status>
        get() = _logoutStatus

    /**
     * Runs at construction, so the fetch happens once per view model instance, not each time the
     * fragment's views are recreated.
     */
    init {
        fetchSettings()
    }

    private fun fetchSettings(): Job = launchWithRetry {
        // If the firmware text does not start with a number, toIntOrNull gives null and nothing is
        // saved.
        val settings = settingsRepo.fetchSettingsOverview()
        // Stored as its major number (e.g. "10.2.0" gives 10), which the backwash screen compares
        // with 10.
        settings.firmware.substringBefore('.').toIntOrNull()?.let { appSettingsRepo.setFirmwareVersion(it) }
        // postValue lets the update come from a background thread; the firmware value is saved
        // before observers receive the settings.
        _settings.postValue(settings)
    }

    /**
     * _logoutStatus is passed to launchWithRetry as the place it reports status; the fragment
     * reacts to whatever is posted there.
     */
    fun logout(): Job = launchWithRetry(status = _logoutStatus) {
        logoutUseCase.logoutUser()
    }
}
