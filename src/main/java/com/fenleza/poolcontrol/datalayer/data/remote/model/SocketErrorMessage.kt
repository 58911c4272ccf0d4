/*
 * Holds an error as a numeric code plus its message text.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class SocketErrorMessage(
    val code: Int,
    val message: String
)
