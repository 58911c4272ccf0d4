package com.fenleza.poolcontrol.datalayer.data.remote.convertor

import com.fenleza.poolcontrol.datalayer.data.remote.model.ModeType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * JsonAdapter to convert a ModeType into a String and back
 */
class ModeAdapter {

    /**
     * Mapping from the server name is delegated to ModeType.fromServer, the counterpart of
     * serverString.
     */
    @FromJson
    fun fromJson(modeName: String): ModeType? {
        return ModeType.fromServer(modeName)
    }

    @ToJson
    fun toJson(modeType: ModeType): String {
        return modeType.serverString
    }
}
