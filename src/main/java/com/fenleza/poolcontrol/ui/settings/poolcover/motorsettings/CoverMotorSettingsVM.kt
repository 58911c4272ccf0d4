/*
 * Loads the cover motor settings once at construction, keeps the first result as the baseline in
 * defaultValue, and exposes the working copy through settings. Each toggle or update method
 * replaces the working copy with a modified copy, then recomputes isSaveBtnEnabled against the
 * baseline. saveSettings sends the working copy to the repository and reports completion through a
 * new one-shot event.
 */
package com.fenleza.poolcontrol.ui.settings.poolcover.motorsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenleza.poolcontrol.datalayer.data.remote.model.CoverMotorSettings
import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.SingleLiveEvent

class CoverMotorSettingsVM(private val settingsRepo: SettingsRepository) : BaseVM() {

    private val _isSaveEnabled = MutableLiveData(false)
    val isSaveBtnEnabled: LiveData<Boolean> get() = _isSaveEnabled

    var defaultValue: CoverMotorSettings? = null

    private val _settings = MutableLiveData<CoverMotorSettings>()
    val settings: LiveData<CoverMotorSettings> get() = _settings

    init {
        fetchSettings()
    }

    private fun fetchSettings() = launchWithRetry {
        val result: CoverMotorSettings = settingsRepo.fetchCoverMotorSetting()
        // Only the first result becomes the baseline, so a later fetch does not change what the
        // save button compares against.
        if (defaultValue == null) {
            defaultValue = result
        }
        _settings.postValue(result)
    }

    fun saveSettings() = SingleLiveEvent<Boolean>().also {
        launchWithRetry {
            _settings.value?.let { currentSettings ->
                val updatedSettings = settingsRepo.updateCoverMotorSettings(currentSettings)
                _settings.postValue(updatedSettings)
            }
            // Posted even when no settings were loaded to send, so the caller's event still fires.
            it.postValue(true)
        }
    }

    /**
     * Copies are compared by equality: switching isDeadManEnabled from false to true enables
     * saving, and switching it back disables it again.
     */
    private fun checkSaveButton() = _isSaveEnabled.postValue(defaultValue != _settings.value)

    fun toggleDeadManClosing(toggle: Boolean) {
        settings.value?.let {
            // Assigned synchronously, unlike postValue, so checkSaveButton reads the new value;
            // with nothing loaded yet, nothing changes.
            _settings.value = it.copy(isDeadManEnabled = toggle)
        }
        checkSaveButton()
    }

    fun toggleOnTwoButton(toggle: Boolean) {
        settings.value?.let {
            _settings.value = it.copy(isTwoButtonsEnabled = toggle)
        }
        checkSaveButton()
    }

    fun toggleCoverIsClosing(toggle: Boolean) {
        settings.value?.let {
            _settings.value = it.copy(isForClosingEnabled = toggle)
        }
        checkSaveButton()
    }

    fun toggleCoverIsOpening(toggle: Boolean) {
        settings.value?.let {
            _settings.value = it.copy(isForOpeningEnabled = toggle)
        }
        checkSaveButton()
    }

    fun updateMaximalSafety(newValue: Double) {
        settings.value?.let {
            _settings.value = it.copy(safeCurrent = newValue)
        }
        checkSaveButton()
    }

}
