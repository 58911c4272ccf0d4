/*
 * Runs process on the main thread after delay milliseconds.
 */
package com.fenleza.poolcontrol.datalayer.utils

import android.os.Handler
import android.os.Looper

fun after(delay: Long, process: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        process()
    }, delay)
}
