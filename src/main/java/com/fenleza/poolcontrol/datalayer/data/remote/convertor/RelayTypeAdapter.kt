/*
 * Moshi adapter that reads relay type strings by capitalizing their first letter for valueOf and
 * writes the enum name lowercased.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.convertor

import com.fenleza.poolcontrol.datalayer.data.remote.model.RelayTypeEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * JsonAdapter to convert a RelayTypeEnum into a String and back
 */
class RelayTypeAdapter {

    @FromJson
    fun fromJson(relayType: String): RelayTypeEnum {
        // valueOf throws IllegalArgumentException when no constant matches the capitalized string.
        return RelayTypeEnum.valueOf(relayType.capitalize())
    }

    @ToJson
    fun toJson(relayType: RelayTypeEnum): String {
        return relayType.name.toLowerCase()
    }
}
