package com.fenleza.poolcontrol.datalayer.data.remote.convertor

import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.AlarmType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * JsonAdapter to convert a List<String> into AlarmTypes and an AlarmType into a String
 */
class AlarmTypeAdapter {

    /**
     * Converts each server name in order; an empty list yields an empty list.
     */
    @FromJson
    fun fromJson(names: List<String>): List<AlarmType> {
        return names.map {
            AlarmType.fromServer(it)
        }
    }

    @ToJson
    fun toJson(type: AlarmType): String {
        return type.serverString
    }
}
