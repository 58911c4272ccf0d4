/*
 * Registration screen that collects an email, a password and its confirmation. Field values are
 * restored from the view model's saved credentials, and the checkbox from the navigation argument,
 * because opening the privacy policy screen first stores the typed values in the view model. The
 * create button is enabled only while all three fields are non-blank and the checkbox is ticked.
 * Pressing it validates the email and the password match, then calls register. The observed
 * registration status then drives the loading indicator, a success dialog that leads to login, or
 * failure handling.
 */
package com.fenleza.poolcontrol.ui.login.registration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.FragmentRegistrationBinding
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.utils.extensions.htmlText
import com.fenleza.poolcontrol.utils.extensions.inputIsNotBlank
import com.fenleza.poolcontrol.utils.extensions.showActionDialog
import com.fenleza.poolcontrol.utils.extensions.showInfoDialog
import com.fenleza.poolcontrol.utils.extensions.text
import com.norlarex.architecture.Status
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegistrationFragment : BaseFragment<FragmentRegistrationBinding>() {

    override val viewModel: RegistrationVM by viewModel()
    private val args by navArgs<RegistrationFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores values saved by showPrivacyPolicyScreen; when credentials is null, each field
        // is set to an empty string.
        binding.layoutRegistration.emailInput.setText(viewModel.credentials?.email.orEmpty())
        binding.layoutRegistration.passwordInput.setText(viewModel.credentials?.password.orEmpty())
        binding.layoutRegistration.passwordConfirmationInput.setText(viewModel.credentials?.passwordConfirm.orEmpty())
        // The checkbox state is taken from the navigation argument each time the view is created,
        // not from any saved view state.
        binding.layoutRegistration.layoutPrivacyPolicy.privacyCheckBox.isChecked = args.termsAndConditionsAccepted

        initObservers()
        initListeners()
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentRegistrationBinding =
        FragmentRegistrationBinding.inflate(inflater, container, false)

    override fun FragmentRegistrationBinding.initViews() {
        layoutRegistration.let {
            // Wraps the link text in an HTML underline tag before handing it to htmlText.
            it.layoutPrivacyPolicy.privacyPolicyLink.htmlText(String.format("<u>%s</u>", getString(R.string.login_here)))
            it.forgottenPassword.htmlText(getString(R.string.registration_forgotten_password))
        }
    }

    override fun onStart() {
        super.onStart()

        // These fields are filled in onViewCreated before initListeners attaches the watchers, so
        // restored values fire no watcher and the button must be re-evaluated here.
        tryToEnableCreateButton()
    }

    private fun initObservers() {
        observe(viewModel.registrationStatus) {
            // Any status other than Loading hides the indicator, including Success and Failure.
            showLoading(it is Status.Loading)

            // Statuses other than Success and Failure, such as Loading, cause nothing beyond the
            // loading indicator.
            when (it) {
                is Status.Success ->
                    showActionDialog(
                        R.string.registration_success_title,
                        R.string.registration_success_message,
                        false, R.string.all_ok
                    ) {
                        // Navigation to login happens only from the dialog's button callback, so
                        // the user must confirm the success message first.
                        findNavController().navigate(R.id.action_registrationFragment_to_loginFragment)
                    }
                is Status.Failure -> handleFailure(it)
            }
        }
    }

    private fun initListeners() {
        binding.let { binding ->

            binding.layoutToolbar.toolbar.setNavigationOnClickListener {
                // Leaves without calling temporarySaveRegistration, so typed values are not stored
                // on this path.
                findNavController().popBackStack()
            }

            binding.layoutRegistration.let { layoutRegistration ->

                layoutRegistration.btnCreate.setOnOneClickListener {
                    // Only email and password are sent; the confirmation field is used solely in
                    // validateInputs.
                    if (validateInputs())
                        viewModel.register(
                            layoutRegistration.emailInput.text(),
                            layoutRegistration.passwordInput.text()
                        )
                }

                // The checkbox is only ticked on the privacy policy screen
                layoutRegistration.layoutPrivacyPolicy.apply {
                    privacyPolicyLink.setOnOneClickListener {
                        showPrivacyPolicyScreen()
                    }

                    privacyCheckBox.setOnOneClickListener {
                        showPrivacyPolicyScreen()
                    }
                }

                layoutRegistration.forgottenPassword.setOnOneClickListener {
                    findNavController().navigate(R.id.action_registrationFragment_to_forgottenPasswordFragment)
                }

                // The same watcher is attached to all three fields so that every edit re-runs
                // tryToEnableCreateButton.
                layoutRegistration.emailInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        tryToEnableCreateButton()
                    }
                })

                layoutRegistration.passwordInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        tryToEnableCreateButton()
                    }
                })

                layoutRegistration.passwordConfirmationInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        tryToEnableCreateButton()
                    }
                })
            }
        }
    }

    private fun tryToEnableCreateButton() {
        val layoutRegistration = binding.layoutRegistration

        layoutRegistration.let {
            // The check only tests for blankness, so email "a", password "x" and confirmation "y"
            // with the box ticked still enable the button; the format and the match are checked
            // later, in validateInputs.
            it.btnCreate.isEnabled = it.emailInput.inputIsNotBlank()
                    && it.passwordInput.inputIsNotBlank()
                    && it.passwordConfirmationInput.inputIsNotBlank()
                    && layoutRegistration.layoutPrivacyPolicy.privacyCheckBox.isChecked
        }
    }

    private fun validateInputs(): Boolean {
        val layoutRegistration = binding.layoutRegistration

        layoutRegistration.let {
            // Matches the whole email text against the platform email pattern, reading the
            // EditText's text directly rather than through the text() extension.
            val emailValid = Patterns.EMAIL_ADDRESS.matcher(it.emailInput.text).matches()
            // The passwords must be non-blank and equal as strings; a blank confirmation therefore
            // fails unless the password is also blank, which fails on its own.
            val passwordsValid = it.passwordInput.inputIsNotBlank() && it.passwordInput.text() == it.passwordConfirmationInput.text()

            if (!emailValid)
                showInfoDialog(R.string.registration_email_not_valid, null, R.string.all_ok)

            // At most one dialog is shown per click: with an invalid email and mismatched
            // passwords, only the email dialog appears.
            if (!passwordsValid && emailValid)
                showInfoDialog(R.string.registration_password_not_same, null, R.string.all_ok)

            return emailValid && passwordsValid
        }
    }

    private fun showPrivacyPolicyScreen() {
        val layoutRegistration = binding.layoutRegistration

        // Stores all three typed values so that onViewCreated can put them back when this screen
        // is shown again.
        viewModel.temporarySaveRegistration(
            layoutRegistration.emailInput.text(),
            layoutRegistration.passwordInput.text(),
            layoutRegistration.passwordConfirmationInput.text(),
        )

        // Forwards the current acceptance flag to the privacy policy screen along with a null
        // first argument.
        findNavController().navigate(
            RegistrationFragmentDirections
                .actionRegistrationFragmentToPrivacyPolicyFragment(null)
                .setTermsAndConditionsAccepted(args.termsAndConditionsAccepted)
        )
    }
}
