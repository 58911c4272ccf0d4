package com.fenleza.poolcontrol.ui.settings.poolcover.motortest

import androidx.lifecycle.LiveData
import com.fenleza.poolcontrol.datalayer.data.remote.model.CoverResponse
import com.fenleza.poolcontrol.datalayer.data.repository.PoolCoverRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.SingleLiveEvent
import com.norlarex.architecture.Status

class MotorTestVM(
    private val poolCoverRepo: PoolCoverRepository,
) :
    BaseVM() {
    /**
     * Cleared after the first message and set again by enterTestMode, so only the first reply to
     * each entry and any errors before it reach testModeStatus; later socket traffic is dropped.
     */
    private var listenToObserver = true
    /**
     * SingleLiveEvent, so a failure or success is delivered once and not replayed to an observer
     * that comes back later.
     */
    private val _testModeStatus = SingleLiveEvent<Status>()

    val testModeStatus: LiveData<Status>
        get() = _testModeStatus

    init {
        errorListener()
        messageListener()
    }

    private fun errorListener() {
        poolCoverRepo.wsErrorListener { wsException ->
            if (!listenToObserver) return@wsErrorListener
            // postValue because the socket callbacks may run off the main thread.
            _testModeStatus.postValue(Status.Failure(wsException))
        }
    }

    private fun messageListener() {
        poolCoverRepo.messageListener { _: CoverResponse? ->
            if (!listenToObserver) return@messageListener
            _testModeStatus.postValue(Status.Success())
            listenToObserver = false
        }
    }

    fun enterTestMode() {
        // Loading is posted before connecting so observers see it ahead of any reply.
        _testModeStatus.postValue(Status.Loading)
        listenToObserver = true
        poolCoverRepo.connect(true)
    }
}
