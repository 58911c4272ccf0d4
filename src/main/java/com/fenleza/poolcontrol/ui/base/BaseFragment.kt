/*
 * Base fragment that owns the view binding, routes view model failures and shows a delayed loading
 * dialog and a device failure dialog. The binding is created in onCreateView, passed to initViews,
 * initListeners and initObservers in that order from onViewCreated, and cleared in onDestroyView.
 * Failures go first to handleCustomFailure; the device-in-use and device-offline HTTP codes open a
 * DeviceFailureDialogFragment whose retry reruns the view model's last launchWithRetry block, and
 * everything else goes to the activity. Loading state lives in viewModel.isPreloaderShown, so
 * repeated show or hide calls are ignored.
 */
package com.fenleza.poolcontrol.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.fenleza.poolcontrol.data.enums.DeviceFailure
import com.fenleza.poolcontrol.datalayer.data.remote.response.ErrorData
import com.fenleza.poolcontrol.ui.dialog.LoadingDialog
import com.fenleza.poolcontrol.ui.dialog.deviceinuse.DeviceFailureDialogFragment
import com.norlarex.architecture.Status
import com.norlarex.core.extensions.ignored
import com.norlarex.core.extensions.isNotNull
import com.squareup.moshi.Moshi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import retrofit2.HttpException

abstract class BaseFragment<Binding : ViewBinding> : com.norlarex.architecture.BaseFragment() {

    companion object {
        /**
         * Milliseconds showLoading waits before the dialog appears; a hide within this window
         * cancels it, so short requests show no dialog.
         */
        const val LoadingDialogDelay = 300L
    }

    abstract override val viewModel: BaseVM

    private var _binding: Binding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    protected val binding get() = _binding!!

    private val moshi: Moshi by inject()
    private var deviceFailureDialog: DeviceFailureDialogFragment? = null
    private var currentPreloaderDialog: LoadingDialog? = null
    /**
     * Holds the pending delayed-show coroutine for hideLoadingDialog to cancel; the initial Job
     * lets cancel run even before any show.
     */
    private var currentPreloaderDialogJob: CoroutineContext = Job() + Dispatchers.Default

    abstract fun inflate(inflater: LayoutInflater, container: ViewGroup?): Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override val baseActivity get() = requireActivity() as BaseActivity<*>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initViews()
        binding.initListeners()
        binding.initObservers()
    }

    open fun Binding.initViews() = ignored

    open fun Binding.initObservers() = ignored

    open fun Binding.initListeners() = ignored

    /// Returns true if error has been handled
    open fun handleCustomFailure(failure: Status.Failure): Boolean = false

    /**
     * Example: an HttpException whose code equals ErrorData.DeviceOffline, not claimed by
     * handleCustomFailure, opens the offline dialog, while a non-HTTP error goes to the activity
     * and closes any open device dialog.
     */
    override fun handleFailure(failure: Status.Failure) {
        val isHandledBySubclass = handleCustomFailure(failure)
        if (!isHandledBySubclass) {
            val error = failure.exception
            if (error is HttpException) {
                when (error.code()) {
                    ErrorData.DeviceInUseCode -> showDeviceInUseDialog(DeviceFailure.InUse)
                    ErrorData.DeviceOffline -> showDeviceInUseDialog(DeviceFailure.Offline)
                    else -> delegateToActivityHandler(failure)
                }
            } else {
                delegateToActivityHandler(failure)
            }
        }
    }

    open fun setResultToActivity(result: Int, data: Any? = null) {}

    private fun delegateToActivityHandler(failure: Status.Failure) {
        baseActivity.handleFailure(failure)
        hideDeviceInUseDialog()
    }

    override fun showLoading(show: Boolean) {
        // Nothing changes when the state is already recorded, so repeated show(true) calls start
        // only one delayed job.
        if (viewModel.isPreloaderShown == show) {
            return
        } else if (show && !viewModel.isPreloaderShown) {
            hideDeviceInUseDialog()
            viewModel.isPreloaderShown = true
            // The flag is set at once, so a show(false) during the delay reaches hideLoadingDialog
            // and cancels this job before the dialog appears.
            currentPreloaderDialogJob = GlobalScope.launch {
                delay(LoadingDialogDelay)
                if (!isActive) {
                    return@launch
                }
                // The delay runs on the default dispatcher, so the dialog is shown from the main
                // thread.
                withContext(Dispatchers.Main) {
                    showLoadingDialog()
                }
            }
        } else if (!show) {
            hideLoadingDialog()
        }
    }

    open fun handleHttpFailure(failure: Status.Failure) {
        baseActivity.handleFailure(failure)
    }

    private fun showDeviceInUseDialog(type: DeviceFailure) {
        // Only one device failure dialog at a time; the field is cleared only by
        // hideDeviceInUseDialog.
        if (deviceFailureDialog.isNotNull()) return
        deviceFailureDialog = DeviceFailureDialogFragment.newInstance(type)
        deviceFailureDialog?.setOnTryAgainListener {
            // Reruns the last block passed to launchWithRetry; the dialog stays open until
            // showLoading(true) or a failure passed to the activity dismisses it.
            viewModel.retryLastLaunch()
        }
        deviceFailureDialog?.show(childFragmentManager)
    }

    private fun hideDeviceInUseDialog() {
        deviceFailureDialog?.let {
            it.dismissAllowingStateLoss()
            deviceFailureDialog = null
        }
    }

    private fun showLoadingDialog() {
        currentPreloaderDialog = LoadingDialog()
        try {
            // show throws IllegalStateException once the fragment manager has saved its state; the
            // dialog is then just not shown.
            currentPreloaderDialog?.show(childFragmentManager, LoadingDialog.Tag)
        } catch (_: IllegalStateException) {
            // Ignored: the dialog cannot be shown in the current state
        }
    }

    private fun hideLoadingDialog() {
        currentPreloaderDialogJob.cancel()
        viewModel.isPreloaderShown = false
        currentPreloaderDialog?.dismissAllowingStateLoss()
        currentPreloaderDialog = null
    }
}
