package com.fenleza.poolcontrol.datalayer.data.remote.convertor

import com.fenleza.poolcontrol.datalayer.data.remote.model.LevelMeterType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * JsonAdapter to convert a LevelMeterType into a String and back
 */
class LevelMeterAdapter {

    /**
     * Capitalizes the first letter so "manual" matches Manual; an unmatched name makes valueOf
     * throw.
     */
    @FromJson
    fun fromJson(type: String): LevelMeterType {
        return LevelMeterType.valueOf(type.capitalize())
    }

    @ToJson
    fun toJson(type: LevelMeterType): String {
        return type.name.toLowerCase()
    }
}
