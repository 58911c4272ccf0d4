/*
 * A warning dialog with no result to return. The OK button and the toolbar's navigation button
 * both pop it off the navigation back stack. It is sized as a tablet dialog on tablets and
 * fullscreen otherwise.
 */
package com.fenleza.poolcontrol.ui.main.cover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenleza.poolcontrol.databinding.DialogCoverControlGetCloserWarningBinding
import com.fenleza.poolcontrol.ui.base.BaseDialogFragment
import com.fenleza.poolcontrol.util.extensions.isTablet
import com.fenleza.poolcontrol.utils.SizeFullscreen
import com.fenleza.poolcontrol.utils.TabletDialogHeight
import com.fenleza.poolcontrol.utils.TabletDialogWidth
import com.norlarex.core.extensions.setOnOneClickListener

class CoverGetCloserWarningDialog : BaseDialogFragment<DialogCoverControlGetCloserWarningBinding>() {

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogCoverControlGetCloserWarningBinding {
        return DialogCoverControlGetCloserWarningBinding.inflate(inflater, container, false)
    }

    /**
     * Computed lazily once. When activity is null, the tablet check is not true, so the dialog
     * falls back to SizeFullscreen.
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

    override fun DialogCoverControlGetCloserWarningBinding.initListeners() {
        btnOk.setOnOneClickListener {
            // Popping instead of dismissing keeps the navigation back stack in step with what is
            // shown.
            findNavController().popBackStack()
        }

        layoutToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }
}
