/*
 * Exposes three Status streams for loading, saving and deleting the stored serial number, each fed
 * by one SettingsRepository call run through BaseVM's launch with that stream passed as its status
 * target. The fragment observes these streams to drive its loading indicator, errors and add or
 * remove mode.
 */
package com.fenleza.poolcontrol.ui.settings.asinaqua

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenleza.poolcontrol.datalayer.data.remote.model.AsinAqua
import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.Status

class AsinAquaVM(
        private val settingsRepo: SettingsRepository
) : BaseVM() {
    private val _asinAqua = MutableLiveData<Status>()
    val asinAqua: LiveData<Status> = _asinAqua

    private val _updateAsinAquaStatus = MutableLiveData<Status>()
    val updateAsinAquaStatus: LiveData<Status> = _updateAsinAquaStatus

    private val _removeAsinAquaStatus = MutableLiveData<Status>()
    val removeAsinAquaStatus: LiveData<Status> = _removeAsinAquaStatus

    /**
     * Fetching starts on construction, so the initial state is requested before the fragment
     * starts observing.
     */
    init {
        fetchAsinAqua()
    }

    private fun fetchAsinAqua() = launch(block = {
        settingsRepo.fetchAsinAqua()
    }, status = _asinAqua)

    /**
     * The raw string is wrapped as is; no trimming or validation happens here.
     */
    fun updateAsinAqua(serialNumber: String) =
            launch(block = { settingsRepo.updateAsinAqua(AsinAqua(serialNumber)) }, status = _updateAsinAquaStatus)

    fun removeAsinAqua() = launch(block = {
        settingsRepo.removeAsinAqua()
    }, status = _removeAsinAquaStatus)
}
