/*
 * Groups up to four optional external relays under one relay type; each slot is mutable and starts
 * as null.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.RelayType

data class Relay(
    val type: RelayType,
    var relay1: ExternalRelay? = null,
    var relay2: ExternalRelay? = null,
    var relay3: ExternalRelay? = null,
    var relay4: ExternalRelay? = null,
)
