/*
 * Holds a filtration window as start and stop strings, with derived values kept out of Java
 * serialization.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.fenleza.poolcontrol.datalayer.utils.TimeHelper
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlin.math.abs

@JsonClass(generateAdapter = true)
data class FiltrationTime(
    val start: String,
    val stop: String
) : Serializable {
    @Transient
    val startSec: Double = TimeHelper.fromHHmmToSec(start)
    @Transient
    var stopSec: Double = TimeHelper.fromHHmmToSec(stop)
    /**
     * abs makes the order irrelevant: startSec 7200 and stopSec 3600 give 3600. It is computed
     * once at construction, so later writes to stopSec leave it unchanged.
     */
    @Transient
    val intervalLength: Double = abs(stopSec - startSec)
}
