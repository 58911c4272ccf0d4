/*
 * Switches views between active and inactive states and routes NavController navigation through
 * tryCatch.
 */
package com.fenleza.poolcontrol.utils.extensions

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.fenleza.poolcontrol.utils.DisabledStateAlpha
import com.fenleza.poolcontrol.utils.EnabledStateAlpha
import com.norlarex.core.extensions.tryCatch

// A section counts as activated while it is fully opaque.
var View.isSectionActivated: Boolean
    get() = alpha == EnabledStateAlpha
    set(value) {
        isEnabled = value
        isFocusable = value
        isClickable = value
        // The getter reads only alpha, so changing isEnabled elsewhere does not change what
        // isSectionActivated reports.
        alpha = if (value) EnabledStateAlpha else DisabledStateAlpha
    }

/**
 * Recurses through the whole subtree, setting enabled and clickable on every descendant. Unlike
 * isSectionActivated, it leaves alpha and focusability unchanged.
 */
fun ViewGroup.disableEnableControls(enable: Boolean) {
    isEnabled = enable
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        child.isEnabled = enable
        child.isClickable = enable
        if (child is ViewGroup) {
            child.disableEnableControls(enable)
        }
    }
}

/**
 * navigate throws IllegalArgumentException when the action or destination can't be found from the
 * current destination, as after a repeated tap, so the call is wrapped in tryCatch.
 */
fun NavController.navigateSafe(
    directions: NavDirections
) = tryCatch {
    navigate(directions)
}

fun NavController.navigateSafe(
    @IdRes directions: Int
) = tryCatch {
    navigate(directions)
}
