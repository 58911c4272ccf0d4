/*
 * Wraps a single nonce string as a one-field data object.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class Nonce(val nonce: String)
