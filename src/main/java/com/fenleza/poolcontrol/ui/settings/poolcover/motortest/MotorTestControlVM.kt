/*
 * Drives the cover motor during test mode. Start, stop and close are forwarded straight to the
 * repository, while endTestMode runs in a coroutine and reports through testModeStatus.
 */
package com.fenleza.poolcontrol.ui.settings.poolcover.motortest

import androidx.lifecycle.LiveData
import com.fenleza.poolcontrol.datalayer.data.repository.PoolCoverRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.SingleLiveEvent
import com.norlarex.architecture.Status
import kotlinx.coroutines.delay

class MotorTestControlVM(private val poolCoverRepo: PoolCoverRepository) : BaseVM() {

    private val _testModeStatus = SingleLiveEvent<Status>()
    val testModeStatus: LiveData<Status> get() = _testModeStatus

    init {
        errorListener()
    }

    /**
     * Registered at construction, so each web-socket error the repository reports reaches
     * observers as a Failure.
     */
    private fun errorListener() = poolCoverRepo.wsErrorListener {
        _testModeStatus.postValue(Status.Failure(it))
    }

    fun startCover() = poolCoverRepo.startCover()

    fun stopCover() = poolCoverRepo.stopCover()

    fun closeCover() = poolCoverRepo.closeCover()

    fun endTestMode() = launch {
        poolCoverRepo.endTestMode()
        // Success is posted only after this pause, so observers react one second after the end
        // request returns.
        delay(TestEndDelay)
        _testModeStatus.postValue(Status.Success())
    }

    companion object {
        // Delay in milliseconds (1 second)
        private const val TestEndDelay = 1000L
    }
}
