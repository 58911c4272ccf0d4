/*
 * Shows, adds and removes a single stored serial number on a settings screen, backed by
 * AsinAquaVM. Listeners send the typed number to updateAsinAqua or, after a confirmation dialog,
 * call removeAsinAqua, while three observers react to the view model's fetch, update and remove
 * status streams. Each observer shows the loading indicator only for Status.Loading and passes
 * Status.Failure to handleFailure. On success the screen switches between add mode (add button,
 * editable field) and remove mode (remove button, field locked on the stored number).
 */
package com.fenleza.poolcontrol.ui.settings.asinaqua

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.FragmentAsinAquaBinding
import com.fenleza.poolcontrol.datalayer.data.remote.model.AsinAqua
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.utils.extensions.showActionDialog
import com.fenleza.poolcontrol.utils.extensions.showInfoDialog
import com.fenleza.poolcontrol.utils.extensions.text
import com.norlarex.architecture.Status
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class AsinAquaFragment : BaseFragment<FragmentAsinAquaBinding>() {

    override val viewModel: AsinAquaVM by viewModel()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAsinAquaBinding.inflate(inflater, container, false)

    override fun FragmentAsinAquaBinding.initListeners() {
        btnAdd.setOnOneClickListener {
            viewModel.updateAsinAqua(editTxtSerialNumber.text())
        }

        btnRemove.setOnOneClickListener {
            // Removal runs only from the dialog's action button; closable lets the user dismiss it
            // without removing anything.
            showActionDialog(R.string.settings_asin_aqua_delete_confirm_title,
                    R.string.settings_asin_aqua_delete_confirm_message,
                    closable = true,
                    buttonTitle = R.string.settings_asin_aqua_delete) {
                viewModel.removeAsinAqua()
            }
        }

        editTxtSerialNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Both buttons follow the same rule: enabled only when the field holds a
                // non-whitespace character, so "  " disables them.
                btnAdd.isEnabled = s.toString().isBlank().not()
                btnRemove.isEnabled = s.toString().isBlank().not()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun FragmentAsinAquaBinding.initObservers() {
        viewModel.asinAqua observe {
            showLoading(it is Status.Loading)
            when (it) {
                is Status.Success -> {
                    // The safe cast gives null when the result is not an AsinAqua or has no
                    // number, and null is treated as nothing stored, which selects add mode.
                    val serialNumber = (it.result as? AsinAqua)?.serialNumber
                    btnAdd.visibility = if (serialNumber == null) View.VISIBLE else View.GONE
                    btnRemove.visibility = if (serialNumber != null) View.VISIBLE else View.GONE
                    editTxtSerialNumber.setText(serialNumber)
                    // The field is locked while a number is stored, so a different number can only
                    // be entered after removing the current one.
                    editTxtSerialNumber.isEnabled = serialNumber == null
                }
                is Status.Failure -> handleFailure(it)
            }
        }

        viewModel.updateAsinAquaStatus observe {
            showLoading(it is Status.Loading)
            when (it) {
                is Status.Success -> {
                    val serialNumber = (it.result as? AsinAqua)?.serialNumber
                    // Unlike the fetch observer, a successful update always shows remove mode,
                    // whatever number comes back; only the field lock depends on the returned
                    // number.
                    btnAdd.visibility = View.GONE
                    btnRemove.visibility = View.VISIBLE
                    editTxtSerialNumber.setText(serialNumber)
                    editTxtSerialNumber.isEnabled = serialNumber == null
                    showInfoDialog(R.string.settings_asin_aqua_added_title,
                            R.string.settings_asin_aqua_added_message,
                            R.string.all_ok)
                }
                is Status.Failure -> handleFailure(it)
            }
        }

        viewModel.removeAsinAquaStatus observe {
            showLoading(it is Status.Loading)
            when (it) {
                is Status.Success -> {
                    btnAdd.visibility = View.VISIBLE
                    btnRemove.visibility = View.GONE
                    // Clearing the text triggers the TextWatcher, which disables both buttons
                    // until something is typed again.
                    editTxtSerialNumber.setText(null)
                    editTxtSerialNumber.isEnabled = true
                }
                is Status.Failure -> handleFailure(it)
            }
        }
    }
}
