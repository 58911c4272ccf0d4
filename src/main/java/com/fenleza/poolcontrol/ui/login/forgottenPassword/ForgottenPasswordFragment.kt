/*
 * Screen where a user enters an email to request a password reset. The reset button is enabled and
 * fully opaque only while the email field passes its not-blank check, which is rerun on every text
 * change. A tap passes the email to ForgottenPasswordVM, whose resetPasswordStatus event then
 * either navigates to the sent-password screen, shows a not-found dialog for an HTTP NotFound
 * code, or hands any other failure to handleFailure.
 */
package com.fenleza.poolcontrol.ui.login.forgottenPassword

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.FragmentForgottenPasswordBinding
import com.fenleza.poolcontrol.data.listeners.OnTextChangedListener
import com.fenleza.poolcontrol.datalayer.data.remote.response.ErrorData
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.ui.login.LoginActivity
import com.fenleza.poolcontrol.utils.DisabledStateAlpha
import com.fenleza.poolcontrol.utils.EnabledStateAlpha
import com.fenleza.poolcontrol.utils.extensions.inputIsNotBlank
import com.fenleza.poolcontrol.utils.extensions.navigateSafe
import com.fenleza.poolcontrol.utils.extensions.showInfoDialog
import com.fenleza.poolcontrol.utils.extensions.textValue
import com.norlarex.architecture.Status
import com.norlarex.core.extensions.ignored
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException

class ForgottenPasswordFragment : BaseFragment<FragmentForgottenPasswordBinding>() {

    override val viewModel: ForgottenPasswordVM by viewModel()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentForgottenPasswordBinding =
        FragmentForgottenPasswordBinding.inflate(inflater, container, false)

    override fun FragmentForgottenPasswordBinding.initViews() {
        setupToolbar()
        // Runs once here so the button starts in the right state before the watcher has seen any
        // edit.
        handleResetButtonOpacity()
        initEmailTextWatcher()
    }

    /**
     * Casts the host to LoginActivity, so the fragment only works inside it; the up arrow enabled
     * here is handled by the navigation listener set in initListeners.
     */
    private fun setupToolbar() = with(activity as LoginActivity) {
        setSupportActionBar(binding.layoutToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun FragmentForgottenPasswordBinding.initListeners() {
        resetPasswordBtn.setOnOneClickListener {
            resetPassword()
        }
        layoutToolbar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun resetPassword() = viewModel.resetPassword(binding.emailInput.textValue())

    override fun FragmentForgottenPasswordBinding.initObservers() {
        observe(viewModel.resetPasswordStatus) { status ->
            when (status) {
                is Status.Success -> showSuccessResetPasswordScreen()
                is Status.Failure -> {
                    // Only an HttpException whose code equals ErrorData.NotFound gets the
                    // dedicated dialog; any other exception type makes the as? cast yield null, so
                    // it falls through to handleFailure.
                    if ((status.exception as? HttpException)?.code() == ErrorData.NotFound) {
                        showNotFoundDialog()
                    } else {
                        handleFailure(status)
                    }
                }
                else -> ignored
            }
        }
    }

    private fun showNotFoundDialog() = showInfoDialog(
        R.string.reset_password_not_found_title,
        R.string.reset_password_not_found_description,
        R.string.all_ok
    )

    private fun showSuccessResetPasswordScreen() =
        findNavController().navigateSafe(
            ForgottenPasswordFragmentDirections.actionForgottenPasswordFragmentToSentPasswordFragment()
        )

    /**
     * Each change of the email field re-evaluates whether the reset button is enabled.
     */
    private fun initEmailTextWatcher() {
        binding.emailInput.addTextChangedListener(object : OnTextChangedListener() {
            override fun onTextChanged(changedText: String) = handleResetButtonOpacity()
        })
    }

    private fun handleResetButtonOpacity() = with(binding.resetPasswordBtn) {
        // Alpha and isEnabled come from the same check, so the button never looks enabled while it
        // cannot be tapped.
        alpha = if (getEmailIsNotEmpty()) EnabledStateAlpha else DisabledStateAlpha
        isEnabled = getEmailIsNotEmpty()
    }

    private fun getEmailIsNotEmpty() = binding.emailInput.inputIsNotBlank()
}
