/*
 * Maps the JSON field named params onto a socket error message.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.squareup.moshi.Json

data class WSErrorResponse(@Json(name = "params")
                           val error: SocketErrorMessage)
