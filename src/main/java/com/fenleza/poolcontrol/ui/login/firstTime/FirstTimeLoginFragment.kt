/*
 * Lets a first-time user enter a serial number and pick a time zone before reaching the main
 * activity. The view model is built with the nonce navigation argument and holds the selected
 * zone, which the picker dialog updates and the text field mirrors. Save is enabled or disabled on
 * each edit of the serial field and sends its text to finishUserLogin. The resulting status stream
 * drives the loading indicator, failure handling and, on success, the move to the main activity.
 */
package com.fenleza.poolcontrol.ui.login.firstTime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenleza.poolcontrol.databinding.FragmentFirstTimeLoginBinding
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.ui.dialog.TimeZonePickerDialog
import com.fenleza.poolcontrol.utils.extensions.navigateSafe
import com.fenleza.poolcontrol.utils.extensions.text
import com.norlarex.architecture.Status
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FirstTimeLoginFragment : BaseFragment<FragmentFirstTimeLoginBinding>() {

    private val args: FirstTimeLoginFragmentArgs by navArgs()

    override val viewModel: FirstTimeLoginVM by viewModel { parametersOf(args.nonce) }
    override fun FragmentFirstTimeLoginBinding.initViews() {
        with(binding) {
            container.layoutTimezone.editTextTimeZone.setText(viewModel.selectedTimeZone)
        }
    }

    override fun FragmentFirstTimeLoginBinding.initListeners() {
        with(binding) {
            layoutToolbar.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

            with(container.layoutTimezone) {
                btnEditTimezone.setOnClickListener {
                    // The dialog opens on the current zone. Its callback writes the chosen id to
                    // the view model first, so a later save uses it, and then shows it in the
                    // field.
                    TimeZonePickerDialog(viewModel.selectedTimeZone) { timezoneId ->
                        viewModel.selectedTimeZone = timezoneId
                        editTextTimeZone.setText(timezoneId)
                    }.show(childFragmentManager, TimeZonePickerDialog.TAG)
                }
            }

            with(container.serialNumberInput) {
                doAfterTextChanged {
                    // Whitespace-only input keeps Save disabled.
                    container.btnSave.isEnabled = it.isNullOrBlank().not()
                }
            }

            with(container) {
                btnSave.setOnOneClickListener {
                    viewModel.finishUserLogin(serialNumberInput.text())
                }
            }
        }
    }

    override fun FragmentFirstTimeLoginBinding.initObservers() {
        observe(viewModel.timeZoneSetStatus) { status ->
            showLoading(status is Status.Loading)
            when(status) {
                is Status.Success -> {
                    // The activity is finished before navigating, so the login host leaves the
                    // back stack.
                    requireActivity().finish()
                    findNavController().navigateSafe(FirstTimeLoginFragmentDirections.actionFirstTimeLoginToMainActivity())
                }
                is Status.Failure -> { handleFailure(status) }
                else -> {

                }
            }
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFirstTimeLoginBinding = FragmentFirstTimeLoginBinding.inflate(inflater, container, false)
}
