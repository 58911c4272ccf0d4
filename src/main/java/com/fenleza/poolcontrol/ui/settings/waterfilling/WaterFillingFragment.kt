/*
 * Shows and edits the pool's water-filling settings: whether it is active, the level meter type,
 * four water-level thresholds and a maximum filling time. The view model's fillingSettings stream
 * drives the screen, and each emission redraws every control. The click handlers open picker
 * dialogs whose ranges come from the neighbouring thresholds, and they send the chosen value back
 * to the view model. Leaving the screen validates the settings and starts a save. The screen only
 * closes when saveWaterFilling reports Success, or when the user chooses to leave without saving.
 */
package com.fenleza.poolcontrol.ui.settings.waterfilling

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.data.models.settings.PickerDialogParams
import com.fenleza.poolcontrol.databinding.FragmentWaterFillingBinding
import com.fenleza.poolcontrol.datalayer.data.remote.model.Filling
import com.fenleza.poolcontrol.datalayer.data.remote.model.LevelMeterType
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.WaterLevelStatus
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.ui.base.views.LabelSwitchView
import com.fenleza.poolcontrol.utils.MaxFillingTimeGenerator
import com.fenleza.poolcontrol.utils.PickerGenerator
import com.fenleza.poolcontrol.utils.WaterLevelGenerator
import com.fenleza.poolcontrol.utils.extensions.onBackPressedAction
import com.fenleza.poolcontrol.utils.extensions.isSectionActivated
import com.norlarex.architecture.Status
import com.norlarex.core.extensions.ignored
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DefaultDialogPicker
import kotlin.math.roundToInt

/**
 * The fragment holds no settings of its own: it renders what the view model emits and forwards
 * every edit to it.
 */
class WaterFillingFragment : BaseFragment<FragmentWaterFillingBinding>() {

    override val viewModel: WaterFillingVM by viewModel()

    override fun FragmentWaterFillingBinding.initListeners() {
        // Every back press goes through onScreenLeave, which either saves or asks the user before
        // leaving.
        onBackPressedAction {
            onScreenLeave()
        }

        binding.layoutWaterControls.apply {
            // The left side of the switch means Hydrostatic and the right side means Floater.
            labelSwitchView.setCheckListener { position ->
                val isHydrostaticSetup = position == LabelSwitchView.Side.Left

                val type = if (isHydrostaticSetup) LevelMeterType.Hydrostatic else LevelMeterType.Floater

                // The hydrostatic-only section is shown or hidden at once, before any new settings
                // are emitted.
                waterFillingContainer.isVisible = type == LevelMeterType.Hydrostatic

                // changeLevelType must run before changeActualWaterLevel, which reads
                // viewModel.levelType to decide how to show the current level. The settings must
                // already be loaded here.
                viewModel.changeLevelType(type)

                viewModel.fillingSettings.value!!.apply {
                    changeActualWaterLevel(this)
                }
            }


            switchLevelmeter.setOnCheckListener { isChecked -> viewModel.updateLevelmeterState(isChecked) }

            // on setup/edit Clicks

            txtHighLevel.setOnOneClickListener {
                // The high level must lie above the filling-off level: with maxWaterLevel 120 the
                // picker offers 121 to 200, or 3 to 200 when no max is set.
                viewModel.fillingSettings.value?.let { settings ->
                    val defaultLevel = settings.highWaterLevel ?: settings.maxWaterLevel!! + 1
                    val minValue = settings.maxWaterLevel?.plus(1) ?: 3f
                    showWaterLevelDialogPicker(defaultLevel, minValue, 200f) { viewModel.updateWaterLevel(it) }
                }
            }

            txtFillingOffLevel.setOnOneClickListener {
                // The filling-off level lies between min+1 and high-1, so min 80 and high 150 give
                // 81 to 149. It falls back to 2 and 199 when those levels are missing.
                viewModel.fillingSettings.value?.let { settings ->
                    val defaultLevel = settings.maxWaterLevel ?: settings.waterLevel ?: 0f
                    val minValue = settings.minWaterLevel?.plus(1) ?: 2f
                    val maxValue = settings.highWaterLevel?.minus(1) ?: 199f
                    showWaterLevelDialogPicker(defaultLevel, minValue, maxValue) { viewModel.updateWaterLevel(max = it) }                }
            }

            txtFillingOnLevel.setOnOneClickListener {
                // The filling-on level lies between low+1 (or 1) and max-1, so it needs
                // maxWaterLevel. enableWaterLevelsAvailableForEdit enables this view only when
                // that value is set.
                viewModel.fillingSettings.value?.let { settings ->
                    val defaultLevel = settings.minWaterLevel ?: settings.maxWaterLevel!! - 1
                    val minValue = settings.lowWaterLevel?.plus(1) ?: 1f
                    val maxValue = settings.maxWaterLevel!! - 1
                    showWaterLevelDialogPicker(defaultLevel, minValue, maxValue) { viewModel.updateWaterLevel(min = it) }
                }
            }

            txtLowLevel.setOnOneClickListener {
                // The low level ranges from 0 up to min-1, so it needs minWaterLevel. The view is
                // enabled only when that value is present.
                viewModel.fillingSettings.value?.let { settings ->
                    val defaultLevel = settings.lowWaterLevel ?: settings.minWaterLevel!! - 1
                    val maxValue = settings.minWaterLevel!! - 1
                    showWaterLevelDialogPicker(defaultLevel, 0f, maxValue) { viewModel.updateWaterLevel(low = it) }
                }
            }

            txtMaxFillingTime.setOnOneClickListener {
                viewModel.fillingSettings.value?.let { settings ->
                    val displayedValues = MaxFillingTimeGenerator.generateDisplayedValues(requireContext())
                    // The current time is preselected by matching its formatted text against the
                    // list; indexOf gives -1 when nothing matches.
                    val selectedVal = String.format(getString(R.string.minutes_format), settings.maxFillingTime.roundToInt())
                    val params = PickerDialogParams(displayedValues, displayedValues.indexOf(selectedVal))
                    DefaultDialogPicker.newInstance(params)
                            .apply {
                                setValueChangeListener { valPosition ->
                                    if (valPosition != 0) {
                                        val searchVal = displayedValues[valPosition].replace(MaxFillingTimeGenerator.Unit, "")
                                        val minutes = searchVal.trim().toInt()
                                        txtMaxFillingTime.text = String.format(this@WaterFillingFragment.getString(R.string.minutes_format), minutes)
                                    } else {
                                        txtMaxFillingTime.text = this@WaterFillingFragment.getString(R.string.all_off)
                                    }

                                    // The value sent is the list position times ten, not the
                                    // parsed text: position 3 sends 30, and position 0 sends 0.
                                    val minutesVal = if (valPosition != 0) valPosition * 10 else valPosition
                                    viewModel.updateMaxFillingTime(minutesVal)
                                }
                            }
                            .show(childFragmentManager)
                }
            }
        }
    }

    /**
     * The picker list covers minValue to maxValue after truncation to whole numbers, so 80.7 and
     * 149.2 give 80 to 149.
     */
    private fun showWaterLevelDialogPicker(defaultLevel: Float, minValue: Float, maxValue: Float, onWaterLevelSelected: (Int) -> Unit) {
        val displayedValues = PickerGenerator.generateDisplayedValues(minValue.toInt(), maxValue.toInt(), WaterLevelGenerator.Unit)
        // The default is found by text match on "N cm". A default outside the range gives index
        // -1.
        val selectedValue = "${defaultLevel.toInt()} cm"
        val params = PickerDialogParams(displayedValues, displayedValues.indexOf(selectedValue))

        DefaultDialogPicker.newInstance(params)
            .apply {
                setValueChangeListener { valPosition ->
                    val searchVal = displayedValues[valPosition].replace(WaterLevelGenerator.Unit, "")
                    val level = searchVal.trim().toInt()
                    onWaterLevelSelected(level)
                }
            }
            .show(childFragmentManager)
    }

    override fun FragmentWaterFillingBinding.initObservers() {
        with(layoutWaterControls) {
            // The order matters here. The texts are cleared first. Then updateWaterFillingState
            // sets the enabled flags for high and low, and enableWaterLevelsAvailableForEdit
            // overrides them. setWaterLevel reads isEnabled at the end.
            viewModel.fillingSettings.observe { filling ->
                clearWaterLevelSettings()

                updateWaterFillingState(filling.isActive)

                enableWaterLevelsAvailableForEdit(filling)

                switchLevelmeter.isChecked = filling.isActive

                labelSwitchView.apply {
                    toggleSwitch(filling.isActive)
                    // A meter type the user has chosen but not saved (viewModel.levelType) takes
                    // precedence over the type stored in the settings. Floater maps to the checked
                    // state.
                    isChecked = if (viewModel.levelType == null) {
                        filling.levelMeterType == LevelMeterType.Floater
                    } else {
                        viewModel.levelType == LevelMeterType.Floater
                    }
                    isSectionActivated = filling.isActive
                }

                txtFillingOffLevel.isClickable = filling.isActive

                txtMaxFillingTime.isSectionActivated = filling.isActive

                changeActualWaterLevel(filling)

                waterFillingContainer.apply {
                    // The same precedence applies: a pending Hydrostatic choice keeps the
                    // container visible even if the stored type differs.
                    var isHydrostatic = if (viewModel.levelType == null) {
                        filling.levelMeterType == LevelMeterType.Hydrostatic
                    } else {
                        viewModel.levelType == LevelMeterType.Hydrostatic
                    }
                    isVisible = isHydrostatic
                    isSectionActivated = filling.isActive
                }

                if (filling.levelMeterType == LevelMeterType.Hydrostatic) {
                    filling.isActive
                }

                // These calls must follow the enabling steps, because a missing value shows the
                // edit prompt only on an enabled view.
                setWaterLevel(txtHighLevel, filling.highWaterLevel)
                setWaterLevel(txtFillingOffLevel, filling.maxWaterLevel)
                setWaterLevel(txtFillingOnLevel, filling.minWaterLevel)
                setWaterLevel(txtLowLevel, filling.lowWaterLevel)

                // A positive time is rounded to whole minutes, so 29.6 shows 30; zero or less
                // shows the off text.
                txtMaxFillingTime.text = when {
                    filling.maxFillingTime > 0f -> String.format(getString(R.string.minutes_format), filling.maxFillingTime.roundToInt())
                    else -> getString(R.string.all_off)
                }
            }

            // Success ends the save started by onScreenLeave and closes the screen; failures go to
            // the base fragment's handler.
            viewModel.saveWaterFilling.observe { status ->
                when (status) {
                    is Status.Success -> findNavController().popBackStack()
                    is Status.Failure -> handleFailure(status)
                    else -> ignored
                }
            }
        }
    }

    /**
     * This is called from the settings observer and from the meter-type switch. Only a Floater
     * reporting Low status shows the low text and hides the centimetre label. Any other case shows
     * the raw level, or a dash when it is null.
     */
    fun changeActualWaterLevel(filling: Filling) {
        binding.layoutWaterControls.apply {
            val type = if (viewModel.levelType == null) {
                filling.levelMeterType
            } else {
                viewModel.levelType
            }

            val isLow = type == LevelMeterType.Floater && filling.waterLevelStatus == WaterLevelStatus.Low

            txtActualWaterLevelCentimeters.isGone = isLow

            txtActualWaterLevel.text = when (isLow) {
                true -> getString(R.string.settings_water_filling_low)
                else -> filling.waterLevel.toStringOrDash()
            }
        }
    }

    /**
     * The high and filling-on levels need maxWaterLevel, and the low level needs minWaterLevel.
     * This matches the values their pickers read.
     */
    private fun enableWaterLevelsAvailableForEdit(filling: Filling) {
        binding.layoutWaterControls.apply {
            txtHighLevel.isEnabled = filling.maxWaterLevel != null
            txtFillingOffLevel.isEnabled = true
            txtFillingOnLevel.isEnabled = filling.maxWaterLevel != null
            txtLowLevel.isEnabled = filling.minWaterLevel != null
        }
    }

    /**
     * Each emission starts from the empty text, so a value that is now null does not keep its old
     * text.
     */
    private fun clearWaterLevelSettings() {
        binding.layoutWaterControls.apply {
            txtHighLevel.text = getString(R.string.settings_water_filling_empty)
            txtFillingOnLevel.text = getString(R.string.settings_water_filling_empty)
            txtFillingOffLevel.text = getString(R.string.settings_water_filling_empty)
            txtLowLevel.text = getString(R.string.settings_water_filling_empty)
        }
    }

    private fun updateWaterFillingState(isActive: Boolean) {
        binding.layoutWaterControls.apply {
            txtHighLevel.isEnabled = isActive
            txtLowLevel.isEnabled = isActive
            switchLevelmeter.binding.apply {
                txtOff.isEnabled = isActive
                txtOn.isEnabled = isActive
            }
        }
    }

    /**
     * A present value wins and is rounded, so 99.5 shows 100. A missing value shows the edit
     * prompt if the view is enabled, and the empty text otherwise.
     */
    private fun setWaterLevel(textView: TextView, value: Float?) {
        textView.text = when {
            value != null -> {
                String.format(getString(R.string.centimeter_format), value.roundToInt())
            }
            textView.isEnabled -> {
                getString(R.string.settings_water_filling_edit)
            }
            else -> {
                getString(R.string.settings_water_filling_empty)
            }
        }
    }

    /**
     * The text comes from Float.toString without rounding, so 120 shows as "120.0".
     */
    private fun Float?.toStringOrDash() =
        this?.toString() ?: "-"

    /**
     * It returns true once a valid save has been requested; the screen closes later when
     * saveWaterFilling emits Success. If validation fails, a dialog appears: Continue only
     * dismisses it, and Leave pops the screen without saving.
     */
    private fun onScreenLeave(): Boolean {
        return if (viewModel.validateWaterLevelSettings()) {
            viewModel.saveFillingSettings()
            true
        } else {
            AlertDialog.Builder(requireContext())
                    .setTitle(R.string.settings_water_level_adjustment_dialog_title)
                    .setMessage(R.string.settings_water_level_adjustment_dialog_desc)
                    .setPositiveButton(R.string.settings_water_level_adjustment_dialog_btn_continue, null)
                    .setNegativeButton(R.string.settings_water_level_adjustment_dialog_btn_leave) { dialog, which ->

                        findNavController().popBackStack()
                    }
                    .show()
            false
        }
    }

    /**
     * The binding is inflated without attaching it to the container, because the fragment
     * framework adds the view itself.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentWaterFillingBinding.inflate(inflater, container, false)

}
