/*
 * Shows and controls a unit's remote relay module, taken from the navigation argument: a pool
 * lights switch, plus one switch per relay inflated at runtime. Each toggle disables every
 * control, asks the view model to switch the relay or lights, sets the switch to the state the
 * view model reports, and re-enables the controls after a fixed delay. Failures from the view
 * model's status stream go first to custom handling. An HTTP 403 there shows an info dialog and
 * returns to the overview with a refetch. Any other failure goes to the host activity. Leaving the
 * dialog by back press or the back text always navigates to the overview and carries any relay
 * state the view model has changed.
 */
package com.fenleza.poolcontrol.ui.main.relays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.FragmentRemoteRelaysDialogBinding
import com.fenleza.poolcontrol.databinding.LayoutLabeledOnOffSwitchWithDividerBinding
import com.fenleza.poolcontrol.datalayer.utils.after
import com.fenleza.poolcontrol.ui.base.BaseActivity
import com.fenleza.poolcontrol.ui.base.BaseDialogFragment
import com.fenleza.poolcontrol.util.extensions.isTablet
import com.fenleza.poolcontrol.utils.SizeFullscreen
import com.fenleza.poolcontrol.utils.TabletDialogHeight
import com.fenleza.poolcontrol.utils.TabletDialogWidth
import com.fenleza.poolcontrol.utils.extensions.emptyRelayNameToPlaceholder
import com.fenleza.poolcontrol.utils.extensions.navigateSafe
import com.fenleza.poolcontrol.utils.extensions.onBackPressedAction
import com.fenleza.poolcontrol.utils.extensions.showInfoDialog
import com.norlarex.architecture.Status
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException

class RemoteRelaysDialog : BaseDialogFragment<FragmentRemoteRelaysDialogBinding>() {

    override val viewModel: RemoteRelaysVM by viewModel()
    private val args: RemoteRelaysDialogArgs by navArgs()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentRemoteRelaysDialogBinding =
        FragmentRemoteRelaysDialogBinding.inflate(inflater, container, false)

    /**
     * Both sizes are lazy, so the activity is read only on first access. A tablet gets the tablet
     * dialog proportions, and any other device gets fullscreen.
     */
    override val widthPct: Double? by lazy { if (activity?.isTablet() == true) TabletDialogWidth else SizeFullscreen }

    override val heightPct: Double? by lazy { if (activity?.isTablet() == true) TabletDialogHeight else SizeFullscreen }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses go through navigateToOverview instead of a plain pop, so updated relay
        // state reaches the overview.
        onBackPressedAction(action = ::navigateToOverview)
    }

    override fun FragmentRemoteRelaysDialogBinding.initViews() {
        setUpLightsRelay()
        inflateAllRelays()
    }

    private fun FragmentRemoteRelaysDialogBinding.setUpLightsRelay() {
        // The RGB flag switches the label text and shows the colour and sync buttons only for RGB
        // lights.
        val isLightsRgb = args.unit.relayModule.lightsRGB
        poolLightsSwitch.setLabel(getString(if (isLightsRgb) R.string.relay_module_default_pool_lights_rgb else R.string.relay_module_default_pool_lights))
        layoutRgbButtons.isVisible = isLightsRgb
        poolLightsSwitch.isChecked = args.unit.relayModule.lightsActive
    }

    private fun FragmentRemoteRelaysDialogBinding.inflateAllRelays() {
        // The list index is zero-based and is what toggleRelay receives. The label uses index + 1,
        // so an unnamed first relay gets placeholder number 1.
        args.unit.relayModule.modules.forEachIndexed { index, relay ->
            val relayBtnBinding = LayoutLabeledOnOffSwitchWithDividerBinding.inflate(LayoutInflater.from(context))
            // Every child added to layoutRelays comes from this layout. freezeControls relies on
            // that, because it looks up labeledSwitch by id in each child.
            layoutRelays.addView(relayBtnBinding.root)
            with(relayBtnBinding) {
                labeledSwitch.setLabel(relay.name.emptyRelayNameToPlaceholder(resources, index = index + 1))
                labeledSwitch.isChecked = relay.isActive

                labeledSwitch.setOnCheckedChangeListener { isChecked ->
                    freezeControls(true)
                    viewModel.toggleRelay(activate = isChecked, index = index).observe(
                        newState = {
                            labeledSwitch.isChecked = it
                            // keep the controls disabled for a moment after the relay reports its state
                            after(SwitchRelayDelay) { freezeControls(false) }
                        }
                    )
                }
            }
        }
    }

    override fun FragmentRemoteRelaysDialogBinding.initListeners() {
        txtBack.setOnOneClickListener { navigateToOverview() }
        btnSyncLights.setOnOneClickListener { viewModel.syncLights() }
        btnChangeColor.setOnOneClickListener { viewModel.changeLightsColor() }
        poolLightsSwitch.setOnCheckedChangeListener {
            freezeControls(true)
            viewModel.toggleLights(activate = it).observe(
                newState = {
                    poolLightsSwitch.isChecked = it
                    after(SwitchRelayDelay) { freezeControls(false) }
                }
            )
        }
    }

    override fun FragmentRemoteRelaysDialogBinding.initObservers() {
        // Custom handling runs before the activity's generic failure handling. The loading
        // indicator is shown only for Loading and hidden for every other status.
        viewModel.defaultStatus.observe(
            newState = {
                if (it is Status.Failure) {
                    val handled = it.handleCustomFailure()
                    if (!handled) (activity as? BaseActivity<*>)?.handleFailure(it)
                }
                showLoading(it is Status.Loading)
            }
        )
    }

    private fun Status.Failure.handleCustomFailure(): Boolean {
        // Exceptions that are not HttpException give a null code and fall through to false.
        val responseCode = (exception as? HttpException)?.code()
        return when (responseCode) {
            403 -> {
                showInfoDialog(
                    title = R.string.relay_module_default_module_not_active,
                    message = R.string.relay_module_default_module_not_connected,
                    buttonTitle = R.string.all_ok,
                    onPositiveClick = { _, _ -> navigateToOverviewAndRefetchUnit() }
                )
                // Returning true keeps the activity's generic failure handling from also running.
                true
            }
            else -> false
        }
    }

    private fun navigateToOverview() {
        val newRelays = viewModel.newRelays
        // If the view model has no new relays, the overview receives a null unit. Otherwise it
        // receives a copy of the argument unit with only relayModule replaced.
        val unit = newRelays?.let { args.unit.copy(relayModule = it) }
        findNavController().navigateSafe(
            RemoteRelaysDialogDirections.actionRelaysDialogToOverviewFragment(
                unit,
                false
            )
        )
    }

    private fun navigateToOverviewAndRefetchUnit() {
        findNavController().navigateSafe(
            RemoteRelaysDialogDirections.actionRelaysDialogToOverviewFragment(null, true)
        )
    }

    private fun freezeControls(isFreezed: Boolean) {
        // This skips all work when the fragment has no view, for example when the delayed
        // re-enable fires after the dialog has closed.
        if (view != null) binding.run {
            layoutRelays.forEach {
                it.findViewById<View>(R.id.labeledSwitch).isEnabled = !isFreezed
            }

            poolLightsSwitch.isEnabled = !isFreezed
            btnChangeColor.isEnabled = !isFreezed
            btnSyncLights.isEnabled = !isFreezed
        }
    }

    companion object {
        /**
         * This is the delay passed to after before the controls are unfrozen. It is shared by the
         * relay switches and the lights switch.
         */
        private const val SwitchRelayDelay = 2000L
    }
}
