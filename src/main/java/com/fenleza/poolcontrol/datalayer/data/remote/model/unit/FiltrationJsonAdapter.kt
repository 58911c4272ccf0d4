/*
 * Converts Filtration values to and from JSON objects keyed power and overflow, using Moshi.
 * fromJson reads the object once and matches each key against the options table. It hands each
 * value to the delegate adapter for that field and builds Filtration only after endObject, once
 * both fields were seen. toJson writes both keys in a fixed order.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class FiltrationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Filtration>() {
  /**
   * The index order here is what the when branches in fromJson rely on: 0 is power, 1 is overflow,
   * and -1 is any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("power", "overflow")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "power")

  private val overflowTypeAdapter: JsonAdapter<OverflowType> =
      moshi.adapter(OverflowType::class.java, emptySet(), "overflow")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Filtration").append(')') }

  override fun fromJson(reader: JsonReader): Filtration {
    var power: Int? = null
    var overflow: OverflowType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value. A JSON null throws at once, while an absent
        // key throws only after the loop, through missingProperty.
        0 -> power = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("power", "power", reader)
        1 -> overflow = overflowTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("overflow", "overflow", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Filtration(
        power = power ?: throw Util.missingProperty("power", "power", reader),
        overflow = overflow ?: throw Util.missingProperty("overflow", "overflow", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Filtration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("power")
    intAdapter.toJson(writer, value_.power)
    writer.name("overflow")
    overflowTypeAdapter.toJson(writer, value_.overflow)
    writer.endObject()
  }
}
