package com.fenleza.poolcontrol.ui.main.cover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenleza.poolcontrol.databinding.DialogCoverControlGetCloserWarningBinding
import com.fenleza.poolcontrol.ui.base.BaseDialogFragment
import com.fenleza.poolcontrol.util.extensions.isTablet
import com.norlarex.core.extensions.setOnOneClickListener

/**
 * Informational dialog whose only action is to close itself.
 */
class CoverGetCloserWarningDialog : BaseDialogFragment<DialogCoverControlGetCloserWarningBinding>() {

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogCoverControlGetCloserWarningBinding {
        return DialogCoverControlGetCloserWarningBinding.inflate(inflater, container, false)
    }

    /**
     * Tablets get a dialog at 80% of the screen, other devices fill it.
     */
    override val widthPct: Double? by lazy {
        if (activity?.isTablet() == true) {
            0.8
        } else {
            1.0
        }
    }
    override val heightPct: Double? by lazy {
        if (activity?.isTablet() == true) {
            0.8
        } else {
            1.0
        }
    }

    override fun DialogCoverControlGetCloserWarningBinding.initListeners() {
        // Both the button and the toolbar arrow pop the dialog without setting any result.
        btnOk.setOnOneClickListener {
            findNavController().popBackStack()
        }

        layoutToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }
}
