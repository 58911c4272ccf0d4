/*
 * Holds an external relay's settings; apart from name, type and relayReaction, every property
 * defaults to null when not supplied.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class ExternalRelay (
    var name: String?,
    var type: RelayTypeEnum,
    var relayReaction: Boolean,
    var weekdays: Weekdays? = null,
    var active: Boolean? = null,
    var typeCanBeChanged: Boolean? = null,
    var stop: Int? = null,
    var start: Int? = null,
    var duration: Int? = null,
)
