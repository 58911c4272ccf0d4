/*
 * One time picker setting: a default value with its day part and time, plus optional minimum and
 * maximum that default to null.
 */
package com.fenleza.poolcontrol.data.models.settings

import com.fenleza.poolcontrol.ui.base.views.Time

data class TimeIntervalPickerValue(
        val defaultTimeValue: Int,
        val dayPart: DayPart,
        val time: Time,
        val minTimeValue: Int? = null,
        val maxTimeValue: Int? = null
)
