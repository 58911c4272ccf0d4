/*
 * Shows a screen whose toolbar back arrow pops the navigation stack; it holds no state, so it
 * binds to an empty view model.
 */
package com.fenleza.poolcontrol.ui.main.cover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenleza.poolcontrol.databinding.FragmentCoverLocationToolbaredBinding
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.ui.base.EmptyVM

class SetCoverLocationToolbarFragment() : BaseFragment<FragmentCoverLocationToolbaredBinding>() {

    override val viewModel: EmptyVM by lazy { EmptyVM() }

    override fun FragmentCoverLocationToolbaredBinding.initListeners() {
        layoutToolbar.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    /**
     * The view is not attached here because the fragment manager adds it to the container itself.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentCoverLocationToolbaredBinding {
        return FragmentCoverLocationToolbaredBinding.inflate(inflater, container, false)
    }
}
