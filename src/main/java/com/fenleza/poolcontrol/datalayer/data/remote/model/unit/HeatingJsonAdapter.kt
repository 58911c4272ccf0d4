/*
 * Converts Heating to and from JSON objects with the keys antifreeze, requiredTemp and active.
 * fromJson takes one pass over the object, sending each matched value to the boolean or double
 * delegate and skipping unknown names. It builds Heating only when all three were present and
 * non-null. toJson writes the same three keys in a fixed order, using active rather than the
 * property name.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class HeatingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Heating>() {
  /**
   * The option indices 0, 1 and 2 line up with the when branches; the third entry is the JSON key
   * active, not isActive.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("antifreeze", "requiredTemp",
      "active")

  /**
   * One boolean adapter is shared by antifreeze and active.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "antifreeze")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "requiredTemp")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Heating").append(')') }

  override fun fromJson(reader: JsonReader): Heating {
    var antifreeze: Boolean? = null
    var requiredTemp: Double? = null
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> antifreeze = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("antifreeze", "antifreeze", reader)
        1 -> requiredTemp = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requiredTemp", "requiredTemp", reader)
        // Errors name both the property isActive and the key active, so a message points at the
        // JSON that failed.
        2 -> isActive = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isActive", "active", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"antifreeze":true,"requiredTemp":28.5} the loop ends with isActive still null, and this
    // throws missingProperty for active.
    return Heating(
        antifreeze = antifreeze ?: throw Util.missingProperty("antifreeze", "antifreeze", reader),
        requiredTemp = requiredTemp ?: throw Util.missingProperty("requiredTemp", "requiredTemp",
            reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "active", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Heating?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("antifreeze")
    booleanAdapter.toJson(writer, value_.antifreeze)
    writer.name("requiredTemp")
    doubleAdapter.toJson(writer, value_.requiredTemp)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }
}
