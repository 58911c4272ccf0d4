/*
 * Names two kinds of device failure: offline or in use.
 */
package com.fenleza.poolcontrol.data.enums

enum class DeviceFailure {
    Offline,
    InUse
}
