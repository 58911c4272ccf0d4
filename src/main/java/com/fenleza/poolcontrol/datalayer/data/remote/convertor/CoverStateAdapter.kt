package com.fenleza.poolcontrol.datalayer.data.remote.convertor

import com.fenleza.poolcontrol.datalayer.data.remote.model.CoverState
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * JsonAdapter to convert a CoverState into a String and back
 */
class CoverStateAdapter {

    /**
     * Capitalizes the first letter to match the enum constant, so "open" maps to Open; unknown
     * names throw.
     */
    @FromJson
    fun fromJson(state: String): CoverState {
        return CoverState.valueOf(state.capitalize())
    }

    @ToJson
    fun toJson(state: CoverState): String {
        return state.name.toLowerCase()
    }
}
