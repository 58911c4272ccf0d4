/*
 * Base view model that remembers the latest launchWithRetry call, so the retry action can run that
 * block again with the same error handler and status event.
 */
package com.fenleza.poolcontrol.ui.base

import com.norlarex.architecture.BaseViewModel
import com.norlarex.architecture.SingleLiveEvent
import com.norlarex.architecture.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class BaseVM : BaseViewModel() {

    var isPreloaderShown = false

    private var lastLaunch: (() -> Job)? = null

    fun retryLastLaunch() {
        lastLaunch?.invoke()
    }

    protected fun <ResponseType> launchWithRetry(
        onError: ((Exception, errorBody: String) -> Unit)? = null,
        status: SingleLiveEvent<Status> = defaultStatus,
        block: suspend CoroutineScope.() -> ResponseType,
    ): Job {
        val launch = {
            launch(block = block, onError = onError, status = status)
        }
        // Each call replaces the stored launch, so retryLastLaunch repeats only the latest one and
        // does nothing before the first.
        lastLaunch = launch
        return launch()
    }
}
