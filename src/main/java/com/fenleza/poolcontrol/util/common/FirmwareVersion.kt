/*
 * Exposes one shared integer constant, New, through a companion object.
 */
package com.fenleza.poolcontrol.util.common

class FirmwareVersion {

    companion object {

        const val New: Int = 10

    }
}
