/*
 * Reads the app's current locale from its resource configuration.
 */
package com.fenleza.poolcontrol.datalayer.utils.extensions

import android.app.Application
import android.os.Build
import java.util.Locale

@Suppress("DEPRECATION")
inline val Application.locale: Locale
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // From API 24 the configuration holds a locale list, so its first, primary entry is taken.
        resources.configuration.locales[0]
    } else {
        resources.configuration.locale
    }
