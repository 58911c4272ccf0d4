package com.norlarex.architecture

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    /**
     * Shared by every launch that passes no status of its own.
     */
    val defaultStatus = SingleLiveEvent<Status>()

    private val errorHandler = LaunchErrorHandler()

    /**
     * Runs block in viewModelScope and reports it to status: Loading, then Success with the
     * block's result, or Failure with its exception, which also goes to onError with the error
     * body of an HTTP failure.
     */
    fun <T> launch(
        onError: ((Exception, errorBody: String) -> Unit)? = null,
        status: MutableLiveData<Status> = defaultStatus,
        block: suspend CoroutineScope.() -> T,
    ): Job = viewModelScope.launch {
        status.postValue(Status.Loading)
        try {
            status.postValue(Status.Success(block()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val (exception, errorBody) = errorHandler.handleError(e)
            status.postValue(Status.Failure(exception))
            // A missing error body reaches onError as an empty string.
            onError?.invoke(exception, errorBody.orEmpty())
        }
    }
}
