/*
 * Asks the user to confirm setting the cover location and reports the answer to the caller through
 * the fragment result API. Only the set-location button returns a result. Cancel and the toolbar's
 * navigation icon close the dialog without one, so the caller sees no result in that case.
 */
package com.fenleza.poolcontrol.ui.main.cover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.fenleza.poolcontrol.data.enums.ResultStatus
import com.fenleza.poolcontrol.databinding.DialogCoverControlSetLocationBinding
import com.fenleza.poolcontrol.ui.base.PlatformAdaptableBaseDialog
import com.norlarex.core.extensions.setOnOneClickListener

class CoverSetLocationDialog : PlatformAdaptableBaseDialog<DialogCoverControlSetLocationBinding>() {

    override fun DialogCoverControlSetLocationBinding.initListeners() {
        btnSetLocation.setOnOneClickListener {
            findNavController().navigateUp()
            // The caller listens under RequestKey and reads ResultStatus.Ok from ResultStatusKey;
            // the result is set right after the dialog is popped.
            setFragmentResult(RequestKey, bundleOf(ResultStatusKey to ResultStatus.Ok))
        }

        btnCancel.setOnOneClickListener {
            findNavController().navigateUp()
        }

        layoutToolbar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): DialogCoverControlSetLocationBinding {
        return DialogCoverControlSetLocationBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * The listening fragment must register with these exact key strings to receive the result.
         */
        const val RequestKey = "CoverSetLocationRequest"
        const val ResultStatusKey = "CoverSetLocationResultStatus"
    }
}
