package com.fenleza.poolcontrol.datalayer.data.remote.model

/**
 * Thrown when the connection has been closed
 */
object ClosedConnectionException : Exception()
