/*
 * Rounds doubles to a number of fraction digits and converts dp to pixels with the system display
 * density.
 */
package com.fenleza.poolcontrol.utils.extensions

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Scales, rounds to the nearest Int and scales back: 2.345.roundTo(1) gives 23.45, then 23, then
 * 2.3.
 */
fun Double.roundTo(
    numFractionDigits: Int,
) =
    Math.pow(10.0, numFractionDigits.toDouble())
        .let { power -> (this * power).roundToInt() / power }

/**
 * For example, 16 at density 2.625 gives 42.0 and rounds to 42.
 */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()
