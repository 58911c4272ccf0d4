/*
 * A singleton step on which the fragment resets the motor counter and shows pulses.
 */
package com.fenleza.poolcontrol.ui.settings.poolcover.calibration

import com.fenleza.poolcontrol.R

object ClosingPositionState : CalibrationState(R.string.pool_cover_calibration_close_cover)
