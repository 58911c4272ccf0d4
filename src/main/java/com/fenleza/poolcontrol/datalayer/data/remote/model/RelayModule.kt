/*
 * Pairs an active flag with a list of relay module entries.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class RelayModule(
    val active: Boolean,
    val modules: List<RelayModuleEntity>,
)
