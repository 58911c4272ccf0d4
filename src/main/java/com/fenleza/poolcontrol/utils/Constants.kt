/*
 * Shared constants: API date/time patterns with milliseconds, shorter display patterns, alpha
 * values for enabled and disabled views, a location timeout and fractions for tablet dialog
 * sizing.
 */
package com.fenleza.poolcontrol.utils

const val API_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS"

const val API_DAY_MONTH_YEAR_FORMAT = "yyyy-MM-dd"

const val API_HOUR_MIN_SEC_FORMAT = "HH:mm:ss"

const val API_TIME_FORMAT = "HH:mm:ss.SSS"

const val DAY_MONTH_FORMAT = "dd.MM."

const val DAY_MONTH_YEAR_FORMAT = "dd.MM.yyyy"

const val DisabledStateAlpha: Float = 0.4f

const val EnabledStateAlpha: Float = 1.0f

const val HOUR_MINUTE_FORMAT = "HH:mm"

/**
 * 15 * 1000L is 15000 milliseconds; the L suffix makes the product a Long.
 */
const val LocationTimeout = 15 * 1000L

const val MINUTES_SECONDS_FORMAT = "mm:ss"

const val NO_VALUE = "- - -"

const val SizeFullscreen = 1.0

const val SHORT_DAY_MONTH_YEAR_FORMAT = "d.M.yyyy"

const val TabletDialogHeight = 0.8

const val TabletDialogWidth = 0.8
