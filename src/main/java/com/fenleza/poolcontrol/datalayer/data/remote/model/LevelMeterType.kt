/*
 * Two level meter kinds; declaration order gives Hydrostatic ordinal zero.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

enum class LevelMeterType {
    Hydrostatic,
    Floater,
}
