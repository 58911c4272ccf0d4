/*
 * Converts a pixel count to dp by dividing by the system display density and rounding; for
 * example, 300 at density 3.0 gives 100.
 */
package com.norlarex.core.extensions

import android.content.res.Resources

import kotlin.math.roundToInt

val Int.dp
    get() = (this / Resources.getSystem().displayMetrics.density).roundToInt()
