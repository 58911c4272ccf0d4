/*
 * Drives the normal login screen: it builds credentials from the email and password fields, keeps
 * the login button enabled only while both fields are non-blank, and sends a tap to
 * LoginViewModel. The view model's loginStatus stream decides what happens next. While loading, a
 * progress indicator is shown. On success, the screen opens first-time login or terms acceptance
 * carrying the server nonce, or finishes this activity after a normal login; failures go to
 * handleFailure. The class creates textWatcher and attaches it to both inputs.
 */
package com.fenleza.poolcontrol.ui.login.normal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.data.listeners.OnTextChangedListener
import com.fenleza.poolcontrol.databinding.FragmentLoginBinding
import com.fenleza.poolcontrol.datalayer.data.other.Credentials
import com.fenleza.poolcontrol.datalayer.data.remote.model.LoginState
import com.fenleza.poolcontrol.ui.login.base.BaseLoginFragment
import com.fenleza.poolcontrol.utils.extensions.htmlText
import com.fenleza.poolcontrol.utils.extensions.inputIsNotBlank
import com.fenleza.poolcontrol.utils.extensions.navigateSafe
import com.fenleza.poolcontrol.utils.extensions.textValue
import com.norlarex.architecture.Status
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseLoginFragment<FragmentLoginBinding>() {

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = FragmentLoginBinding.inflate(inflater, container, false)
    override val viewModel by viewModel<LoginViewModel>()
    /**
     * Rebuilt from the current field text on every read, so login() reads the fields again each
     * time it uses this value.
     */
    private val loginInputs: Credentials
        get() = with(binding.layoutLogin) {
            Credentials(
                email = emailInput.textValue(),
                password = passwordInput.textValue()
            )
        }
    /**
     * Both inputs must pass inputIsNotBlank; if either one fails, the login button stays disabled.
     */
    private val areAllLoginFieldsFilled: Boolean
        get() = with(binding.layoutLogin) {
            passwordInput.inputIsNotBlank() && emailInput.inputIsNotBlank()
        }

    //region Lifecycle

    override fun FragmentLoginBinding.initViews() {
        fillLoginInputsIfRequired()
        // The watcher must be created before it is attached, and the final check sets the button
        // state for any prefilled text even when no text change fires.
        initInputTextWatcher()
        addTextWatcherToEditTexts()
        setForgottenPasswordLink()
        checkIfLoginButtonCanBeEnabled()
    }

    override fun FragmentLoginBinding.initListeners() {
        layoutToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        layoutLogin.loginBtn.setOnOneClickListener { login() }
        layoutLogin.forgottenPassword.setOnOneClickListener { showForgottenPasswordScreen() }
    }

    override fun FragmentLoginBinding.initObservers() {
        observe(viewModel.loginStatus) { status ->
            showLoading(status is Status.Loading)
            if (status is Status.Success) {
                // Success results on this stream are cast to LoginState; a subtype not matched
                // below leaves the screen as it is.
                val loginState = status.result as LoginState
                if (loginState is LoginState.MissingUnit) {
                    // Both redirect cases pass the nonce from loginFailure to the next screen as
                    // its navigation argument.
                    showFirstTimeLogin(loginState.loginFailure.nonce)
                } else if (loginState is LoginState.MissingConditionsAcceptance) {
                    showTermsAndConditions(loginState.loginFailure.nonce)
                } else if (loginState is LoginState.Normal) {
                    // finish only schedules the activity to close, so the next call still runs in
                    // this activity.
                    closeActivity()
                    showMainActivity()
                }
            } else if (status is Status.Failure) {
                handleFailure(status)
            }
        }
    }

    override fun initInputTextWatcher() {
        textWatcher = object : OnTextChangedListener() {
            override fun onTextChanged(changedText: String) {
                checkIfLoginButtonCanBeEnabled()
            }
        }
    }

    override fun addTextWatcherToEditTexts() {
        with(binding.layoutLogin) {
            passwordInput.addTextChangedListener(textWatcher)
            emailInput.addTextChangedListener(textWatcher)
        }
    }
    //endregion

    //region Login
    private fun temporarySaveCredentials() = viewModel.temporarySaveCredentials(loginInputs)
    private fun login() {
        // The typed credentials are stored in the repository first, so the credentials getter can
        // return them later, for example to refill the password when this screen is built again.
        temporarySaveCredentials()
        viewModel.login(loginInputs)
    }
    //endregion

    private fun fillLoginInputsIfRequired() {
        with(binding.layoutLogin) {
            // Only the password is restored from the stored credentials; the email field keeps
            // whatever the layout gives it.
            passwordInput.setText(viewModel.credentials?.password)
        }
    }

    //region Navigation
    private fun showForgottenPasswordScreen() = findNavController().navigateSafe(LoginFragmentDirections.actionLoginFragmentToForgottenPasswordFragment())
    private fun showFirstTimeLogin(nonce: String) = findNavController().navigateSafe(LoginFragmentDirections.actionLoginFragmentToFirstTimeLogin(nonce))
    private fun showTermsAndConditions(nonce: String) = findNavController().navigateSafe(LoginFragmentDirections.actionLoginFragmentToPrivacyPolicyFragment(nonce))
    private fun closeActivity() = requireActivity().finish()
    //endregion

    override fun checkIfLoginButtonCanBeEnabled() {
        // Runs on every text change in either field and once from initViews, so the button follows
        // the fields as the user types.
        binding.layoutLogin.loginBtn.isEnabled = areAllLoginFieldsFilled
    }

    private fun setForgottenPasswordLink() {
        binding.layoutLogin.forgottenPassword.run {
            htmlText(getString(R.string.login_click_here))
            // Underlines the link by setting the flag directly on the view's Paint.
            paint?.isUnderlineText = true
        }
    }
}
