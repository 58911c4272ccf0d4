/*
 * Settings row for one relay of an extension module: an editable name and a cover-close switch,
 * filled from a RelayModuleEntity by init. The host registers three callbacks through the setters.
 * The handlers read those fields only when they fire, so callbacks can be registered before or
 * after init. Name edits report every text change and, separately, the confirmed name when the
 * keyboard's done action is pressed.
 */
package com.fenleza.poolcontrol.ui.base.views

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.LayoutExternalRelayNameBinding
import com.fenleza.poolcontrol.databinding.ViewRelayModuleBinding
import com.fenleza.poolcontrol.datalayer.data.remote.model.RelayModuleEntity
import com.fenleza.poolcontrol.utils.extensions.isSectionActivated

class RelayModuleView(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var onNameTextChanged: ((String) -> Unit)? = null
    private var onNewNameConfirmedListener: ((String) -> Unit)? = null
    private var onCoverCloseChangedListener: ((coverClose: Boolean) -> Unit)? = null

    val binding: ViewRelayModuleBinding =
        ViewRelayModuleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnNewNameConfirmed(listener: (String) -> Unit) {
        onNewNameConfirmedListener = listener
    }

    fun setOnNameTextChanged(listener: (String) -> Unit) {
        onNameTextChanged = listener
    }

    fun setOnCoverCloseChanged(listener: (coverClose: Boolean) -> Unit) {
        onCoverCloseChangedListener = listener
    }

    fun init(
        data: RelayModuleEntity,
        activated: Boolean,
        relayPosition: Int
    ) {
        // When not activated, the name field is unfocusable with a TYPE_NULL input type, and the
        // cover-close switch gets the same flag.
        isSectionActivated = activated
        binding.coverCloseSwitch.setSectionEnabled(activated)
        binding.relayName.edtName.setFocusable(activated)
        val inputType =
            if (activated) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL
        binding.relayName.edtName.setInputType(inputType)
        // The label formats relayPosition into the prefix string resource.
        binding.relayName.txtName.text = context.getString(
            R.string.settings_extension_module_relay_prefix, relayPosition
        )
        // Set before the watcher is added, so the initial name is not reported to
        // onNameTextChanged.
        binding.relayName.edtName.setText(data.name)
        // Fires after every later edit, including text set in code, with the whole current text.
        binding.relayName.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onNameTextChanged?.invoke(s.toString())
            }
        })
        // Sends the field's current text to the confirmed-name callback.
        binding.relayName.onEditNameListener {
            onNewNameConfirmedListener?.invoke(binding.relayName.edtName.text.toString())
        }
        binding.coverCloseSwitch.setActive(data.relayReaction)
        binding.coverCloseSwitch.setListener {
            onCoverCloseChangedListener?.invoke(it)
        }
    }

    /**
     * Acts only on IME_ACTION_DONE: it confirms the name, then drops focus. Returning false leaves
     * the action unconsumed, so the system's default handling still runs.
     */
    private fun LayoutExternalRelayNameBinding.onEditNameListener(onNameConfirmed: (String) -> Unit) {
        edtName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onNameConfirmed(edtName.text.toString())
                edtName.clearFocus()
            }
            false
        }
    }

}
