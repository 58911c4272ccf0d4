/*
 * Supplies a Koin ViewModelOwner that uses the fragment as both store owner and state registry
 * owner.
 */
package com.fenleza.poolcontrol.ui.main

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class OverviewViewOwnerProvider(private val fragment: Fragment) : ()-> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
