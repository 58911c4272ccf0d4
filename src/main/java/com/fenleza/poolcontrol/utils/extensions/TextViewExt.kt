/*
 * Sets HTML-formatted text, reads text back as a String, and applies a text appearance style on
 * any API level.
 */
package com.fenleza.poolcontrol.utils.extensions

import android.content.Context
import android.os.Build
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.text.HtmlCompat

fun TextView.htmlText(text: String) {
    setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
}

fun TextView.text(): String = text.toString()


fun TextView.setCompatibleTextAppearance(context: Context, @StyleRes resId: Int) {
    // Below API 23 only the two-argument setTextAppearance exists. From 23 on, the context-free
    // overload is used and the context argument is ignored.
    if (Build.VERSION.SDK_INT < 23) {
        setTextAppearance(context, resId)
    } else {
        setTextAppearance(resId)
    }
}
