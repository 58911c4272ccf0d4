/*
 * Runs the pool cover calibration screen. Its buttons send open, close, stop, reverse and next
 * commands to the view model, and observers react to the view model's calibration step, websocket
 * status and live motor readings. Each step sets the description text and changes the button
 * states. The closing step also reveals the pulse panel that initViews hides. A websocket success
 * closes the socket and pops the back stack, and a failure goes to parseErrorFromWS.
 */
package com.fenleza.poolcontrol.ui.settings.poolcover.calibration

import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.fenleza.poolcontrol.databinding.FragmentPoolCoverCalibrationBinding
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.ui.settings.poolcover.motortest.WebSocketHandler
import com.fenleza.poolcontrol.utils.extensions.onBackPressedAction
import com.fenleza.poolcontrol.utils.extensions.isSectionActivated
import com.norlarex.architecture.Status
import com.norlarex.core.extensions.ignored
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class PoolCoverCalibrationFragment :
    BaseFragment<FragmentPoolCoverCalibrationBinding>(), WebSocketHandler {

    /**
     * Koin supplies the view model, and it is scoped to this fragment.
     */
    override val viewModel: PoolCoverCalibrationVM by viewModel()
    /**
     * Lazy defers requireActivity until first access, since calling it before the fragment is
     * attached throws.
     */
    override val activityHandler: FragmentActivity by lazy { requireActivity() }

    override fun FragmentPoolCoverCalibrationBinding.initViews() {
        onBackPressedAction { viewModel.cancel() }
        // The pulse panel stays hidden until ClosingPositionState turns it on.
        toggleMotorPulses(false)
    }

    override fun FragmentPoolCoverCalibrationBinding.initListeners() {
        with(binding.calibrationSetup) {
            btnOpen.setOnClickListener {
                // Next stays disabled while the cover moves, and only the stop listener enables it
                // again.
                isButtonEnabled(btnNext, false)
                isButtonEnabled(btnStop, true)
                isButtonEnabled(btnClose, true)
                isButtonEnabled(btnOpen, true)
                viewModel.openCover()
            }

            // Closing leaves the open and close buttons in whatever state they already had.
            btnClose.setOnClickListener {
                isButtonEnabled(btnNext, false)
                isButtonEnabled(btnStop, true)
                viewModel.closeCover()

            }

            btnStop.setOnClickListener {
                isButtonEnabled(btnNext, true)
                isButtonEnabled(btnClose, true)
                isButtonEnabled(btnStop, true)
                isButtonEnabled(btnOpen, true)
                viewModel.stop()
            }

            btnNext.setOnOneClickListener { viewModel.nextState() }

            // The checked value is ignored, so every change in either direction calls reverse
            // once, including changes set from code.
            switchReverse.setOnCheckedChangeListener { _, _ ->
                viewModel.reverse()
            }
        }
    }

    override fun FragmentPoolCoverCalibrationBinding.initObservers() {
        with(binding.calibrationSetup) {

            observe(viewModel.wsStatus) { status ->
                showLoading(status is Status.Loading)

                when (status) {
                    is Status.Failure -> parseErrorFromWS(status)
                    is Status.Success -> {
                        // The socket is closed before leaving, so no further messages arrive after
                        // the pop.
                        viewModel.closeWS()
                        findNavController().popBackStack()
                    }
                    else -> ignored
                }
            }

            observe(viewModel.calibrationState) { state ->
                txtInfoDescription.text = getString(state.description)
                when (state) {
                    is InitialState -> {
                        isButtonEnabled(btnStop, false)
                    }
                    is OpenPositionState -> {
                        isButtonEnabled(btnStop, false)
                        hideReverseControl()
                    }
                    is ClosingPositionState -> {
                        // The counter is reset before the pulse panel becomes visible.
                        resetMotorCounter()
                        isButtonEnabled(btnStop, false)
                        toggleMotorPulses(true)
                    }
                    is SuccessCalibrationState -> {
                        // The success layout replaces the whole setup layout, and the button
                        // states are left untouched.
                        showSuccessCalibratedScreen()
                    }
                }
            }
        }

        // The motor readings observer is registered after the step and status observers, outside
        // the setup scope.
        showCalibrationPulses()
    }

    // Null or empty text yields no Spanned at all
    fun String?.toHtml(): Spanned? {
        if (this.isNullOrEmpty()) return null
        // Compact mode separates block elements with a single line break.
        return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    private fun showCalibrationPulses() {
        with(binding.calibrationSetup.enginePulses) {
            observe(viewModel.calibrationInfo) { calibrationInfo ->
                txtEngineCurrentValue.text = "${calibrationInfo.engineCurrent} A"
                txtEnginePulsesValue.text = calibrationInfo.pulsesActual.toString()
            }
        }
    }

    private fun resetMotorCounter() {
        viewModel.resetMotorCounter()
    }

    private fun toggleMotorPulses(shown: Boolean) {
        with(binding.calibrationSetup.enginePulses) {
            root.isVisible = shown
        }
    }

    /**
     * The enabled, clickable and section-activated flags are always set to the same value
     * together.
     */
    private fun isButtonEnabled(button: Button, enabled: Boolean) {
        with(button) {
            isEnabled = enabled
            isClickable = enabled
            isSectionActivated = enabled
        }
    }

    /**
     * The reverse info is not restored by any later step in this fragment.
     */
    private fun hideReverseControl() {
        with(binding.calibrationSetup) {
            reverseInfo.isGone = true
            txtConfirm.isVisible = true
        }
    }

    private fun showSuccessCalibratedScreen() {
        with(binding) {
            calibrationSetup.root.isGone = true
            calibrationSuccess.root.isVisible = true
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentPoolCoverCalibrationBinding =
        FragmentPoolCoverCalibrationBinding.inflate(inflater, container, false)
}
