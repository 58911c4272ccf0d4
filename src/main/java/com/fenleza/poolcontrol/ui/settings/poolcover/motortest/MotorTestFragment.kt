/*
 * Shows the motor test entry screen. A tap asks the view model to enter test mode, and the
 * fragment reacts to the resulting status: it shows loading, passes failures to the web-socket
 * error parser, or opens the test info dialog on success.
 */
package com.fenleza.poolcontrol.ui.settings.poolcover.motortest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.FragmentPoolCoverMotorTestBinding
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.utils.extensions.navigateSafe
import com.norlarex.architecture.Status
import com.norlarex.core.extensions.ignored
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class MotorTestFragment : BaseFragment<FragmentPoolCoverMotorTestBinding>(), WebSocketHandler {

    override val viewModel: MotorTestVM by viewModel()

    /**
     * Lazy, so the activity is looked up on first use, when the fragment is attached;
     * requireActivity throws if it is not.
     */
    override val activityHandler by lazy { requireActivity() }

    override fun FragmentPoolCoverMotorTestBinding.initListeners() {
        btnEnter.setOnOneClickListener {
            viewModel.enterTestMode()
        }
    }

    override fun FragmentPoolCoverMotorTestBinding.initObservers() {
        observe(viewModel.testModeStatus) {
            // Every status other than Loading hides the indicator, including Failure and Success.
            showLoading(it is Status.Loading)
            when (it) {
                is Status.Failure -> parseErrorFromWS(it)
                is Status.Success -> showTestModeControlDialog()
                else -> ignored
            }
        }
    }

    private fun showTestModeControlDialog() {
        val navController = findNavController()
        navController.navigateSafe(R.id.motorTestInfoDialogFragment)
    }

    override fun inflate(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentPoolCoverMotorTestBinding = FragmentPoolCoverMotorTestBinding.inflate(inflater, container, false)
}
