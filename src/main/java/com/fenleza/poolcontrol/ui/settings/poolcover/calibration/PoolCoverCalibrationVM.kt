/*
 * Runs a four-step pool cover calibration wizard over a connection held by the repository. On
 * creation it asks the repository to start the program if already connected, registers failure and
 * message listeners, and publishes the first step after a wait. The screen advances steps with
 * nextState and sends cover commands directly. Status, current step and device readings are
 * exposed as separate LiveData.
 */
package com.fenleza.poolcontrol.ui.settings.poolcover.calibration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenleza.poolcontrol.datalayer.data.remote.model.CalibrationInfo
import com.fenleza.poolcontrol.datalayer.data.repository.PoolCoverRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.norlarex.architecture.Status
import com.norlarex.core.extensions.ignored
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Ordered wizard steps; stateIndex indexes this list, so list order is step order.
 */
private val calibrationStates = listOf(
    InitialState,
    OpenPositionState,
    ClosingPositionState,
    SuccessCalibrationState
)

class PoolCoverCalibrationVM(private val poolCoverRepo: PoolCoverRepository) : BaseVM() {

    private var stateIndex: Int = 0
    private val _calibrationState = MutableLiveData<CalibrationState>()
    val calibrationState: LiveData<CalibrationState> = _calibrationState
    private val _calibrationInfo = MutableLiveData<CalibrationInfo>()
    val calibrationInfo: LiveData<CalibrationInfo> = _calibrationInfo
    private val _wsStatus = MutableLiveData<Status>()
    val wsStatus: LiveData<Status> = _wsStatus

    private fun connectToWS(): Job = launch {
        _wsStatus.postValue(Status.Loading)
        // The callback covers a connection that opens later, while startIfAlreadyConnected covers
        // one already open.
        poolCoverRepo.setOnConnectionOpen {
            poolCoverRepo.connect(false)
        }
        startIfAlreadyConnected()
        // Status stays at Loading for these 3000 ms unless a failure is posted.
        delay(InitialLoadingDelay)
        _calibrationState.postValue(calibrationStates[stateIndex])
    }

    private fun startIfAlreadyConnected() {
        poolCoverRepo.sendProgStartIfConnected()
    }

    fun closeWS() = ignored

    init {
        connectToWS()
        listenToFailures()
        listenToMessages()
    }

    fun openCover() = poolCoverRepo.startCover()
    fun closeCover() = poolCoverRepo.closeCover()
    fun resetMotorCounter() = poolCoverRepo.resetCount()
    fun save() = launch {
        poolCoverRepo.endProgram()
        delay(SaveDelay)
        _wsStatus.postValue(Status.Success())
    }
    // Unlike save, this posts Loading first; both post Success after 2000 ms without checking a
    // reply.
    fun cancel(): Job = launch {
        _wsStatus.postValue(Status.Loading)
        poolCoverRepo.cancelProgram()
        delay(SaveDelay)
        _wsStatus.postValue(Status.Success())
    }
    fun reverse() = poolCoverRepo.reversePosition()
    fun stop() = poolCoverRepo.stopCover()

    // Going from index 2 to 3 posts SuccessCalibrationState and, since 3 is lastIndex, saves
    // automatically.
    fun nextState() {
        stateIndex++
        _calibrationState.postValue(calibrationStates[stateIndex])
        if (stateIndex == calibrationStates.lastIndex) {
            save()
        }
    }

    private fun listenToMessages() {
        poolCoverRepo.messageListener { response ->
            _calibrationInfo.postValue(response?.params)
        }
    }

    private fun listenToFailures() {
        poolCoverRepo.wsErrorListener {
            _wsStatus.postValue(Status.Failure(it))
        }
    }

    companion object {
        private const val InitialLoadingDelay = 3000L
        private const val SaveDelay = 2000L
    }
}
