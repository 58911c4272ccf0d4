/*
 * Gives each activity a ViewBinding and one place to react to failed operations. Subclasses supply
 * inflate. onCreate calls it and sets the binding's root as the content view, so binding can be
 * used only after super.onCreate has run. handleFailure logs each failure first. It then picks one
 * reaction from the exception type and the HTTP code: an offline dialog on the fragment shown, a
 * forced return to login, the terms dialog for the nonce, the store page, or a generic toast.
 */
package com.fenleza.poolcontrol.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.fenleza.poolcontrol.AppDebugToolsConfig
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.datalayer.data.remote.exception.MissingTOCAcceptanceException
import com.fenleza.poolcontrol.datalayer.data.remote.exception.NoInternetConnectionException
import com.fenleza.poolcontrol.datalayer.data.remote.response.ErrorData
import com.fenleza.poolcontrol.ui.dialog.PrivacyPolicyDialog
import com.fenleza.poolcontrol.ui.login.LoginActivity
import com.fenleza.poolcontrol.utils.extensions.showGooglePlay
import com.fenleza.poolcontrol.utils.extensions.showOfflineDialog
import com.norlarex.architecture.Status
import retrofit2.HttpException

/** Base of the app's activities: its ViewBinding, and the failure handling for the whole app. */
abstract class BaseActivity<Binding : ViewBinding> : com.norlarex.architecture.BaseActivity() {

    /**
     * Only onCreate assigns this. Because it is lateinit, reading it before onCreate throws.
     */
    protected lateinit var binding: Binding
        private set

    abstract fun inflate(inflater: LayoutInflater): Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
    }

    /** The fragment on screen: the nav host's current destination. */
    private val shownFragment: Fragment?
        get() = supportFragmentManager.fragments.lastOrNull()
            ?.let { it.childFragmentManager.fragments.lastOrNull() ?: it }

    fun handleFailure(failure: Status.Failure) {
        AppDebugToolsConfig.logFailure(failure)
        val error = failure.exception
        // The branches are tried in order. An HttpException whose code matches neither ErrorData
        // constant ends in the toast, as does any other exception.
        when {
            // When no fragment is attached, nothing is shown for an offline failure.
            error is NoInternetConnectionException -> shownFragment?.showOfflineDialog()
            // This branch is skipped inside LoginActivity itself, where an unauthorized code falls
            // through to the remaining branches. finishAffinity closes the task's activities
            // before login is opened with forceLogout.
            error is HttpException && error.code() == ErrorData.NotAuthorizedCode && this !is LoginActivity -> {
                finishAffinity()
                startActivity(LoginActivity.newInstance(this, forceLogout = true))
            }
            error is MissingTOCAcceptanceException -> PrivacyPolicyDialog.newInstance(error.nonce).show(supportFragmentManager)
            error is HttpException && error.code() == ErrorData.UpdateRequiredCode -> showGooglePlay()
            else -> Toast.makeText(this, R.string.unknown_error_message, Toast.LENGTH_LONG).show()
        }
    }
}
