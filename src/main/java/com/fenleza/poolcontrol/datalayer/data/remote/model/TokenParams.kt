/*
 * Wraps a single token string as a one-field parameter object.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class TokenParams(
    val token: String
)
