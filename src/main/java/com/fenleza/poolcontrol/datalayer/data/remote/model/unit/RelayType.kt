/*
 * Lists the two relay kinds, read from the lowercase JSON strings "attraction" and "cover".
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RelayType {
  @Json(name = "attraction") Attraction,
  @Json(name = "cover") Cover;
}
