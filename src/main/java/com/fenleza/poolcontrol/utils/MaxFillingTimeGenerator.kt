/*
 * Builds 73 picker labels: off at index 0, then 10 to 720 minutes in steps of 10, so index i means
 * i × 10 minutes.
 */
package com.fenleza.poolcontrol.utils

import android.content.Context
import com.fenleza.poolcontrol.R

object MaxFillingTimeGenerator {

    const val Unit = " min."

    fun generateDisplayedValues(context: Context): List<String> = mutableListOf<String>().apply {
        add(context.getString(R.string.all_off))
        for (counter in 10..720 step 10) {
            add("$counter$Unit")
        }
    }
}
