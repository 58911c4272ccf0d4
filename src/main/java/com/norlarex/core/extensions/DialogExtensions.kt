/*
 * Puts an AlertDialog's window into sticky immersive mode with the navigation bar hidden.
 */
package com.norlarex.core.extensions

import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog

fun AlertDialog.fullScreen() {

    // The window is made non-focusable before the system UI flags are set and focusable again
    // afterwards, so these three calls must stay in this order; with no window, each step is
    // skipped.
    window?.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    )

    window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

    window?.clearFlags(
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    )
}
