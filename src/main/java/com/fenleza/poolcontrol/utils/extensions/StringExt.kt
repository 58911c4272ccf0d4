/*
 * Maps null or blank display values to localized placeholder strings taken from the given
 * Resources.
 */
package com.fenleza.poolcontrol.utils.extensions

import android.content.res.Resources
import androidx.annotation.StringRes
import com.fenleza.poolcontrol.R

fun Double?.toStringOrPlaceholder(resources: Resources, @StringRes placeholder: Int = R.string.text_placeholder) =
    this?.toString() ?: resources.getString(placeholder)

fun String?.nullToPlaceholder(resources: Resources, @StringRes placeholder: Int = R.string.text_placeholder) =
    this ?: resources.getString(placeholder)

/**
 * A null or whitespace-only name becomes the default relay name with the index as its argument, so
 * index 3 fills in "3". The index is used as given, without adding one.
 */
fun String?.emptyRelayNameToPlaceholder(resources: Resources, index: Int) =
    if (this.isNullOrBlank()) {
        resources.getString(R.string.relay_module_default_name, index.toString())
    } else this
