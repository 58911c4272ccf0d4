/*
 * Enumerates the relay kinds, switch, timer and countdown, as plain constants.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

enum class RelayTypeEnum {
    Switch,
    Timer,
    Countdown,
}
