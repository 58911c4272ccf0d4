/*
 * A sealed set of calibration steps, each holding a string resource id describing it.
 */
package com.fenleza.poolcontrol.ui.settings.poolcover.calibration

import androidx.annotation.StringRes

sealed class CalibrationState(@StringRes val description: Int)
