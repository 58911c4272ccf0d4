/*
 * Pairs a serial number with a password string as one payload.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class PasswordChange(val serialNumber: String, val password: String)
