/*
 * Shows an on/off switch for the variable speed pump: user changes go to the view model, and the
 * pump state the view model publishes is written back onto the switch.
 */
package com.fenleza.poolcontrol.ui.settings.speedpump

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenleza.poolcontrol.databinding.FragmentVariableSpeedPumpBinding
import com.fenleza.poolcontrol.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class VariableSpeedPumpFragment
    : BaseFragment<FragmentVariableSpeedPumpBinding>() {

    override val viewModel: VariableSpeedPumpVM by viewModel()

    override fun FragmentVariableSpeedPumpBinding.initListeners() {
        // Each check change is sent straight to the view model, with no local state kept here.
        pumpSwitch.setOnCheckListener { isActive ->
            viewModel.toggleSpeedPump(isActive)
        }
    }

    override fun FragmentVariableSpeedPumpBinding.initObservers() {
        viewModel.speedPump.observe {
            pumpSwitch.isChecked = it.isActive
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentVariableSpeedPumpBinding.inflate(inflater, container, false)
}
