/*
 * Two-valued direction enum with the constants ABOVE and UNDER.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

enum class Direction {
    ABOVE,
    UNDER
}
