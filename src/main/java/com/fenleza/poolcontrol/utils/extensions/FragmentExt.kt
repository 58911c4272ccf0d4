/*
 * Gives Fragments the same dialog helpers as Activities, built from requireContext(), so they
 * throw if the fragment isn't attached. A null message id shows a dialog with no body. Two more
 * helpers open the app's store listing and handle back presses. The back handler is tied to
 * viewLifecycleOwner, so it must be registered while the view exists, and it is removed when that
 * view is destroyed.
 */
package com.fenleza.poolcontrol.utils.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.fenleza.poolcontrol.R

fun Fragment.showOfflineDialog(retryAction: (() -> Unit)? = null) =
    AlertDialog.Builder(requireContext()).apply {
        setTitle(R.string.dialog_no_internet_title)
        setMessage(R.string.dialog_no_internet_message)
        // With no retry action the dialog has a single OK button. With one, it offers try-again
        // and close, and only try-again runs retryAction.
        if (retryAction == null) {
            setPositiveButton(R.string.all_ok, null)
        } else {
            setPositiveButton(R.string.all_try_again) { _, _ -> retryAction() }
            setNegativeButton(R.string.all_close, null)
        }
    }.create().show()

fun Fragment.showInfoDialog(
    @StringRes title: Int,
    @StringRes message: Int?,
    @StringRes buttonTitle: Int){
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(title))
            // A null message id skips the lookup and passes null, leaving the dialog without a
            // message body.
            setMessage(message?.let { getString(it) })
            setPositiveButton(buttonTitle, null)
        }.create().show()
}

fun Fragment.showInfoDialog(
    @StringRes title: Int,
    @StringRes message: Int?,
    @StringRes buttonTitle: Int,
    onPositiveClick: (dialog: DialogInterface, which: Int) -> Unit){
    AlertDialog.Builder(requireContext()).apply {
        setTitle(getString(title))
        setMessage(message?.let { getString(it) })
        setPositiveButton(buttonTitle) { dialog, which -> onPositiveClick(dialog, which) }
    }.create().show()
}

fun Fragment.showActionDialog(
    @StringRes title: Int,
    @StringRes message: Int? = null,
    closable: Boolean = true,
    @StringRes buttonTitle: Int,
    action: () -> Unit = {},
) {
    AlertDialog.Builder(requireContext()).apply {
        setCancelable(closable)
        setTitle(title)
        message?.let { setMessage(it) }
        if (closable) {
            setNegativeButton(R.string.all_close, null)
        }

        setPositiveButton(buttonTitle) { _, _ ->
            action()
        }
    }.create().show()
}

fun Context.showGooglePlay() {
    // Tries the store app's market URI first. If no activity handles it, startActivity throws
    // ActivityNotFoundException and the web listing is opened instead.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenleza.poolcontrol")))
    } catch (anfe: ActivityNotFoundException) {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fenleza.poolcontrol"))
        )
    }
}

fun Fragment.onBackPressedAction(action: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this.isEnabled = true
                action()
            }
        })
}
