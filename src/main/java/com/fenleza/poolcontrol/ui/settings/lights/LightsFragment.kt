/*
 * Shows a switch for the lights setting. A tap only asks LightsVM to flip the state. The switch's
 * checked state is set from the view model's emitted values, so what it shows comes from the
 * repository's answer.
 */
package com.fenleza.poolcontrol.ui.settings.lights

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenleza.poolcontrol.databinding.FragmentLightsBinding
import com.fenleza.poolcontrol.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class LightsFragment : BaseFragment<FragmentLightsBinding>(){
    override val viewModel: LightsVM by viewModel()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentLightsBinding {
        return FragmentLightsBinding.inflate(inflater, container, false)
    }

    override fun FragmentLightsBinding.initListeners() {
        lightsSwitch.setCheckListener {
            viewModel.toggleLights()
        }
    }

    override fun FragmentLightsBinding.initObservers() {
        observe(viewModel.lights){
            // Runs for every emitted Lights value, including a re-post of the unchanged value
            // after a failed toggle.
            lightsSwitch.isChecked = it.isActive
        }
    }
}
