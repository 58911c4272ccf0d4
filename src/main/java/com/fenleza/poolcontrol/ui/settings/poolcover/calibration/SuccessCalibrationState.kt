/*
 * Final calibration step, whose text reports that calibration is completed.
 */
package com.fenleza.poolcontrol.ui.settings.poolcover.calibration

import com.fenleza.poolcontrol.R

object SuccessCalibrationState : CalibrationState(R.string.pool_cover_calibration_cover_calibration_completed)
