/*
 * String helpers that strip whitespace and accents, check the email format, and show blank values
 * as a dash.
 */
package com.norlarex.core.extensions

import android.util.Patterns

import java.text.Normalizer

fun String.removeAllWhitespaces(): String {
    return replace("\\s".toRegex(), "")
}

fun String.normalize(): String {
    // NFD splits accented letters into a base letter plus combining marks, which the next line
    // removes, so "café" becomes "cafe".
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    return normalized.replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
}

fun String?.isEmail(): Boolean {
    return !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

val String?.emptyToDash
    get() =
        if (isNullOrBlank()) "-"
        else trim()
