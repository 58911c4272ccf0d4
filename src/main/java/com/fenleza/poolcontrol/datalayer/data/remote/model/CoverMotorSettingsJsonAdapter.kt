/*
 * Converts CoverMotorSettings to and from JSON by mapping seven short keys onto its fields by
 * hand. fromJson matches each key to its index in the options table and passes the value to one of
 * two shared nullable adapters. It builds the object only after the closing brace. toJson writes
 * all seven keys in a fixed order.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoverMotorSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoverMotorSettings>() {
    /**
     * The index order here must match the when branches in fromJson: position 0 is safeCurr and 6
     * is forClosing, so reordering this list silently swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("safeCurr", "maxCurr",
            "stdCurr", "deadMan", "twoButs", "forOpening", "forClosing")

    /**
     * One boxed-Double adapter serves all three current fields; the boxed type lets it read JSON
     * null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "safeCurrent")

    /**
     * Likewise, one boxed-Boolean adapter serves all four switch fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDeadManEnabled")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CoverMotorSettings").append(')')
        }

    /**
     * A missing key leaves its local at null, so an empty object such as {} yields settings with
     * all seven fields null instead of failing.
     */
    override fun fromJson(reader: JsonReader): CoverMotorSettings {
        var safeCurrent: Double? = null
        var maximalCurrent: Double? = null
        var standardCurrent: Double? = null
        var isDeadManEnabled: Boolean? = null
        var isTwoButtonsEnabled: Boolean? = null
        var isForOpeningEnabled: Boolean? = null
        var isForClosingEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 for a key that
            // is not listed.
            when (reader.selectName(options)) {
                0 -> safeCurrent = nullableDoubleAdapter.fromJson(reader)
                1 -> maximalCurrent = nullableDoubleAdapter.fromJson(reader)
                2 -> standardCurrent = nullableDoubleAdapter.fromJson(reader)
                3 -> isDeadManEnabled = nullableBooleanAdapter.fromJson(reader)
                4 -> isTwoButtonsEnabled = nullableBooleanAdapter.fromJson(reader)
                5 -> isForOpeningEnabled = nullableBooleanAdapter.fromJson(reader)
                6 -> isForClosingEnabled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys and their values are consumed and ignored, so extra fields
                    // in the payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value overwrites the earlier one.
        return CoverMotorSettings(
            safeCurrent = safeCurrent,
            maximalCurrent = maximalCurrent,
            standardCurrent = standardCurrent,
            isDeadManEnabled = isDeadManEnabled,
            isTwoButtonsEnabled = isTwoButtonsEnabled,
            isForOpeningEnabled = isForOpeningEnabled,
            isForClosingEnabled = isForClosingEnabled
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoverMotorSettings?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Every key is written on each call, and null-valued fields go through the same nullable
        // adapters as the others.
        writer.beginObject()
        writer.name("safeCurr")
        nullableDoubleAdapter.toJson(writer, value_.safeCurrent)
        writer.name("maxCurr")
        nullableDoubleAdapter.toJson(writer, value_.maximalCurrent)
        writer.name("stdCurr")
        nullableDoubleAdapter.toJson(writer, value_.standardCurrent)
        writer.name("deadMan")
        nullableBooleanAdapter.toJson(writer, value_.isDeadManEnabled)
        writer.name("twoButs")
        nullableBooleanAdapter.toJson(writer, value_.isTwoButtonsEnabled)
        writer.name("forOpening")
        nullableBooleanAdapter.toJson(writer, value_.isForOpeningEnabled)
        writer.name("forClosing")
        nullableBooleanAdapter.toJson(writer, value_.isForClosingEnabled)
        writer.endObject()
    }
}
