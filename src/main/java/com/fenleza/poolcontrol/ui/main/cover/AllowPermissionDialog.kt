/*
 * A dialog that asks for fine location permission. Allow starts the system request. When the first
 * result is granted, the dialog pops itself and publishes a fragment result under RequestKey that
 * carries an Ok status and the finalDestination nav argument, so the listener can carry on to that
 * destination. Cancel and the toolbar's navigation button just dismiss the dialog, and a denial
 * leaves it open with no result sent.
 */
package com.fenleza.poolcontrol.ui.main.cover

import android.Manifest
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenleza.poolcontrol.data.enums.ResultStatus
import com.fenleza.poolcontrol.databinding.DialogCoverControlAllowLocationBinding
import com.fenleza.poolcontrol.ui.base.BaseDialogFragment
import com.fenleza.poolcontrol.util.extensions.isTablet
import com.fenleza.poolcontrol.utils.SizeFullscreen
import com.fenleza.poolcontrol.utils.TabletDialogHeight
import com.fenleza.poolcontrol.utils.TabletDialogWidth
import com.norlarex.core.extensions.setOnOneClickListener

class AllowPermissionDialog : BaseDialogFragment<DialogCoverControlAllowLocationBinding>() {

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogCoverControlAllowLocationBinding {
        return DialogCoverControlAllowLocationBinding.inflate(inflater, container, false)
    }

    /**
     * Lazy, so the tablet check runs once on first access. A null activity counts as not a tablet
     * and gives the fullscreen size.
     */
    override val widthPct: Double? by lazy {
        if (activity?.isTablet() == true) {
            TabletDialogWidth
        } else {
            SizeFullscreen
        }
    }
    override val heightPct: Double? by lazy {
        if (activity?.isTablet() == true) {
            TabletDialogHeight
        } else {
            SizeFullscreen
        }
    }

    private val args: AllowPermissionDialogArgs by navArgs()

    override fun DialogCoverControlAllowLocationBinding.initListeners() {
        btnAllow.setOnOneClickListener {
            // The result comes back in onRequestPermissionsResult below under this request code.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), RequestLocationPermission)
        }

        btnCancel.setOnOneClickListener {
            dismiss()
        }

        layoutToolbar.toolbar.setNavigationOnClickListener {
            dismiss()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty grantResults, as from an interrupted request, counts as not granted. Only the
        // first entry is checked, which matches the single permission requested.
        if(grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED) {
            // Closes the dialog before the result is set, so a listener that navigates at once
            // does so from its own destination.
            findNavController().navigateUp()
            // The listener reads ResultStatusKey and FinalDestinationKey from this Bundle, so
            // renaming these constants changes what it must look up.
            setFragmentResult(RequestKey, bundleOf(
                    ResultStatusKey to ResultStatus.Ok,
                FinalDestinationKey to args.finalDestination
                )
            )
        }
    }

    companion object {
        const val RequestKey = "AllowPermissionDialogRequestKey"
        const val ResultStatusKey = "AllowPermissionResultKey"
        const val FinalDestinationKey = "FinalDestination"
        const val RequestLocationPermission = 101
    }
}
