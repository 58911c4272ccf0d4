/*
 * Converts a JSON object with numeric "lat" and "lng" members into a Location and back, passing
 * each number through a Moshi adapter for primitive doubles. Reading collects both values in any
 * order and builds the Location only after the object closes. Writing emits both keys in fixed
 * order.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [Location]
 */
class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {

    /**
     * The index order here sets the branch in fromJson: "lat" matches 0, "lng" matches 1, and any
     * other name falls to else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(),
        "lat")

    override fun toString(): String =
        StringBuilder(30).append("GeneratedJsonAdapter(").append("Location").append(')').toString()

    override fun fromJson(reader: JsonReader): Location {
        var lat: Double? = null
        var lng: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                1 ->
                    lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
                else -> {
                    // Unrecognised keys are consumed along with their values, so extra fields in
                    // the object do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and raises missingProperty here,
        // while an explicit JSON null was already rejected by unexpectedNull while reading.
        return Location(
            lat ?: throw Util.missingProperty("lat", "lat", reader),
            lng ?: throw Util.missingProperty("lng", "lng", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
