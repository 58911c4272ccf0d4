/*
 * Holds access and refresh tokens; serialNumber defaults to null when not supplied.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class Login(
    val accessToken: String,
    val refreshToken: String,
    val serialNumber: String? = null,
)
