/*
 * Adds lifecycle-bound LiveData observation helpers for activities, so observers stop on
 * destruction, plus an overridable view model slot that defaults to null.
 */
package com.norlarex.architecture

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class BaseActivity : AppCompatActivity() {

    open val viewModel: BaseViewModel? = null

    /**
     * Skips null emissions, so observeFun only ever receives non-null values.
     */
    protected fun <T> LiveData<T>.observe(observeFun: (T) -> Unit) {
        observe(this@BaseActivity, {
            it?.let { observeFun.invoke(it) }
        })
    }

    protected fun <T> LiveData<T>.observeNullable(observeFun: (T?) -> Unit) {
        observe(this@BaseActivity, { observeFun.invoke(it) })
    }

    /**
     * observeFun runs only when getContentIfNotHandled returns non-null content.
     */
    protected fun <T> MutableLiveData<Event<T>>.observeEvent(observeFun: (T) -> Unit) {
        observe(this@BaseActivity) { event ->
            event.getContentIfNotHandled()?.let { observeFun.invoke(it) }
        }
    }
}
