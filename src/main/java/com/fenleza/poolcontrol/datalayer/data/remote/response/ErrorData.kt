/*
 * Holds an error's status code, read from the JSON key "status", and its error and message texts,
 * all optional. Codes under 1000 fall in the HTTP status range; 1000 and 1001 lie outside it.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.response

import com.squareup.moshi.Json

data class ErrorData(
    @Json(name = "status")
    val code: Int? = null,
    val error: String? = null,
    val message: String? = null,
) {
    companion object {
        const val FailedParsingCode = 1000
        const val NotAuthorizedCode = 401
        const val FirstTimeLoginCode = 403
        const val UpdateRequiredCode = 412
        const val DeviceInUseCode = 409
        const val NotFound = 404
        const val DeviceOffline = 499

        const val NoInternet = 1001
    }
}
