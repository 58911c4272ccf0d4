/*
 * Drives a two-step pool cover control dialog backed by CoverVM. When the views are set up, it
 * shows either an alarm panel or a warning image, depending on the stored unit's cover alarms. The
 * main button first posts a confirmation to the view model. The resulting hasConfirmed change
 * fades the button text out, swaps it and fades it back in. After that, the same button sends the
 * start/stop/open command.
 */
package com.fenleza.poolcontrol.ui.main.cover

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.DialogCoverControlBinding
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.AlarmType
import com.fenleza.poolcontrol.ui.base.PlatformAdaptableBaseDialog
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.widget.TextView

class CoverOperateDialog : PlatformAdaptableBaseDialog<DialogCoverControlBinding>() {
    override val viewModel: CoverVM by viewModel()

    override fun DialogCoverControlBinding.initViews() {
        // True when at least one alarm of the stored unit is in AlarmType.coverAlarms; a missing
        // unit or a missing alarm list counts as no alarm.
        val isAlarmOn = viewModel.unit?.alarms?.any{ it in AlarmType.coverAlarms} ?: false
        alarm.root.visibility = if(isAlarmOn) View.VISIBLE else View.GONE
        // The alarm panel and the warning image are mutually exclusive, so exactly one of them is
        // visible.
        imgWarning.visibility = if(isAlarmOn) View.GONE else View.VISIBLE
        if (isAlarmOn) {
            // If both CoverErrorPulses and CoverErrorCurrent are present, only the pulse texts are
            // shown, because the first matching branch wins. Any other cover alarm leaves the
            // panel texts as the layout defines them.
            when {
                viewModel.unit?.alarms?.contains(AlarmType.CoverErrorPulses) == true -> {
                    alarm.txtErrorTitle.text = getString(R.string.alarm_cover_pulse_title)
                    alarm.txtErrorMessage.text = getString(R.string.alarm_cover_pulse_message)
                }
                viewModel.unit?.alarms?.contains(AlarmType.CoverErrorCurrent) == true -> {
                    alarm.txtErrorTitle.text =
                        getString(R.string.alarm_cover_overload_title)
                    alarm.txtErrorMessage.text =
                        getString(R.string.alarm_cover_overload_message)
                }
            }
        }
    }

    override fun DialogCoverControlBinding.initObservers() {
        observe(viewModel.openButtonEnabled) {
            btnOpenStopClose.isEnabled = it
        }
        // hasConfirmed starts without a value, so this observer first fires once confirm() posts
        // true.
        observe(viewModel.hasConfirmed) { hasConfirmed ->
            animateConfirmToOpenText(btnOpenStopClose, hasConfirmed)
        }
    }

    override fun DialogCoverControlBinding.initListeners() {
        btnOpenStopClose.setOnOneClickListener {
            // The same button acts in two steps: the first click only records the confirmation,
            // and later clicks send the cover command.
            if (viewModel.hasConfirmed.value == true) viewModel.startStopOpenPoolCover()
            else viewModel.confirm()
        }

        btnCancel.setOnOneClickListener {
            findNavController().navigateUp()
        }

        layoutToolbar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Fades the text to invisible over TextAnimationDuration. Only when that fade ends is the text
     * replaced and faded back in, so the swap is never visible mid-change.
     */
    private fun animateConfirmToOpenText(textView: TextView, confirmed: Boolean) {
        textView.animate()
            .setDuration(TextAnimationDuration)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    textView.text = getString(if(confirmed) R.string.remote_cover_start_open_stop_close else R.string.remote_cover_i_confirm)
                    // The listener is cleared before the fade-in because the view's animator keeps
                    // it across animate() calls. Otherwise the fade-in's end would run this
                    // callback again and repeat the swap over and over.
                    textView.animate()
                        .setListener(null)
                        .setDuration(TextAnimationDuration)
                        .alpha(1f)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            .alpha(0f)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): DialogCoverControlBinding {
        return DialogCoverControlBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Milliseconds for each half of the fade, so a full text swap takes about 600 ms.
         */
        private const val TextAnimationDuration = 300L
    }
}
