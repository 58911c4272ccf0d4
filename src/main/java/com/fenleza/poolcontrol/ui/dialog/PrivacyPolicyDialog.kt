/*
 * Hosts the privacy policy screen in a dialog: newInstance stores a nonce in the arguments, and
 * onCreate reads it and places a PrivacyPolicyFragment built from it into the layout's fragment
 * container.
 */
package com.fenleza.poolcontrol.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.DialogPrivacyPolicyBinding
import com.fenleza.poolcontrol.ui.base.PlatformAdaptableBaseDialog
import com.fenleza.poolcontrol.ui.login.privacyPolicy.PrivacyPolicyFragment

class PrivacyPolicyDialog: PlatformAdaptableBaseDialog<DialogPrivacyPolicyBinding>() {

    companion object {
        fun newInstance(nonce: String) =
            PrivacyPolicyDialog().apply {
                arguments = bundleOf(
                    ArgNonce to nonce
                )
            }

        private const val ArgNonce = "ArgNonce"
    }

    /**
     * Throws if the dialog was not built with newInstance, because the nonce argument must be
     * present.
     */
    private val nonce by lazy { requireArguments().getString(ArgNonce)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists; the child is attached once inflate has created the
        // container. On recreation this runs again and replaces the restored child with a new one.
        childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, PrivacyPolicyFragment.newInstance(nonce, false)).commit()
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): DialogPrivacyPolicyBinding {
        return DialogPrivacyPolicyBinding.inflate(inflater, container, false)
    }
}
