/*
 * Supplies the fragment's arguments Bundle, and throws IllegalStateException instead of returning
 * null when none were set.
 */
package com.fenleza.poolcontrol.ui.main

import android.os.Bundle
import androidx.fragment.app.Fragment

class OverviewNavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
