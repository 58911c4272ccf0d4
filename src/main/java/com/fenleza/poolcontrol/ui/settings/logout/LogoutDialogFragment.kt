/*
 * Shows a dialog that lets the user log out or delete their account, switching between three
 * panels inside one layout: the logout menu, a deletion confirmation alert and a deleted-account
 * notice. Button taps call the view model, and the fragment observes the view model's two status
 * streams to show loading and to react to the outcome. Both a finished logout and the OK button on
 * the deleted-account notice close every activity in the task and open the login screen. The
 * dialog also dismisses itself whenever it stops.
 */
package com.fenleza.poolcontrol.ui.settings.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.FragmentDialogLogoutBinding
import com.fenleza.poolcontrol.ui.base.BaseActivity
import com.fenleza.poolcontrol.ui.base.BaseDialogFragment
import com.fenleza.poolcontrol.ui.login.LoginActivity
import com.fenleza.poolcontrol.utils.extensions.htmlText
import com.norlarex.architecture.Status
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogoutDialogFragment : BaseDialogFragment<FragmentDialogLogoutBinding>() {

    override val viewModel: LogoutViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        initClickListeners()
    }

    /**
     * Dismissing on stop keeps the dialog from reappearing when the app returns to the foreground.
     * The state-loss variant avoids the exception a plain dismiss throws once the state has been
     * saved.
     */
    override fun onStop() {
        super.onStop()
        dismissAllowingStateLoss()
    }

    private fun initViews() {
        binding.run {
            txtAccountDeletion.htmlText("<u>" + getString(R.string.diloag_delete_account_confirm) + "</u>")
            txtEmail.text = viewModel.email
            // Demo logins hide both the deletion title and the deletion link, so the deletion flow
            // cannot be reached for them.
            txtAccountDeletionTitle.visibility = if(!viewModel.isDemoLogin) View.VISIBLE else View.GONE
            txtAccountDeletion.visibility = if(viewModel.isDemoLogin) View.GONE else View.VISIBLE
        }
    }

    fun initObservers() {
        binding.run {
            observe(viewModel.userLoggedOutStatus) {
                showLoading(it is Status.Loading)
                // A failed logout still sends the user to the login screen, the same as a
                // successful one. The Loading status only drives the progress indicator.
                when (it) {
                    is Status.Success, is Status.Failure -> {
                        requireActivity().finishAffinity()
                        startActivity(
                            LoginActivity.newInstance(
                                requireContext(),
                                false
                            )
                        )
                    }
                }
            }
            observe(viewModel.userAccountDeletionStatus) {
                showLoading(it is Status.Loading)
                // Unlike logout, a failed deletion keeps the dialog open and hands the failure to
                // the host activity. The host must be a BaseActivity, or the cast throws.
                when (it) {
                    is Status.Success -> showAccountDeletedInfo()
                    is Status.Failure -> {
                        (requireActivity() as BaseActivity<*>).handleFailure(it)
                    }
                }
            }
        }
    }

    private fun initClickListeners() {
        binding.run {
            btnLogout.setOnOneClickListener {
                viewModel.logoutUser()
            }
            btnCancel.setOnOneClickListener {
                dismissAllowingStateLoss()
            }
            // Swaps the menu for the confirmation alert. No swaps them back, and only Yes starts
            // the deletion.
            txtAccountDeletion.setOnOneClickListener {
                logoutMenuView.visibility = View.GONE
                accountDeletionAlert.visibility = View.VISIBLE
            }
            btnNo.setOnOneClickListener {
                logoutMenuView.visibility = View.VISIBLE
                accountDeletionAlert.visibility = View.GONE
            }
            btnYes.setOnOneClickListener {
                viewModel.deleteAccount()
            }
            btnDeletedOk.setOnOneClickListener {
                requireActivity().finishAffinity()
                startActivity(
                    LoginActivity.newInstance(
                        requireContext(),
                        false
                    )
                )
            }
        }
    }

    private fun showAccountDeletedInfo() {
        binding.run {
            containerAccountDeleted.visibility = View.VISIBLE
            logoutMenuView.visibility = View.GONE
            accountDeletionAlert.visibility = View.GONE
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDialogLogoutBinding.inflate(inflater, container, false)

    companion object {
        const val TAG = "LogoutDialog"

        fun newInstance(): LogoutDialogFragment {
            return LogoutDialogFragment()
        }
    }
}
