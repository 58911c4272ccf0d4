/*
 * Named cover action request; its params are optional and default to null.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class CoverAction(
    val action: String,
    val params: TokenParams? = null
)
