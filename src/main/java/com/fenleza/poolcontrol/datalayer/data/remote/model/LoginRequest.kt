/*
 * Username and password for a login call, both non-null and read-only.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class LoginRequest(
    val username: String,
    val password: String,
)
