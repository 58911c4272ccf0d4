/*
 * Shows the unit's settings as a list of titles from R.array.settings, plus the serial number and
 * firmware version that SettingsVM loads. Tapping a row opens that row's detail screen, chosen by
 * its position in the list. initViews sets up the RecyclerView and then fills it. initObservers
 * connects the view model's settings and logout event to the views. initListeners opens a logout
 * confirmation dialog, and once the view model reports a logout status, the fragment closes its
 * activity with OverviewFragment.ShouldLogoutResult.
 */
package com.fenleza.poolcontrol.ui.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.FragmentSettingsOverviewBinding
import com.fenleza.poolcontrol.databinding.ViewSettingsRowTextviewBinding
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.ui.main.OverviewFragment
import com.fenleza.poolcontrol.ui.settings.logout.LogoutDialogFragment
import com.fenleza.poolcontrol.util.common.VerticalSpaceItemDecoration
import com.fenleza.poolcontrol.utils.extensions.navigateSafe
import com.norlarex.core.adapters.BaseListAdapterBuilder
import com.norlarex.core.extensions.setOnOneClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseFragment<FragmentSettingsOverviewBinding>() {

    /**
     * Supplied by Koin and tied to this fragment.
     */
    override val viewModel: SettingsVM by viewModel()

    /**
     * Lazy because requireContext() only works after the fragment is attached; .adapter is the
     * list adapter that SettingsItemAdapter builds.
     */
    private val settingsAdapter by lazy {
        SettingsItemAdapter(requireContext()).adapter
    }
    /**
     * Lazy for the same reason: resources needs an attached context.
     */
    private val settingsTitles by lazy {
        resources.getStringArray(R.array.settings).toMutableList()
    }

    // Indexed by the adapter position of the row in R.array.settings
    private val settingsDetailFragments: List<NavDirections> = listOf(
        SettingsFragmentDirections.actionSettingsFragmentToModeSettingsFragment(),
        SettingsFragmentDirections.actionSettingsFragmentToPoolCoverFragment(),
        SettingsFragmentDirections.actionSettingsFragmentToWaterFillingFragment(),
        SettingsFragmentDirections.actionSettingsFragmentToFilterBackwashFragment(),
        SettingsFragmentDirections.actionSettingsFragmentToFlowControlFragment(),
        SettingsFragmentDirections.actionSettingsFragmentToSolarFragment(),
        SettingsFragmentDirections.actionSettingsFragmentToVariableSpeedPumpFragment(),
        SettingsFragmentDirections.actionSettingsFragmentToCalibrationFragment(),
        SettingsFragmentDirections.actionSettingsFragmentToExtensionModuleFragment(),
        SettingsFragmentDirections.actionSettingsFragmentToLightsFragment(),
        SettingsFragmentDirections.actionSettingsFragmentToAntifreezeFragment(),
        SettingsFragmentDirections.actionSettingsFragmentToCoverLocationFragment(),
        SettingsFragmentDirections.actionSettingsFragmentToUnitTimezoneFragment(),
        SettingsFragmentDirections.actionSettingsFragmentToAsinAquaFragment(),
    )

    /**
     * Order matters: initRecyclerView attaches the adapter that setSettingsMenu then fills with
     * titles.
     */
    override fun FragmentSettingsOverviewBinding.initViews() {
        initRecyclerView()
        setSettingsMenu()
    }

    override fun FragmentSettingsOverviewBinding.initObservers() {
        viewModel.settings.observe { settings ->
            txtSerialNumber.text = settings.serialNumber
            txtFirmwareVersion.text = settings.firmware
        }
        // The Status value is ignored, so any delivered event finishes the activity, and the
        // result tells the caller to log out.
        viewModel.logoutStatus.observe {
            requireActivity().setResult(OverviewFragment.ShouldLogoutResult)
            requireActivity().finish()
        }
    }

    override fun FragmentSettingsOverviewBinding.initListeners() {
        // logoutAction is nullable in the binding, so the listener is only set when the inflated
        // layout contains that view.
        binding.logoutAction?.setOnOneClickListener {
            LogoutDialogFragment.newInstance().show(
                childFragmentManager,
                LogoutDialogFragment.TAG
            )
        }
    }

    private fun initRecyclerView() {
        binding.settingsRecyclerView.run {
            addItemDecoration(
                VerticalSpaceItemDecoration(
                    getDimen(R.dimen.settings_vertical_space)
                )
            )
            // Tells RecyclerView that its own size does not depend on the adapter's contents.
            // Turning off nested scrolling keeps the list out of any parent's nested scroll.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = settingsAdapter
        }
    }

    private fun setSettingsMenu() {
        settingsAdapter.submitList(settingsTitles)
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentSettingsOverviewBinding.inflate(inflater, container, false)

    /**
     * Inner so that row clicks can read settingsDetailFragments; each row shows one title string.
     */
    inner class SettingsItemAdapter(context: Context) :
        BaseListAdapterBuilder<String, ViewSettingsRowTextviewBinding>(context) {
        override fun BaseListAdapterBuilder<String, ViewSettingsRowTextviewBinding>.Adapter.Holder.onBind(item: String) {
            binding.root.run {
                title = item
                setOnOneClickListener {
                    // The position is read when the row is clicked, not when it is bound, so it
                    // matches the row's current place in the list. With 14 directions, any index
                    // of 14 or above does nothing.
                    val index = this@onBind.bindingAdapterPosition
                    if (index < settingsDetailFragments.size) {
                        findNavController().navigateSafe(settingsDetailFragments[index])
                    }
                }
            }
        }

        override fun inflateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ) = ViewSettingsRowTextviewBinding.inflate(layoutInflater, parent, false)

        // Titles are compared by their text, so two equal titles count as the same item.
        override fun itemsTheSame(oldItem: String, newItem: String) =
            oldItem == newItem

        override fun contentsTheSame(oldItem: String, newItem: String) =
            oldItem == newItem

    }
}
