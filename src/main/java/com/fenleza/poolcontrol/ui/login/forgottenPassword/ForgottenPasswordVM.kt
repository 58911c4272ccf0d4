/*
 * Requests a password reset for an email and reports the outcome through resetPasswordStatus, a
 * single-shot event.
 */
package com.fenleza.poolcontrol.ui.login.forgottenPassword

import androidx.lifecycle.LiveData
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.SingleLiveEvent
import com.norlarex.architecture.Status
import retrofit2.HttpException

class ForgottenPasswordVM(private val loginRepository: LoginRepository) : BaseVM() {

    private val _resetPasswordStatus = SingleLiveEvent<Status>()
    val resetPasswordStatus: LiveData<Status>
        get() = _resetPasswordStatus

    fun resetPassword(email: String) {
        launch(
            block = {
                with(loginRepository.resetPassword(email)) {
                    // A successful response posts Success directly; an unsuccessful one is thrown
                    // as HttpException, so the failure carries its status code, which the fragment
                    // compares against NotFound.
                    if (isSuccessful) _resetPasswordStatus.postValue(Status.Success())
                    else throw HttpException(this)
                }
            },
            status = _resetPasswordStatus
        )
    }
}
