/*
 * Wraps a cover's CoverState so it can be carried as Serializable.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import java.io.Serializable

data class Cover(
    val state: CoverState,
) : Serializable
