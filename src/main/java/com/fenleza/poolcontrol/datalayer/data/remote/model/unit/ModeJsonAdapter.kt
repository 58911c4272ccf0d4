/*
 * Reads and writes Mode as a JSON object in which only "modeType" is required, and the temperature
 * and four filtration slots may be null or absent. fromJson loops over the object's keys, stores
 * each recognised value in a local variable and skips everything else. It constructs the Mode once
 * the object is closed. toJson writes all six keys in a fixed order, using "requiredTemp" as the
 * JSON name for requiredTemperature.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.fenleza.poolcontrol.datalayer.data.remote.model.ModeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [Mode]
 */
class ModeJsonAdapter(moshi: Moshi) : JsonAdapter<Mode>() {

    /**
     * The position of each name is the number matched in fromJson's when, so reordering this list
     * requires reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("modeType", "requiredTemp", "filtrationMorning", "filtrationDay",
            "filtrationAfternoon", "filtrationNight")

    private val modeTypeAdapter: JsonAdapter<ModeType> = moshi.adapter(ModeType::class.java, emptySet(),
        "modeType")

    /**
     * The boxed Double type is requested rather than the primitive, so a JSON null for the
     * temperature reads as Kotlin null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "requiredTemperature")

    /**
     * A single adapter instance serves all four filtration members, in both directions.
     */
    private val nullableFiltrationTimeAdapter: JsonAdapter<FiltrationTime?> = moshi.adapter(FiltrationTime::class.java,
        emptySet(), "filtrationMorning")

    override fun toString(): String =
        StringBuilder(26).append("GeneratedJsonAdapter(").append("Mode").append(')').toString()

    override fun fromJson(reader: JsonReader): Mode {
        var modeType: ModeType? = null
        var requiredTemperature: Double? = null
        var filtrationMorning: FiltrationTime? = null
        var filtrationDay: FiltrationTime? = null
        var filtrationAfternoon: FiltrationTime? = null
        var filtrationNight: FiltrationTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // modeType is the only member that rejects an explicit null while reading.
                0 ->
                    modeType = modeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modeType", "modeType", reader)
                1 ->
                    requiredTemperature = nullableDoubleAdapter.fromJson(reader)
                2 ->
                    filtrationMorning = nullableFiltrationTimeAdapter.fromJson(reader)
                3 ->
                    filtrationDay = nullableFiltrationTimeAdapter.fromJson(reader)
                4 ->
                    filtrationAfternoon = nullableFiltrationTimeAdapter.fromJson(reader)
                5 ->
                    filtrationNight = nullableFiltrationTimeAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1, so the unknown key and its whole value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing optional keys stay null. An object containing only modeType therefore yields a
        // Mode whose other five properties are null.
        return Mode(
            modeType ?: throw Util.missingProperty("modeType", "modeType", reader),
            requiredTemperature,
            filtrationMorning,
            filtrationDay,
            filtrationAfternoon,
            filtrationNight
        )
    }

    override fun toJson(writer: JsonWriter, value_: Mode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modeType")
        modeTypeAdapter.toJson(writer, value_.modeType)
        // Null members are handed to the writer as JSON null. Whether such keys then appear
        // depends on the writer's serializeNulls setting.
        writer.name("requiredTemp")
        nullableDoubleAdapter.toJson(writer, value_.requiredTemperature)
        writer.name("filtrationMorning")
        nullableFiltrationTimeAdapter.toJson(writer, value_.filtrationMorning)
        writer.name("filtrationDay")
        nullableFiltrationTimeAdapter.toJson(writer, value_.filtrationDay)
        writer.name("filtrationAfternoon")
        nullableFiltrationTimeAdapter.toJson(writer, value_.filtrationAfternoon)
        writer.name("filtrationNight")
        nullableFiltrationTimeAdapter.toJson(writer, value_.filtrationNight)
        writer.endObject()
    }
}
