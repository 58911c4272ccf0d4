/*
 * Hosts the login screens and decides on start whether to clear stored login state or jump
 * straight to the main screen. The intent from newInstance carries the force-logout flag, which
 * onCreate reads once through a lazy property. The view model answers whether a token exists.
 */
package com.fenleza.poolcontrol.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.findNavController
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.ActivityLoginBinding
import com.fenleza.poolcontrol.ui.base.BaseActivity
import com.fenleza.poolcontrol.ui.login.welcome.LoginWelcomeFragmentDirections
import com.fenleza.poolcontrol.utils.extensions.navigateSafe
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Lazy so the intent is read only when first used after launch; a missing extra counts as
     * false.
     */
    private val forceLogout: Boolean by lazy { intent.getBooleanExtra(ArgForceLogout, false) }

    override val viewModel: LoginActivityVM by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // A forced logout clears the stored state and stays on login without checking the token.
        if (forceLogout) {
            viewModel.clear()
        } else {
            handleScreenFlow()
        }
    }

    private fun handleScreenFlow() {
        if (viewModel.isUserLoggedIn()) {
            showMainActivity()
            // Finished after navigating so Back does not return to the login screen.
            finish()
        }
    }

    private fun showMainActivity() {
        findNavController(R.id.nav_host_container).navigateSafe(LoginWelcomeFragmentDirections.actionLoginWelcomeFragmentToMainActivity())
    }

    override fun inflate(inflater: LayoutInflater): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(inflater)
    }

    companion object {

        private const val ArgForceLogout = "ArgForceLogout"

        fun newInstance(context: Context, forceLogout: Boolean = false): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra(ArgForceLogout, forceLogout)
            }
        }
    }
}
