/*
 * Finishes a first-time login by sending the nonce given at construction, the chosen time zone and
 * a serial number to LoginRepository, with timeZoneSetStatus as the single-shot event given to
 * launch for the outcome.
 */
package com.fenleza.poolcontrol.ui.login.firstTime

import androidx.lifecycle.LiveData
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.SingleLiveEvent
import com.norlarex.architecture.Status
import kotlinx.coroutines.Job
import java.util.Calendar

class FirstTimeLoginVM(private val nonce: String,
                       private val loginRepository: LoginRepository) : BaseVM() {

    private val _timeZoneSetStatus = SingleLiveEvent<Status>()
    val timeZoneSetStatus: LiveData<Status>
        get() = _timeZoneSetStatus

    /**
     * Starts as the device's current zone id and may be reassigned before finishUserLogin; spaces
     * become underscores when sent, so "America/New York" goes out as "America/New_York".
     */
    var selectedTimeZone: String = Calendar.getInstance().timeZone.id

    fun finishUserLogin(serialNumber: String): Job = launch(
        block = {
            loginRepository.finishUserLogin(
                nonce = nonce,
                timezone = selectedTimeZone.replace(" ", "_"),
                serialNumber = serialNumber
            )
        },
        status = _timeZoneSetStatus
    )
}
