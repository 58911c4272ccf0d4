/*
 * Activity helpers that read tablet mode from a boolean resource and show an info dialog. In that
 * dialog the positive button runs the callback and the negative button only dismisses.
 */
package com.fenleza.poolcontrol.util.extensions

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.fenleza.poolcontrol.R

fun Activity.isTablet(): Boolean = resources.getBoolean(R.bool.tablet)

fun Activity.showInfoDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    listener: () -> Unit = {}
) {

    AlertDialog.Builder(this, R.style.DialogTheme)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(R.string.all_ok, null)
        .setPositiveButton(R.string.settings_dont_show) { _, _ ->
            listener()
        }
        .create()
        .show()

}
