/*
 * Filtration settings, an integer power and an overflow type, parsed by Moshi inside FenlezaUnit.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Filtration(
    val power: Int,
    val overflow: OverflowType
) : Serializable
