/*
 * Reads an EditText's current content as a String; blank means empty or whitespace only, and the
 * nullable variant returns false for a null field or text.
 */
package com.fenleza.poolcontrol.utils.extensions

import android.widget.EditText

fun EditText.inputIsNotBlank(): Boolean {
    return text.toString().isNotBlank()
}

fun EditText?.inputIsNotNullOrBlank(): Boolean {
    return this?.text?.toString()?.isNotBlank() ?: false
}

fun EditText.textValue(): String {
    return text.toString()
}
