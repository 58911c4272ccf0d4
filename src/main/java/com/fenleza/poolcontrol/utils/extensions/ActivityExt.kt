/*
 * Builds and immediately shows AlertDialogs from an Activity, in overloads taking string resources
 * or literal text, and also hides the soft keyboard. Each dialog is created and shown in one
 * expression that returns Unit, so callers get no handle to dismiss it later. Only the buttons
 * given a listener run caller code; the others just dismiss.
 */
package com.fenleza.poolcontrol.utils.extensions

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.fenleza.poolcontrol.R

fun Activity.showInfoDialog(
    title: Int,
    message: Int,
    listener: () -> Unit = {},
) =
    AlertDialog.Builder(this, R.style.DialogTheme).apply {
        setTitle(title)
        setMessage(message)
        setNegativeButton(R.string.all_ok, null)
        // The negative button is a plain OK that only dismisses, so listener runs only when the
        // user picks the settings_dont_show button.
        setPositiveButton(R.string.settings_dont_show) {_,_ -> listener() }
    }.create().show()

fun Activity.showInfoDialog(
    title: String,
    message: String,
) =
    AlertDialog.Builder(this).apply {
        setTitle(title)
        setMessage(message)
        setPositiveButton(getString(R.string.all_ok), null)
    }.create().show()


fun Activity.showActionDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    closable: Boolean = true,
    @StringRes buttonTitle: Int,
    action: () -> Unit = {},
) {
    AlertDialog.Builder(this).apply {
        setCancelable(closable)
        setTitle(title)
        setMessage(message)
        // When not closable, back and outside taps can't cancel the dialog and no close button is
        // added, so the action button is the only way out.
        if (closable) {
            setNegativeButton(R.string.all_close, null)
        }
        setPositiveButton(buttonTitle) { _, _ ->
            action()
        }
    }.create().show()
}

fun Activity.showInfoDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes  buttonTitle: Int) =
        AlertDialog.Builder(this).apply {
            setTitle(getString(title))
            setMessage(getString(message))
            setPositiveButton(buttonTitle, null)
        }.create().show()

fun Activity.hideKeyboard()
: Boolean {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Falls back to a fresh View when nothing has focus, so the call still has a view to read a
    // window token from.
    val currentFocus = currentFocus ?: View(this)
    return inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
}
