/*
 * Eight cover states: stop, two motions, two end positions, three errors.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

enum class CoverState {
    Stop,
    Closing,
    Closed,
    Opening,
    Open,
    ErrorPulses,
    ErrorCurrent,
    ErrorOverheat
}
