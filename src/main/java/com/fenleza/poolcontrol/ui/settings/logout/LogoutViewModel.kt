/*
 * Holds the logout and account-deletion actions for the dialog. Each action runs through the base
 * launch helper with its own status stream, which the fragment observes. The user's email and demo
 * flag are read from the login repository on each access rather than stored here.
 */
package com.fenleza.poolcontrol.ui.settings.logout

import androidx.lifecycle.LiveData
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.datalayer.data.usecase.DeleteAccountUseCase
import com.fenleza.poolcontrol.datalayer.data.usecase.LogoutUseCase
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.SingleLiveEvent
import com.norlarex.architecture.Status

class LogoutViewModel(
    private val loginRepository: LoginRepository,
    private val logoutUseCase: LogoutUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
) : BaseVM() {

    private val _userLoggedOutStatus = SingleLiveEvent<Status>()
    val userLoggedOutStatus: LiveData<Status> get() =  _userLoggedOutStatus

    private val _userAccountDeletionStatus = SingleLiveEvent<Status>()
    val userAccountDeletionStatus : LiveData<Status> get() = _userAccountDeletionStatus

    /**
     * Deletion results go only to the deletion stream, so deletion feedback stays separate from
     * logout navigation.
     */
    fun deleteAccount() = launch(block = {
        deleteAccountUseCase.deleteUser()
    }, status = _userAccountDeletionStatus)

    fun logoutUser() = launch(block = {
        logoutUseCase.logoutUser()
    }, status = _userLoggedOutStatus)

    /**
     * Null when the repository holds no credentials; the fragment displays it as it is.
     */
    val email: String?
        get() = loginRepository.credentials?.email

    val isDemoLogin by loginRepository::isDemoLogin
}
