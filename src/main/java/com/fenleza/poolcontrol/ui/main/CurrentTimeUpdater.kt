package com.fenleza.poolcontrol.ui.main

import com.fenleza.poolcontrol.databinding.FragmentOverviewBinding
import com.fenleza.poolcontrol.datalayer.utils.TimeHelper

/**
 * Receives seconds since midnight and moves both the clock text and the marker; 43200 puts the
 * marker at 0.5.
 */
class CurrentTimeUpdater(private val binding : FragmentOverviewBinding) :  (Int) -> Unit {
    override fun invoke(seconds: Int) {
        this.binding.layoutMode.txtCurrentTime.text = TimeHelper.formatSecondsToHHMM(seconds.toLong())
        // Position the marker as a fraction of the 86400 seconds in a day
        this.binding.layoutMode.guidelineCurrentTime.setGuidelinePercent(seconds / TimeHelper.daySec)
    }
}
