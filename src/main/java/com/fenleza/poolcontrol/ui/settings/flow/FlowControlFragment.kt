/*
 * Shows the water-flow switch: toggling it asks FlowControlVM to send the new state, and each
 * value the view model publishes sets the checked state.
 */
package com.fenleza.poolcontrol.ui.settings.flow

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenleza.poolcontrol.databinding.FragmentFlowControlBinding
import com.fenleza.poolcontrol.ui.base.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class FlowControlFragment : BaseFragment<FragmentFlowControlBinding>() {
    override val viewModel: FlowControlVM by viewModel()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFlowControlBinding.inflate(inflater, container, false)

    override fun FragmentFlowControlBinding.initListeners() {
        flowSwitch.setOnCheckListener {
            viewModel.toggleWaterFlow(it)
        }
    }

    override fun FragmentFlowControlBinding.initObservers() {
        // The switch follows the repository's reply, not simply the user's tap.
        viewModel.waterFlow.observe { flow ->
            flowSwitch.isChecked = flow.isActive
        }
    }
}
