/*
 * Reads and writes Backwash JSON by hand with Moshi. fromJson walks the object's keys through a
 * fixed option table, stores each value in a nullable local, and builds Backwash at the end,
 * failing if a required boolean is missing or null. toJson writes the same five keys in the same
 * order, so its output uses the server key names rather than the Kotlin property names.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BackwashJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Backwash>() {

    /**
     * The order here sets the indices that selectName returns, from 0 for timerAdded to 4 for
     * stop, and these must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timerAdded", "isBackwashAvailable", "active", "start", "stop")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "timerAdded")
    /**
     * Uses the boxed Integer type so that a JSON null for start or stop can come back as a Kotlin
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "startTime")

    override fun toString(): String = "GeneratedJsonAdapter(Backwash)"

    override fun fromJson(reader: JsonReader): Backwash? {
        // These locals start as null, so a boolean that is still null after the loop means its key
        // never appeared.
        var timerAdded: Boolean? = null
        var isAvailable: Boolean? = null
        var isActive: Boolean? = null
        var startTime: Int? = null
        var stopTime: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // timerAdded
                    timerAdded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timerAdded", "timerAdded", reader)
                }
                1 -> {
                    // isAvailable
                    isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable", "isBackwashAvailable", reader)
                }
                2 -> {
                    // isActive
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "active", reader)
                }
                3 -> {
                    // startTime
                    startTime = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    // stopTime
                    stopTime = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips unknown keys together with their values, so extra server fields do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing boolean throws through Util.missingProperty, while a missing start or stop
        // simply stays null.
        return Backwash(
            timerAdded = timerAdded ?: throw Util.missingProperty("timerAdded", "timerAdded", reader),
            isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isBackwashAvailable", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "active", reader),
            startTime = startTime,
            stopTime = stopTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: Backwash?) {
        // Rejects a null Backwash here; callers that need null output must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timerAdded")
        booleanAdapter.toJson(writer, value_.timerAdded)
        writer.name("isBackwashAvailable")
        booleanAdapter.toJson(writer, value_.isAvailable)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("start")
        nullableIntAdapter.toJson(writer, value_.startTime)
        writer.name("stop")
        nullableIntAdapter.toJson(writer, value_.stopTime)
        writer.endObject()
    }
}
