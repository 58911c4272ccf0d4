/*
 * Shared base for login fragments that makes each subclass set up its text watcher, attach it to
 * its inputs and decide when the login button may be enabled. It also offers navigation to the
 * main activity by destination id.
 */
package com.fenleza.poolcontrol.ui.login.base

import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.data.listeners.OnTextChangedListener
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.utils.extensions.navigateSafe

abstract class BaseLoginFragment<Binding : ViewBinding> : BaseFragment<Binding>() {

    var textWatcher: OnTextChangedListener? = null

    protected abstract fun initInputTextWatcher()

    protected abstract fun checkIfLoginButtonCanBeEnabled()

    protected abstract fun addTextWatcherToEditTexts()

    protected fun showMainActivity() {
        findNavController().navigateSafe(R.id.mainActivity)
    }

}
