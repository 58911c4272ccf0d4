/*
 * Uses fixed decimals with a dot separator, so 21.46 becomes "21.5".
 */
package com.fenleza.poolcontrol.util.extensions

import java.util.Locale

fun Double.formatRounded(numberOfDecimal: Int = 1): String =
    "%.${numberOfDecimal}f".format(Locale.US, this)
