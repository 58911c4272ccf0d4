/*
 * Dialog base that sizes itself by device: the tablet width and height constants on tablets,
 * SizeFullscreen otherwise.
 */
package com.fenleza.poolcontrol.ui.base

import androidx.viewbinding.ViewBinding
import com.fenleza.poolcontrol.util.extensions.isTablet
import com.fenleza.poolcontrol.utils.SizeFullscreen
import com.fenleza.poolcontrol.utils.TabletDialogHeight
import com.fenleza.poolcontrol.utils.TabletDialogWidth

abstract class PlatformAdaptableBaseDialog<Binding : ViewBinding> : BaseDialogFragment<Binding>() {

    /**
     * Lazy, so the choice is made once at first read; if no activity is attached then, the dialog
     * stays fullscreen.
     */
    override val widthPct by lazy {
        when {
            activity?.isTablet() == true -> TabletDialogWidth
            else -> SizeFullscreen
        }
    }
    override val heightPct by lazy {
        when {
            activity?.isTablet() == true -> TabletDialogHeight
            else -> SizeFullscreen
        }
    }
}
