/*
 * Gives any class that supplies an Activity shared default handling of socket failures.
 * parseErrorFromWS picks a dialog by exception type, and both dialogs are built on
 * activityHandler.
 */
package com.fenleza.poolcontrol.ui.settings.poolcover.motortest

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.datalayer.data.remote.model.ClosedConnectionException
import com.fenleza.poolcontrol.datalayer.data.remote.model.WebSocketException
import com.fenleza.poolcontrol.utils.extensions.showInfoDialog
import com.norlarex.architecture.Status

interface WebSocketHandler {
    val activityHandler: Activity
    fun parseErrorFromWS(failure: Status.Failure) {
        // Branches are tested in order, so a ClosedConnectionException gets the connection-lost
        // dialog even if it would also match WebSocketException; any other exception type shows
        // nothing.
        when (failure.exception) {
            is ClosedConnectionException -> {
                showConnectionLostDialog()
            }
            is WebSocketException -> {
                showErrorDialog(failure.exception)
            }
        }
    }

    fun showConnectionLostDialog() {
         activityHandler.showInfoDialog(
            R.string.pool_cover_motor_connection_lost_title,
            R.string.pool_cover_motor_connection_lost_description,
            R.string.all_ok,
        )
    }

    fun showErrorDialog(exception: WebSocketException) {
        AlertDialog.Builder(activityHandler)
            .setTitle(activityHandler.getString(R.string.unknown_error_message))
            .setMessage(exception.error)
            .setPositiveButton(activityHandler.getString(R.string.all_ok)) { _, _ ->
                activityHandler.findNavController(R.id.nav_host_container)
                    .popBackStack(R.id.poolCoverFragment, true)
            }
            .create()
            .show()
    }
}
