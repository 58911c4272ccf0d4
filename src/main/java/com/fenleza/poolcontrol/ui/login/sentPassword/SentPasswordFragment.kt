/*
 * Shows the screen that follows a sent password, with a single way on: a sign-in button that
 * navigates to the login screen. The view model has no state and only satisfies the base
 * fragment's contract.
 */
package com.fenleza.poolcontrol.ui.login.sentPassword

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenleza.poolcontrol.databinding.FragmentSentPasswordBinding
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.fenleza.poolcontrol.utils.extensions.navigateSafe

class SentPasswordFragment : BaseFragment<FragmentSentPasswordBinding>() {

    /**
     * Built directly on first access rather than through the Koin delegate used by the welcome
     * screen. The nested view model takes no constructor arguments.
     */
    override val viewModel by lazy { SentPassword() }

    override fun FragmentSentPasswordBinding.initListeners() {
        binding.signIn.setOnClickListener { showLoginScreen() }
    }

    private fun showLoginScreen() {
        findNavController().navigateSafe(SentPasswordFragmentDirections.actionSentPasswordFragmentToLoginFragment())
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSentPasswordBinding {
        // Passing false leaves attaching the inflated view to the fragment host.
        return FragmentSentPasswordBinding.inflate(inflater, container, false)
    }

    /**
     * Has no state or actions of its own and exists only to supply the base's viewModel.
     */
    class SentPassword : BaseVM()
}
