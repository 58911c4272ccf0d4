/*
 * A singleton step on which the fragment disables stop and hides the reverse info.
 */
package com.fenleza.poolcontrol.ui.settings.poolcover.calibration

import com.fenleza.poolcontrol.R

object OpenPositionState: CalibrationState(R.string.pool_cover_calibration_full_open)
