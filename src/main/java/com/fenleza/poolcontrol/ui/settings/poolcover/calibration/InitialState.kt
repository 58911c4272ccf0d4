/*
 * A singleton step on which the fragment only disables the stop button.
 */
package com.fenleza.poolcontrol.ui.settings.poolcover.calibration

import com.fenleza.poolcontrol.R

object InitialState: CalibrationState(R.string.pool_cover_calibration_info)
