/*
 * Keeps registration form input in the shared login repository and runs the register request
 * through the base launch helper. Progress is reported as statuses on registrationStatus.
 */
package com.fenleza.poolcontrol.ui.login.registration

import androidx.lifecycle.LiveData
import com.fenleza.poolcontrol.datalayer.data.other.Credentials
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.SingleLiveEvent
import com.norlarex.architecture.Status

class RegistrationVM(private val loginRepository: LoginRepository) : BaseVM() {

    /**
     * Backing source that launch writes the register status into. Observers only get the read-only
     * LiveData view below.
     */
    private val _registrationStatus = SingleLiveEvent<Status>()
    val registrationStatus: LiveData<Status> = _registrationStatus

    /**
     * Read once when the view model is built. Later writes by temporarySaveRegistration go to the
     * repository and do not update this property.
     */
    var credentials: Credentials? = loginRepository.credentials

    /**
     * Stores unfinished input in the repository, so it outlives this view model until register
     * succeeds or the welcome screen clears it.
     */
    fun temporarySaveRegistration(email: String, password: String, passwordConfirm: String) {
        loginRepository.credentials = Credentials(
            email,
            password,
            passwordConfirm
        )
    }

    // Temporarily saved credentials are dropped once the registration succeeds
    fun register(email: String, password: String) = launch(
        block = { loginRepository.register(email, password).apply { if (isSuccessful) loginRepository.credentials = null } },
        status = _registrationStatus
    )
}
