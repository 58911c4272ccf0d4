/*
 * Shows the pool cover motor test controls as a dialog. The four buttons forward to the view
 * model's test-mode and cover commands. The observed testModeStatus decides what happens next:
 * failures go to the WebSocketHandler dialogs, and success leaves the pool cover screen.
 */
package com.fenleza.poolcontrol.ui.settings.poolcover.motortest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.DialogFragmentMotorTestControlBinding
import com.fenleza.poolcontrol.ui.base.BaseDialogFragment
import com.norlarex.architecture.Status
import com.norlarex.core.extensions.ignored
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class MotorTestInfoDialogFragment : BaseDialogFragment<DialogFragmentMotorTestControlBinding>(),
    WebSocketHandler {

    companion object {
        fun newInstance(): MotorTestInfoDialogFragment {
            return MotorTestInfoDialogFragment()
        }
    }

    /**
     * Lazy so that requireActivity, which throws when the fragment is not attached, runs only on
     * first use by the error dialogs rather than at construction.
     */
    override val activityHandler: FragmentActivity by lazy { requireActivity() }
    override val viewModel: MotorTestControlVM by viewModel()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = DialogFragmentMotorTestControlBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnStopTestMode.setOnOneClickListener { viewModel.endTestMode() }
        binding.btnLeft.setOnOneClickListener { viewModel.startCover() }
        binding.btnRight.setOnOneClickListener { viewModel.closeCover() }
        binding.btnStop.setOnOneClickListener { viewModel.stopCover() }
        observe(viewModel.testModeStatus) {
            // Loading and any other status leave the dialog unchanged.
            when (it) {
                is Status.Failure -> parseErrorFromWS(it)
                is Status.Success -> {
                    // The inclusive pop removes poolCoverFragment itself along with this dialog,
                    // returning to the screen below it.
                    findNavController().popBackStack(R.id.poolCoverFragment, true)
                }
                else -> ignored
            }
        }
    }

}
