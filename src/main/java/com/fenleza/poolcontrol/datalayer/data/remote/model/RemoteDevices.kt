/*
 * Groups the backwash state and the main relay with up to four optional external relays.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.RemoteRelay

/**
 * relay1 to relay4 default to null when not supplied.
 */
data class RemoteDevices(
        val backwash: RemoteBackwash,
        val relay: RemoteRelay,
        val relay1: ExternalRelay? = null,
        val relay2: ExternalRelay? = null,
        val relay3: ExternalRelay? = null,
        val relay4: ExternalRelay? = null
)
