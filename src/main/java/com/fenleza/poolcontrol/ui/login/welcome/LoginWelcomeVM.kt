/*
 * Lets the welcome screen wipe stored registration input and start a demo login. Launch publishes
 * the demo login's progress to demoLoginStatus.
 */
package com.fenleza.poolcontrol.ui.login.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.Status

class LoginWelcomeVM(private val loginRepository: LoginRepository) : BaseVM() {

    /**
     * Being a MutableLiveData, this keeps the latest status and hands it to each newly active
     * observer.
     */
    private val _demoLoginStatus = MutableLiveData<Status>()
    val demoLoginStatus: LiveData<Status> = _demoLoginStatus

    fun clearCredentials() { loginRepository.credentials = null }

    fun loginDemo() = launch(
        block = { loginRepository.loginDemo() },
        status = _demoLoginStatus
    )
}
