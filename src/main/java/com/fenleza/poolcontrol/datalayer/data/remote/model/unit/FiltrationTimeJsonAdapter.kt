/*
 * Converts FiltrationTime to and from JSON objects holding only start and stop. The derived second
 * fields are neither read nor written. fromJson collects both strings in one pass over the object
 * and calls the constructor after endObject, so the derived values are recomputed from the
 * strings. toJson writes start, then stop.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class FiltrationTimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FiltrationTime>() {
  /**
   * Position 0 maps to start and 1 to stop in fromJson's when; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start", "stop")

  /**
   * One String adapter serves both keys because both fields are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "start")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FiltrationTime").append(')') }

  override fun fromJson(reader: JsonReader): FiltrationTime {
    var start: String? = null
    var stop: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws immediately, a repeated key keeps the last value, and
        // a missing key throws only after endObject.
        0 -> start = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("start", "start", reader)
        1 -> stop = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stop", "stop",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FiltrationTime(
        start = start ?: throw Util.missingProperty("start", "start", reader),
        stop = stop ?: throw Util.missingProperty("stop", "stop", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FiltrationTime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    stringAdapter.toJson(writer, value_.start)
    writer.name("stop")
    stringAdapter.toJson(writer, value_.stop)
    writer.endObject()
  }
}
