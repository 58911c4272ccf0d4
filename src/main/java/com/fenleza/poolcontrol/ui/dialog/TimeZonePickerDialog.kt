/*
 * Shows the platform's region-style time zone IDs as a single-choice list. It preselects the entry
 * equal to selectedTimezone, then passes the picked entry to timeZonePicked and closes.
 */
package com.fenleza.poolcontrol.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.fenleza.poolcontrol.R
import java.util.TimeZone

/**
 * The defaults give the no-argument constructor that a restored dialog is made with; like the
 * other pickers' listeners, the pick callback is not restored with it.
 */
class TimeZonePickerDialog(
    var selectedTimezone: String = "",
    var timeZonePicked: ((String) -> Unit) = {}
) : BaseDialog() {

    companion object {
        val TAG: String = TimeZonePickerDialog::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        // Keeps only IDs that contain a slash and do not start with Etc, so UTC and Etc/GMT+1 are
        // dropped. Underscores become spaces, as in America/New_York to America/New York.
        val filteredTimezones = TimeZone.getAvailableIDs()
            .filter { timezone -> timezone.matches(Regex("^(?!Etc.*\$).*[\\/].*?")) }
            .map { timezone -> timezone.replace("_", " ") }
            .toTypedArray()

        // selectedTimezone must use the spaced form to match. With no match, find gives null,
        // indexOf(null) gives -1, and -1 leaves no item checked.
        val checkedIndex =
            filteredTimezones.find { timezone -> timezone == selectedTimezone }.let { timezone ->
                filteredTimezones.indexOf(timezone)
            }
        builder
            .setTitle(R.string.firstTimeLogin_installationTimeZone)
            .setSingleChoiceItems(filteredTimezones, checkedIndex) { _, which ->
                timeZonePicked(filteredTimezones[which])
                dismiss()
            }

        return builder.create()
    }

}
