/*
 * Gives fragments a base that, once the view exists, watches the view model's defaultStatus and
 * maps it to showLoading and handleFailure, which do nothing unless overridden. The LiveData
 * helpers bind to viewLifecycleOwner, so observers end with the fragment's view rather than the
 * fragment, and they must only be called once the view has been created.
 */
package com.norlarex.architecture

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class BaseFragment : Fragment {

    constructor() : super()

    constructor(layoutRes: Int) : super(layoutRes)

    protected abstract val viewModel: BaseViewModel

    /**
     * Throws ClassCastException if the host activity does not extend BaseActivity; the first
     * access must happen while the fragment is attached.
     */
    open val baseActivity: BaseActivity by lazy { requireActivity() as BaseActivity }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so viewLifecycleOwner is available to the observers.
        initDataObservers()
    }

    protected open fun showLoading(show: Boolean) {}

    protected open fun handleFailure(failure: Status.Failure) {}

    private fun initDataObservers() {
        // Every non-null status calls showLoading, so a Failure both hides loading with false and
        // then reaches handleFailure.
        viewModel.defaultStatus.observe { status ->
            showLoading(status is Status.Loading)
            if (status is Status.Failure) {
                handleFailure(status)
            }
        }
    }

    /**
     * JvmName keeps this member from clashing on the JVM with the extension of the same name,
     * which also compiles to a method taking a LiveData and a function.
     */
    @JvmName("observeLiveData")
    protected fun <T> observe(liveData: LiveData<T>, observeFun: (T) -> Unit) = liveData.observe(observeFun)

    @JvmName("observeNullableLiveData")
    protected fun <T> observeNullable(liveData: LiveData<T>, observeFun: (T?) -> Unit) = liveData.observeNullable(observeFun)

    /**
     * Infix allows the form liveData observe { ... }.
     */
    protected infix fun <T> LiveData<T>.observe(observeFun: (T) -> Unit) {
        observe(viewLifecycleOwner, {
            it?.let { observeFun.invoke(it) }
        })
    }

    protected fun <T> LiveData<T>.observeNullable(observeFun: (T?) -> Unit) {
        observe(viewLifecycleOwner, { observeFun.invoke(it) })
    }

    protected fun <T> MutableLiveData<Event<T>>.observeEvent(observeFun: (T) -> Unit) {
        observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { observeFun.invoke(it) }
        }
    }

    protected fun getColor(colorRes: Int): Int {
        return ContextCompat.getColor(requireContext(), colorRes)
    }

    protected fun getDrawable(drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(requireContext(), drawableRes)
    }

    /**
     * Converts the dimension to whole pixels, rounding the value.
     */
    protected fun getDimen(dimenRes: Int): Int {
        return requireContext().resources.getDimensionPixelSize(dimenRes)
    }
}
