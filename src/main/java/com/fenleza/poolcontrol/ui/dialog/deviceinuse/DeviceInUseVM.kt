/*
 * Backs a dialog that shows the repository's serial number, or "-" when it has none, and logs out,
 * passing logoutStatus to BaseVM's launch.
 */
package com.fenleza.poolcontrol.ui.dialog.deviceinuse

import androidx.lifecycle.MutableLiveData
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.Status
import kotlinx.coroutines.Job

class DeviceInUseVM(private val loginRepository: LoginRepository) : BaseVM() {
    val serialNumber: String
        get() = loginRepository.serialNumber ?: "-"
    val logoutStatus = MutableLiveData<Status>()

    /**
     * Repository clear runs before logout, both inside one launched block whose Job is returned.
     */
    fun logout(): Job = launch(block = {
        clear()
        loginRepository.logout()
    }, status = logoutStatus)

    private fun clear() {
        loginRepository.clear()
    }
}
