/*
 * Loads the unit's timezone when the view model is created and sends updates. Both calls publish
 * through one status LiveData that the fragment observes. Each runs its repository call through
 * BaseVM's launch with _unitTimezone as the status target. The returned zone is mapped for
 * display.
 */
package com.fenleza.poolcontrol.ui.settings.timezone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenleza.poolcontrol.datalayer.data.remote.model.UnitTimezone
import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.Status
import kotlinx.coroutines.Job

class UnitTimezoneVM(private val settingsRepo: SettingsRepository): BaseVM() {

    private val _unitTimezone = MutableLiveData<Status>()
    val unitTimezone: LiveData<Status>
        get() = _unitTimezone

    init {
        // Runs from init, so the load starts when the view model is created.
        fetchUnitTimezone()
    }

    private fun fetchUnitTimezone(): Job = launch(
        block = { settingsRepo.fetchUnitTimezone().toReadTimeZone() },
        status = _unitTimezone
    )

    /**
     * For example, "America/New York" is sent as "America/New_York".
     */
    fun updateTimeZone(timezone: String): Job = launch(
        block = { settingsRepo.updateUnitTimezone(timezone.replace(" ", "_")).toReadTimeZone() },
        status = _unitTimezone
    )

    // Zone names are sent with underscores and shown with spaces
    private fun UnitTimezone.toReadTimeZone(): UnitTimezone = with(this) {
        // Every underscore is replaced, so "America/Port_of_Spain" becomes "America/Port of
        // Spain".
        copy(timezone = this.timezone.replace("_", " "))
    }
}
