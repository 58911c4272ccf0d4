/*
 * Entry screen of the login flow, offering login, registration and a demo unit. When its view is
 * created it wires the buttons, starts observing the demo login status, fills the demo link from
 * HTML resource text and clears leftover registration input. The demo tap goes to the view model.
 * The resulting status drives the loading indicator, and a Success status moves to the main
 * activity.
 */
package com.fenleza.poolcontrol.ui.login.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.FragmentLoginWelcomeBinding
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.utils.extensions.htmlText
import com.norlarex.architecture.BaseViewModel
import com.norlarex.architecture.Status
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginWelcomeFragment : BaseFragment<FragmentLoginWelcomeBinding>() {

    override val viewModel: LoginWelcomeVM by viewModel()

    private fun provideViewModel(): LoginWelcomeVM = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        initObservers()

        binding.txtDemoUnit.htmlText(getString(R.string.login_welcome_demo_unit_btn))

        // Runs on every view creation, so coming back to this screen drops any form input saved by
        // the registration screen.
        provideViewModel().clearCredentials()
    }

    private fun initListeners() = binding.apply {
        btnLogin.setOnOneClickListener {
            findNavController().navigate(R.id.action_loginWelcomeFragment_to_loginFragment)
        }
        btnNewAccount.setOnOneClickListener {
            findNavController().navigate(R.id.action_loginWelcomeFragment_to_registrationFragment)
        }
        txtDemoUnit.setOnOneClickListener {
            provideViewModel().loginDemo()
        }
    }

    private fun initObservers() {
        // The loading indicator is shown only for Loading and hidden for every other status.
        // Success then navigates, Failure goes to handleFailure, and any other status only hides
        // the indicator.
        observe(provideViewModel().demoLoginStatus) { status ->
            showLoading(status is Status.Loading)
            when (status) {
                is Status.Success -> findNavController().navigate(R.id.action_loginWelcomeFragment_to_mainActivity)
                is Status.Failure -> handleFailure(status)
            }
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLoginWelcomeBinding {
        return FragmentLoginWelcomeBinding.inflate(inflater, container, false)
    }
}
