/*
 * Converts a Solar value to and from a JSON object whose keys are "active", "requiredTemp" and
 * "isAvailable", mapped to isActive, temperature and isAvailable. Reading matches each key against
 * a prebuilt options table by index and hands each value to Moshi's Boolean or Double adapter. A
 * null value or an absent key makes reading fail. Writing emits all three keys in a fixed order.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SolarJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Solar>() {
  /**
   * The order here fixes the indexes selectName returns: 0 for active, 1 for requiredTemp, 2 for
   * isAvailable, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "requiredTemp", "isAvailable")

  /**
   * This one Boolean adapter serves both isActive and isAvailable.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isActive")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "temperature")

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Solar").append(')') }

  public override fun fromJson(reader: JsonReader): Solar {
    // Each field starts as null, so a null left after the loop means its key never appeared in the
    // object.
    var isActive: Boolean? = null
    var temperature: Double? = null
    var isAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key throws at once, before the missing-key checks
        // after the loop.
        0 -> isActive = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isActive", "active", reader)
        1 -> temperature = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("temperature", "requiredTemp", reader)
        2 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isAvailable", "isAvailable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key is absent, building Solar throws missingProperty. If a key appears more than once,
    // the last value read wins.
    return Solar(
        isActive = isActive ?: throw Util.missingProperty("isActive", "active", reader),
        temperature = temperature ?: throw Util.missingProperty("temperature", "requiredTemp",
            reader),
        isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Solar?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("requiredTemp")
    doubleAdapter.toJson(writer, value_.temperature)
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value_.isAvailable)
    writer.endObject()
  }
}
