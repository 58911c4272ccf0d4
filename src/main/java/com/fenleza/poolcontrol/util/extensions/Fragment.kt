/*
 * Fragment helpers that pass tablet detection to the host activity and ask before logging out,
 * running the callback only on yes. Both need the fragment to be attached.
 */
package com.fenleza.poolcontrol.util.extensions

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.fenleza.poolcontrol.R

fun Fragment.isTablet(): Boolean = requireActivity().isTablet()

fun Fragment.showLogoutDialog(logout: () -> Unit = {}) {

    AlertDialog.Builder(requireContext())
        .setTitle(R.string.settings_logout_title)
        .setMessage(R.string.settings_logout_message)
        .setPositiveButton(R.string.all_yes) { _, _ ->
            logout()
        }
        .setNegativeButton(R.string.all_no, null)
        .create()
        .show()

}
