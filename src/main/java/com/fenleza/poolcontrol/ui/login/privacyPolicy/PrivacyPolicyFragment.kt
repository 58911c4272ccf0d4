package com.fenleza.poolcontrol.ui.login.privacyPolicy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenleza.poolcontrol.databinding.FragmentPrivacyPolicyBinding
import com.fenleza.poolcontrol.datalayer.data.remote.model.LoginState
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.utils.extensions.htmlText
import com.fenleza.poolcontrol.utils.extensions.navigateSafe
import com.norlarex.architecture.Status
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the terms and takes their acceptance. Three callers: the login flow (a nonce, after login),
 * registration (no nonce: the tick goes back to the registration form) and PrivacyPolicyDialog (a
 * nonce, not after login: the terms changed while logged in).
 */
class PrivacyPolicyFragment : BaseFragment<FragmentPrivacyPolicyBinding>() {

    override val viewModel: PrivacyPolicyVM by viewModel()
    private val args by navArgs<PrivacyPolicyFragmentArgs>()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentPrivacyPolicyBinding =
        FragmentPrivacyPolicyBinding.inflate(inflater, container, false)

    override fun FragmentPrivacyPolicyBinding.initViews() {
        // The note on changed terms is for a user who is already logged in (the dialog)
        txtPrivacyPolicyUpdate.isVisible = !args.isAfterLogin
        // Starts from the acceptance passed in the arguments.
        privacyCheckBox.isChecked = args.termsAndConditionsAccepted
    }

    override fun FragmentPrivacyPolicyBinding.initListeners() {
        layoutToolbar.toolbar.setNavigationOnClickListener {
            // closeDialog does nothing when this fragment is not hosted inside a DialogFragment.
            if (args.isAfterLogin) findNavController().popBackStack() else closeDialog()
        }
        privacyCheckBox.setOnOneClickListener {
            privacyCheckBox.toggle()
            val nonce = args.nonce
            // Without a nonce (registration) there is no login to finish: the tick goes back to the form
            if (nonce == null) {
                showRegistration(privacyCheckBox.isChecked)
            } else if (privacyCheckBox.isChecked) {
                // With a nonce, only ticking sends the acceptance; unticking sends nothing.
                viewModel.acceptPrivacyPolicy(nonce)
            }
        }
    }

    override fun FragmentPrivacyPolicyBinding.initObservers() {
        // A null policy is skipped by observe, so the text stays as it was.
        observe(viewModel.privacyPolicy) { txtPrivacyPolicy.htmlText(it.asHtmlContent()) }
        observe(viewModel.acceptStatus) { status ->
            showLoading(status is Status.Loading)
            if (status is Status.Success) {
                // A success on acceptStatus must carry a LoginState, or this cast throws.
                onTermsAccepted(status.result as LoginState)
            } else if (status is Status.Failure) {
                // The tick is cleared so the box does not show an acceptance that the server did
                // not record.
                privacyCheckBox.isChecked = false
                handleFailure(status)
            }
        }
    }

    /**
     * Outside the login flow, acceptance only closes the dialog, whatever the LoginState. After
     * login, any state other than Normal or MissingUnit leaves this screen as it is.
     */
    private fun onTermsAccepted(loginState: LoginState) {
        if (!args.isAfterLogin) {
            closeDialog()
        } else if (loginState is LoginState.Normal) {
            // Finished first, so Back from the main screen does not return to login
            requireActivity().finish()
            findNavController().navigateSafe(PrivacyPolicyFragmentDirections.actionPrivacyPolicyFragmentToMainActivity())
        } else if (loginState is LoginState.MissingUnit) {
            findNavController().navigateSafe(PrivacyPolicyFragmentDirections.actionPrivacyPolicyFragmentToFirstTimeLogin(loginState.loginFailure.nonce))
        }
    }

    private fun showRegistration(termsAndConditionsAccepted: Boolean) = findNavController().navigateSafe(
        PrivacyPolicyFragmentDirections.actionPrivacyPolicyFragmentToRegistrationFragment()
            .setTermsAndConditionsAccepted(termsAndConditionsAccepted)
    )

    private fun closeDialog() = (parentFragment as? DialogFragment)?.dismiss()

    companion object {
        /** For embedding outside the navigation graph, as PrivacyPolicyDialog does. */
        fun newInstance(nonce: String, isAfterLogin: Boolean) = PrivacyPolicyFragment().apply {
            // Arguments other than nonce and isAfterLogin keep their defaults from the navigation
            // graph.
            arguments = PrivacyPolicyFragmentArgs.Builder(nonce).setIsAfterLogin(isAfterLogin).build().toBundle()
        }
    }
}
