/*
 * Shows the pool cover settings menu and routes each entry to its detail screen. Speed profile and
 * settings open directly, while calibration and motor test first pass a location gate. If
 * permission is missing, the permission dialog receives the target destination and later hands it
 * back through a fragment result. Once permission exists, the view model decides whether the user
 * is close enough to the unit: if so the target opens, otherwise a get-closer warning appears
 * instead.
 */
package com.fenleza.poolcontrol.ui.settings.poolcover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.data.enums.ResultStatus
import com.fenleza.poolcontrol.databinding.FragmentPoolCoverBinding
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.ui.main.cover.AllowPermissionDialog
import com.fenleza.poolcontrol.ui.main.cover.ILocationCheck
import com.fenleza.poolcontrol.utils.extensions.navigateSafe
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class PoolCoverFragment : BaseFragment<FragmentPoolCoverBinding>(), ILocationCheck {

    override val viewModel: PoolCoverVM by viewModel()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = FragmentPoolCoverBinding.inflate(inflater, container, false)

    override fun FragmentPoolCoverBinding.initListeners() {
        // Only calibration and motor test go through the location gate; the other two entries skip
        // it.
        txtCalibration.setOnOneClickListener { checkLocationAndShowDetail(R.id.action_poolCoverFragment_to_poolCoverCalibrationFragment) }
        txtSpeedProfile.setOnOneClickListener { showDetailScreen(R.id.action_poolCoverFragment_to_speedProfileFragment) }
        txtSettings.setOnOneClickListener { showDetailScreen(R.id.action_poolCoverFragment_to_coverMotorSettingsFragment) }
        txtMotorTest.setOnOneClickListener { checkLocationAndShowDetail(R.id.action_poolCoverFragment_to_motorTestFragment) }
    }

    private fun showDetailScreen(destination: Int) {
        findNavController().navigateSafe(destination)
    }


    //region Location Check
    private fun checkLocationAndShowDetail(finalDestination: Int) {
        val context = requireContext()
        if (context.hasLocationPermission()) {
            showNotCloseEnoughOrNavigate(finalDestination)
        } else {
            showAllowPermissionDialog(finalDestination)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so that the dialog's result is received. The destination comes
        // back in the bundle because the fragment keeps no pending destination of its own. Any
        // status other than Ok drops the request without navigating.
        setFragmentResultListener(AllowPermissionDialog.RequestKey) { _, bundle ->
            val result = bundle[AllowPermissionDialog.ResultStatusKey] as ResultStatus
            if (result == ResultStatus.Ok) {
                val finalDestination = bundle.getInt(AllowPermissionDialog.FinalDestinationKey)
                showNotCloseEnoughOrNavigate(finalDestination)
            }
        }
    }

    private fun showNotCloseEnoughOrNavigate(finalDestination: Int) {
        // Each call starts a new observation. The emitted boolean chooses between opening the
        // target and showing the warning. The unit passed in may be null.
        observe(viewModel.amICloseEnoughToUnit(requireContext(), viewModel.unit)) { isCloseEnough ->
            if (isCloseEnough) {
                showDetailScreen(finalDestination)
            } else {

                showCoverGetCloserDialog()
            }
        }

    }

    private fun showCoverGetCloserDialog() {
        findNavController().navigateSafe(PoolCoverFragmentDirections.actionPoolCoverFragmentToCoverGetCloserWarningDialog())
    }

    private fun showAllowPermissionDialog(finalDestination: Int) {
        // The destination is passed as a dialog argument so it can return in the result bundle
        // handled in onCreate.
        findNavController().navigateSafe(PoolCoverFragmentDirections.actionPoolCoverFragmentToAllowPermissionDialog(finalDestination))
    }

    //endregion
}
