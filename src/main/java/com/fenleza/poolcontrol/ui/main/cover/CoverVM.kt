/*
 * Holds the state behind the cover control dialog: whether the command button is enabled and
 * whether the user has confirmed. Sending the cover command disables the button and re-enables it
 * after ButtonDisableTime, which spaces out repeated commands.
 */
package com.fenleza.poolcontrol.ui.main.cover

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenleza.poolcontrol.datalayer.data.preferences.AppPreferences
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.FenlezaUnit
import com.fenleza.poolcontrol.datalayer.data.repository.ScreensRepository
import com.fenleza.poolcontrol.ui.base.BaseVM
import kotlinx.coroutines.Job

class CoverVM(
    private val screensRepo: ScreensRepository,
    private val appPreferences: AppPreferences,
) : BaseVM(), ILocationCheck {

    private val _openButtonEnabled = MutableLiveData(true)
    val openButtonEnabled: LiveData<Boolean> get() = _openButtonEnabled

    /**
     * No initial value, so observers are not called until confirm() runs.
     */
    private val _hasConfirmed = MutableLiveData<Boolean>()
    val hasConfirmed: LiveData<Boolean> get() = _hasConfirmed

    /**
     * Read from preferences on every access, so it reflects whatever unit is currently stored
     * there.
     */
    val unit: FenlezaUnit? get() = appPreferences.unit

    fun startStopOpenPoolCover(): Job = launchWithRetry {
        screensRepo.startStopOpenPoolCover()
        // Runs only after the repository call returns, so the button stays enabled while the
        // request is in flight.
        _openButtonEnabled.postValue(false)
        // Keep the button disabled for a short while after sending the command
        Handler(Looper.getMainLooper()).postDelayed(
            {
                _openButtonEnabled.postValue(true)
            }, ButtonDisableTime
        )
    }

    fun confirm() {
        _hasConfirmed.postValue(true)
    }

    companion object {
        /**
         * Milliseconds: with 2000, the button comes back two seconds after the command call
         * completes.
         */
        const val ButtonDisableTime = 2000L
        private const val LocationFetchTimeout = 15000L
    }

}
