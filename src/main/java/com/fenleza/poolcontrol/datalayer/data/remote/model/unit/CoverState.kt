/*
 * Lists the cover's motion and error states; the Json annotations map the server's lowercase
 * strings, such as "errorpulses", onto these constants during parsing.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.Json

enum class CoverState {
    @Json(name = "stop")
    Stop,

    @Json(name = "closing")
    Closing,

    @Json(name = "closed")
    Closed,

    @Json(name = "opening")
    Opening,

    @Json(name = "open")
    Open,

    @Json(name = "errorpulses")
    ErrorPulses,

    @Json(name = "errorcurrent")
    ErrorCurrent,

    @Json(name = "erroroverheat")
    ErrorOverheat,
}
