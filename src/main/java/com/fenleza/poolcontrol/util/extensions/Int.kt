/*
 * Pads to at least two digits, so 7 becomes "07".
 */
package com.fenleza.poolcontrol.util.extensions

import java.text.DecimalFormat

fun Int.asTwoDigitString(): String {
    return DecimalFormat("00").format(this)
}
