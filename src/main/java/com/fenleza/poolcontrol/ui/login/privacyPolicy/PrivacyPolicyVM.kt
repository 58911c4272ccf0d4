/*
 * Requests the terms text as soon as the view model is created and publishes it in privacyPolicy.
 * acceptPrivacyPolicy sends the acceptance for a nonce. It passes _acceptStatus to launch, and the
 * fragment reads Loading, Success and Failure from that field.
 */
package com.fenleza.poolcontrol.ui.login.privacyPolicy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenleza.poolcontrol.datalayer.data.remote.model.PrivacyPolicy
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.SingleLiveEvent
import com.norlarex.architecture.Status

class PrivacyPolicyVM(private val repository: LoginRepository) : BaseVM() {

    private val _privacyPolicy = MutableLiveData<PrivacyPolicy>()
    val privacyPolicy: LiveData<PrivacyPolicy> = _privacyPolicy

    /** Success carries the LoginState that accepting the terms leads to. */
    private val _acceptStatus = SingleLiveEvent<Status>()
    val acceptStatus: LiveData<Status> = _acceptStatus

    init {
        // Started in init, so the request goes out before any observer attaches. The LiveData
        // keeps the last value for the observer that comes later.
        fetchPrivacyPolicy()
    }

    private fun fetchPrivacyPolicy() = launchWithRetry { _privacyPolicy.postValue(repository.getPrivacyPolicy()) }

    fun acceptPrivacyPolicy(nonce: String) = launch(status = _acceptStatus) {
        // Whatever this call returns becomes the Success result, which the fragment casts to
        // LoginState.
        repository.markPrivacyPolicyAsRead(nonce)
    }
}
