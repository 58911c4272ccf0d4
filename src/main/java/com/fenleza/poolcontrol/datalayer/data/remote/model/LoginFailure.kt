/*
 * Login error with status, message and nonce; companion constants name two status values.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class LoginFailure(
    val status: Int,
    val message: String,
    val nonce: String
) {
    companion object {
        const val MissingTermsAcceptanceStatus = 40301
        const val MissingUnitStatus = 40302
    }
}
