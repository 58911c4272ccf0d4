/*
 * Shows a unit's timezone and lets the user choose a new one. The view model's unitTimezone status
 * drives the screen: Loading toggles the progress indicator, Success fills the text field and
 * enables the edit button, and Failure goes to handleFailure. Editing opens a picker seeded with
 * the current zone. The chosen zone goes to the view model and is written into the field at once.
 */
package com.fenleza.poolcontrol.ui.settings.timezone

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenleza.poolcontrol.databinding.FragmentUnitTimezoneBinding
import com.fenleza.poolcontrol.datalayer.data.remote.model.UnitTimezone
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.ui.dialog.TimeZonePickerDialog
import com.norlarex.architecture.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnitTimezoneFragment : BaseFragment<FragmentUnitTimezoneBinding>() {
    override val viewModel: UnitTimezoneVM by viewModel()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentUnitTimezoneBinding {
        return FragmentUnitTimezoneBinding.inflate(inflater, container, false)
    }

    override fun FragmentUnitTimezoneBinding.initViews() {
        // The edit button stays disabled until a Success arrives, because the click handler needs
        // a loaded UnitTimezone to seed the picker.
        layoutTimezone.btnEditTimezone.isEnabled = false
    }

    override fun FragmentUnitTimezoneBinding.initListeners() {
        layoutTimezone.apply {
            btnEditTimezone.setOnClickListener {
                ((viewModel.unitTimezone.value as? Status.Success)?.result as? UnitTimezone)?.let {
                    // The safe casts yield null for Loading, Failure or a non-UnitTimezone result,
                    // so a click in those states does nothing.
                    TimeZonePickerDialog(it.timezone) {
                        viewModel.updateTimeZone(it)
                        // The field updates straight away. The update shares the same status
                        // stream, so a later Success overwrites the field with the returned value.
                        editTextTimeZone.setText(it)
                    }.show(childFragmentManager, TimeZonePickerDialog.TAG)
                }
            }
        }
    }

    override fun FragmentUnitTimezoneBinding.initObservers() {
        viewModel.unitTimezone.observe {
            showLoading(it is Status.Loading)
            if (it is Status.Success) {
                layoutTimezone.btnEditTimezone.isEnabled = true
                layoutTimezone.editTextTimeZone.setText((it.result as UnitTimezone).timezone)
            } else if (it is Status.Failure) {
                handleFailure(it)
            }
        }
    }
}
