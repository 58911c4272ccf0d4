/*
 * Carries a numeric code and error text; the base exception gets no message.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

class WebSocketException(val code: Int, val error: String) : Exception()
