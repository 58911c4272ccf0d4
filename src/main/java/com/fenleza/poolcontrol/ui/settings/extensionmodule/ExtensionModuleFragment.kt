/*
 * Shows the extension relay modules as one editable row each and passes edits on to
 * ExtensionModuleVM. Each relayModule emission sets the section's activated state and rebuilds
 * every row. Typed names go to tempUpdateModule, while confirmed names and cover-close changes go
 * to updateModule. The changedRelayStatus observer shows loading while a change is pending, leaves
 * the screen on success and hands failures to handleFailure.
 */
package com.fenleza.poolcontrol.ui.settings.extensionmodule

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.fenleza.poolcontrol.databinding.FragmentExtensionModuleBinding
import com.fenleza.poolcontrol.datalayer.data.remote.model.RelayModuleEntity
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.ui.base.views.RelayModuleView
import com.fenleza.poolcontrol.utils.extensions.hideKeyboard
import com.fenleza.poolcontrol.utils.extensions.onBackPressedAction
import com.fenleza.poolcontrol.utils.extensions.isSectionActivated
import com.norlarex.architecture.Status
import com.norlarex.core.extensions.ignored

import org.koin.androidx.viewmodel.ext.android.viewModel

class ExtensionModuleFragment : BaseFragment<FragmentExtensionModuleBinding>() {

    override val viewModel by viewModel<ExtensionModuleVM>()

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentExtensionModuleBinding.inflate(inflater, container, false)

    override fun FragmentExtensionModuleBinding.initViews() {
        onBackPressedAction {
            findNavController().navigateUp()
        }
    }

    override fun FragmentExtensionModuleBinding.initObservers() {
        observe(viewModel.relayModule) {
            relays.isSectionActivated = it.active
            createRelays(it.modules, it.active)
        }
        observe(viewModel.changedRelayStatus) {
            showLoading(it is Status.Loading)
            // On success this fragment is popped off the back stack; any status other than Success
            // or Failure, such as Loading, falls through to ignored.
            when(it) {
                is Status.Success -> findNavController().popBackStack()
                is Status.Failure -> handleFailure(it)
                else -> ignored
            }
        }
    }

    private fun createRelays(modules: List<RelayModuleEntity>, enabled: Boolean) {
        binding.apply {
            // Clearing the container first means a repeated emission replaces the rows instead of
            // adding duplicates below them.
            relays.removeAllViews()
            modules.forEachIndexed { index, module ->
                relays.addView(createExternalRelayView(module, enabled, index))
            }
        }
    }

    private fun createExternalRelayView(relay: RelayModuleEntity, enabled: Boolean, index: Int): RelayModuleView {
        return RelayModuleView(requireContext()).also {
            // Passes index+1, so the module at list index 0 is initialised with 1.
            it.init(relay, enabled, index+1)
            // Typing only sends a temporary update, and it copies the original relay, not the
            // confirmed one, so a toggle made before typing is not included.
            it.setOnNameTextChanged { name ->
                viewModel.tempUpdateModule(
                    relay.copy(name = name), index
                )
            }
            // Confirming and toggling each send the relay as last confirmed on this row, so a
            // toggle keeps a confirmed name and a rename keeps the toggle. Confirming then closes
            // the keyboard.
            var confirmed = relay
            it.setOnNewNameConfirmed { name ->
                confirmed = confirmed.copy(name = name)
                viewModel.updateModule(
                    confirmed, index
                )
                requireActivity().hideKeyboard()
            }
            // Inside this lambda `it` is the new relay reaction, not the RelayModuleView that the
            // outer `it` refers to.
            it.setOnCoverCloseChanged {
                confirmed = confirmed.copy(relayReaction = it)
                viewModel.updateModule(confirmed, index)
            }
        }
    }

}
