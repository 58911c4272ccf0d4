/*
 * Sits between the login screen and LoginRepository: it stores the typed credentials in the
 * repository and starts the login call, publishing progress and result as Status on loginStatus.
 */
package com.fenleza.poolcontrol.ui.login.normal

import androidx.lifecycle.LiveData
import com.fenleza.poolcontrol.datalayer.data.other.Credentials
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.SingleLiveEvent
import com.norlarex.architecture.Status

class LoginViewModel(private val loginRepository: LoginRepository) : BaseVM() {

    //region Inits
    private val _loginStatus = SingleLiveEvent<Status>()
    /**
     * Only this class can post to _loginStatus; observers get a read-only LiveData.
     */
    val loginStatus: LiveData<Status> = _loginStatus
    //endregion

    //region Credentials
    val credentials: Credentials?
        get() = loginRepository.credentials

    fun temporarySaveCredentials(credentials: Credentials) { loginRepository.credentials = credentials }
    fun login(credentials: Credentials) {
        // A null email or password becomes an empty string through orEmpty before the repository
        // call, and launch receives _loginStatus so it can report the call's status.
        launch(block = { loginRepository.login(credentials.email.orEmpty(), credentials.password.orEmpty()) }, status = _loginStatus)
    }
    //endregion

}
