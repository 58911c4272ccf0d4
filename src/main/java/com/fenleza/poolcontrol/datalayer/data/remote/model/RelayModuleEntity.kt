/*
 * Describes one relay module entry by its name and relay reaction flag.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class RelayModuleEntity(
    val name: String,
    val relayReaction: Boolean,
)
