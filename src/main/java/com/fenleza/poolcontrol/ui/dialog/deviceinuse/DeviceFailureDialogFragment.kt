/*
 * Dialog for a device failure. The DeviceFailure in the arguments picks the title and subtitle
 * texts and style, and the view model supplies the serial number. The retry button runs a callback
 * the caller sets, while logout goes through the view model, whose status reopens the login
 * screen.
 */
package com.fenleza.poolcontrol.ui.dialog.deviceinuse

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.data.enums.DeviceFailure
import com.fenleza.poolcontrol.databinding.DialogDeviceFailureBinding
import com.fenleza.poolcontrol.ui.base.BaseDialogFragment
import com.fenleza.poolcontrol.ui.login.LoginActivity
import com.norlarex.architecture.Status
import com.norlarex.core.extensions.ignored
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceFailureDialogFragment : BaseDialogFragment<DialogDeviceFailureBinding>() {

    companion object {
        fun newInstance(failure: DeviceFailure) = DeviceFailureDialogFragment().apply {
            arguments = bundleOf(
                ArgFailureType to failure
            )
        }

        private const val ArgFailureType = "ArgFailureType"
    }

    /**
     * Set only through setOnTryAgainListener and not kept in the arguments, so a recreated dialog
     * has none and retry then does nothing.
     */
    private var onTryAgainClicked: (() -> Unit)? = null
    override val viewModel: DeviceInUseVM by viewModel()

    /**
     * Requires newInstance; the enum is read back as a Serializable and cast.
     */
    private val type by lazy { requireArguments().getSerializable(ArgFailureType) as DeviceFailure }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): DialogDeviceFailureBinding {
        // Inflates with the fragment's own layoutInflater and no parent; the given inflater and
        // container are not used.
        return DialogDeviceFailureBinding.inflate(layoutInflater)
    }

    override fun DialogDeviceFailureBinding.initViews() {
        setViewsFromFailure()
        txtSerialNumber.text = viewModel.serialNumber
    }

    override fun DialogDeviceFailureBinding.initListeners() {
        tryAgain.setOnOneClickListener { onTryAgainClicked?.invoke() }
        btnLogout.setOnOneClickListener { viewModel.logout() }
    }

    override fun DialogDeviceFailureBinding.initObservers() {
        viewModel.logoutStatus.observe(viewLifecycleOwner) {
            // Failure and success end the same way: every activity in the task is finished and the
            // login screen is started. Other statuses change nothing.
            when (it) {
                is Status.Failure,
                is Status.Success -> {
                    requireActivity().finishAffinity()
                    startActivity(LoginActivity.newInstance(requireContext()))
                }
                else -> ignored
            }
        }
    }

    private fun setViewsFromFailure() {
        binding.apply {
            // Only InUse gets the in-use texts; every other type, Offline included, gets the
            // offline texts.
            val (title, subtitle) = when (type) {
                DeviceFailure.InUse -> Pair(
                    getString(R.string.unit_in_used_dialog_title),
                    getString(R.string.unit_in_used_dialog_desc)
                )
                else -> Pair(
                    getString(R.string.unit_offline_failure_title),
                    getString(R.string.unit_offline_failure_subtitle)
                )
            }
            txtTitle.text = title
            txtSubtitle.run {
                text = subtitle
                // Offline makes the subtitle bold at the title-size dimension, while other types
                // keep normal weight at the description size. getDimension returns pixels, so the
                // unit is COMPLEX_UNIT_PX.
                typeface = if(type == DeviceFailure.Offline) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(
                        if(type == DeviceFailure.Offline) R.dimen.unit_in_use_title_size
                        else R.dimen.unit_in_use_desc_size
                    )
                )
            }
        }
    }

    /**
     * Call after newInstance and before the user taps retry; a later call replaces the earlier
     * listener.
     */
    fun setOnTryAgainListener(onTryAgainListener: () -> Unit) {
        onTryAgainClicked = onTryAgainListener
    }

}
