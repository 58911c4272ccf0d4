/*
 * Action names kept as string constants.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

object Actions {
    const val Open = "Open"
    const val Close = "Close"
    const val TestStart = "TestStart"
    const val TestEnd = "TestEnd"
    /**
     * The constant's name differs from its value, which is ZeroCount.
     */
    const val ResetCount = "ZeroCount"
    const val ProgStart = "ProgStart"
    const val ProgEnd = "ProgEnd"
    const val ProgCancel = "ProgCancel"
    const val Reverse = "Reverse"
    const val Stop = "Stop"
}
