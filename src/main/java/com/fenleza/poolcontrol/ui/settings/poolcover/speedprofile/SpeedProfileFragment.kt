/*
 * Shows a SpeedProfile held by PoolCoverSpeedProfileVM and lets the user change three percentage
 * values, three seconds values and two switches, then save it. Every edit reads the current
 * profile from viewModel.speedProfile, copies it with one field changed and passes it to
 * updateProfile. The observer on speedProfile then writes all values back into the buttons and
 * switches. The save button follows buttonEnabled, and a successful save pops this screen off the
 * back stack.
 */
package com.fenleza.poolcontrol.ui.settings.poolcover.speedprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.data.models.settings.PickerDialogParams
import com.fenleza.poolcontrol.databinding.FragmentSpeedProfileBinding
import com.fenleza.poolcontrol.datalayer.data.remote.model.SpeedProfile
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.utils.DisabledStateAlpha
import com.fenleza.poolcontrol.utils.EnabledStateAlpha
import com.fenleza.poolcontrol.utils.PickerGenerator
import com.fenleza.poolcontrol.utils.SpeedProfileGenerator
import com.fenleza.poolcontrol.utils.TimeProfileGenerator
import com.norlarex.architecture.Status
import com.norlarex.core.extensions.ignored
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DefaultDialogPicker

class SpeedProfileFragment : BaseFragment<FragmentSpeedProfileBinding>() {

    /**
     * Picks which slot a dialog edits: First maps to speed0 and time1, Second to speed1 and time2,
     * Last to speed2 and time3.
     */
    enum class Profile {
        First, Second, Last
    }

    override val viewModel by viewModel<PoolCoverSpeedProfileVM>()

    override fun FragmentSpeedProfileBinding.initViews() {
        // Save starts non-clickable and dimmed until the buttonEnabled observer reports a value.
        setSaveEnabled(false)
    }

    override fun FragmentSpeedProfileBinding.initListeners() {
        initDistanceListeners()
        initTimeListeners()
        initSwitchListeners()

        btnSave.setOnOneClickListener {
            viewModel.saveSpeedProfile()
        }
    }

    private fun initSwitchListeners() {
        with(binding) {
            // These listeners also fire when setDataToViews changes isChecked, which sends the
            // flag just shown back to updateProfile.
            switchClosing.setOnCheckedChangeListener { _, isChecked ->
                speedProfileData { speedProfile ->
                    viewModel.updateProfile(speedProfile.copy(closing = isChecked))
                }
            }
            switchOpening.setOnCheckedChangeListener { _, isChecked ->
                speedProfileData { speedProfile ->
                    viewModel.updateProfile(speedProfile.copy(opening = isChecked))
                }
            }
        }
    }

    /**
     * Runs the block only when the view model holds a profile; while speedProfile's value is null,
     * any edit is dropped without notice.
     */
    fun speedProfileData(profile: (SpeedProfile) -> Unit) {
        viewModel.speedProfile.value?.let(profile)
    }

    override fun FragmentSpeedProfileBinding.initObservers() {
        observe(viewModel.saveSpeedProfileStatus) { status ->
            showLoading(status is Status.Loading)
            when {
                status is Status.Success -> {
                    findNavController().popBackStack()
                }
                status is Status.Failure -> {
                    handleFailure(status)
                }
                else -> ignored
            }
        }

        observe(viewModel.speedProfile) { speedProfile ->
            setDataToViews(speedProfile)
        }

        observe(viewModel.buttonEnabled) { isEnabled ->
            setSaveEnabled(isEnabled)
        }
    }

    private fun setDataToViews(profile: SpeedProfile) {
        with(binding) {
            // These texts use the same format strings the pickers use to find their starting row,
            // so a format change here must match the entries PickerGenerator produces.
            btnProfileS0.text = String.format(getString(R.string.percentage_format), profile.speed0)
            btnProfileS1.text = String.format(getString(R.string.percentage_format), profile.speed1)
            btnProfileS2.text = String.format(getString(R.string.percentage_format), profile.speed2)
            btnProfileT1.text = String.format(getString(R.string.seconds_format), profile.time1)
            btnProfileT2.text = String.format(getString(R.string.seconds_format), profile.time2)
            btnProfileT3.text = String.format(getString(R.string.seconds_format), profile.time3)
            switchClosing.isChecked = profile.closing
            switchOpening.isChecked = profile.opening
        }
    }

    private fun initDistanceListeners() {
        with(binding) {
            btnProfileS0.setOnOneClickListener {
                showSpeedPickerDialog(Profile.First)
            }
            btnProfileS1.setOnOneClickListener {
                showSpeedPickerDialog(Profile.Second)
            }
            btnProfileS2.setOnOneClickListener {
                showSpeedPickerDialog(Profile.Last)
            }
        }
    }

    private fun initTimeListeners() {
        with(binding) {
            btnProfileT1.setOnOneClickListener {
                showTimePickerDialog(Profile.First)
            }
            btnProfileT2.setOnOneClickListener {
                showTimePickerDialog(Profile.Second)
            }
            btnProfileT3.setOnOneClickListener {
                showTimePickerDialog(Profile.Last)
            }
        }
    }


    private fun showTimePickerDialog(speedProfile: Profile) {
        val currentTimePickerValues = getTimePickerValues(speedProfile)
        val units = TimeProfileGenerator.Unit
        val displayedValues = PickerGenerator.generateDisplayedValues(TimeProfileGenerator.MinTime, TimeProfileGenerator.MaxTime, units)

        // The starting row is found by formatting the current value and searching for exactly that
        // text. If no entry matches, for example because the value lies outside MinTime..MaxTime,
        // indexOf gives -1 and that is passed to the dialog.
        val position = displayedValues.indexOf(
            String.format(getString(R.string.seconds_format), currentTimePickerValues)
        )

        val picker = DefaultDialogPicker.newInstance(
            PickerDialogParams(displayedValues, position)
        )
        picker.setValueChangeListener { newValue ->
            val timeString = displayedValues[newValue].replace(units, "")
            val timeValue = timeString.trim().toInt()

            // The profile is re-read when the value changes, not when the dialog opens, so the
            // copy starts from the latest state.
            speedProfileData { profile ->
                val updatedProfiles = when (speedProfile) {
                    Profile.First -> profile.copy(time1 = timeValue)
                    Profile.Second -> profile.copy(time2 = timeValue)
                    Profile.Last -> profile.copy(time3 = timeValue)
                }
                viewModel.updateProfile(updatedProfiles)
            }
        }
        picker.show(childFragmentManager)
    }

    private fun showSpeedPickerDialog(speedProfile: Profile) {
        val currentSpeedPickerValues = getSpeedPickerValues(speedProfile)
        val units = SpeedProfileGenerator.Unit
        val displayedValues = PickerGenerator.generateDisplayedValues(SpeedProfileGenerator.MinPerc, SpeedProfileGenerator.MaxPerc, units)

        // Works the same way as the time lookup, using percentage_format and the MinPerc..MaxPerc
        // range.
        val position = displayedValues.indexOf(
            String.format(getString(R.string.percentage_format), currentSpeedPickerValues)
        )

        val picker = DefaultDialogPicker.newInstance(
            PickerDialogParams(displayedValues, position)
        )
        picker.setValueChangeListener { newValue ->
            val speedString = displayedValues[newValue].replace(units, "")
            val speedValue = speedString.trim().toInt()

            speedProfileData { profile ->
                val updatedProfiles = when (speedProfile) {
                    Profile.First -> profile.copy(speed0 = speedValue)
                    Profile.Second -> profile.copy(speed1 = speedValue)
                    Profile.Last -> profile.copy(speed2 = speedValue)
                }
                viewModel.updateProfile(updatedProfiles)
            }
        }
        picker.show(childFragmentManager)
    }

    /**
     * Returns 0 when no profile is loaded. The 0 is then formatted and searched for like any other
     * value.
     */
    private fun getTimePickerValues(
        profile: Profile
    ) = viewModel.speedProfile.value?.let {
        when (profile) {
            Profile.First -> it.time1
            Profile.Second -> it.time2
            Profile.Last -> it.time3
        }
    } ?: 0

    private fun getSpeedPickerValues(
        profile: Profile
    ) = viewModel.speedProfile.value?.let {
        when (profile) {
            Profile.First -> it.speed0
            Profile.Second -> it.speed1
            Profile.Last -> it.speed2
        }
    } ?: 0

    /**
     * Uses isClickable and alpha instead of isEnabled, so the button keeps its enabled state and
     * only the alpha shows that it is inactive.
     */
    private fun setSaveEnabled(saveEnabled: Boolean) {
        val btnSave = binding.btnSave
        btnSave.isClickable = saveEnabled
        btnSave.alpha = if (saveEnabled) EnabledStateAlpha else DisabledStateAlpha
    }

    /**
     * attachToRoot is false because the FragmentManager adds the returned view to the container
     * itself.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentSpeedProfileBinding =
        FragmentSpeedProfileBinding.inflate(inflater, container, false)


}
