/*
 * Converts pool unit state between JSON objects and FenlezaUnit values through Moshi, handing each
 * field to a per-type adapter fetched once from the supplied Moshi instance when the class is
 * built. fromJson reads the object in a single pass and parks each value in a local variable. Only
 * after the closing brace does it build the FenlezaUnit, so a required field that never appeared
 * fails there rather than mid-stream. toJson writes every field in a fixed order. The JSON key
 * "cover" corresponds to the coverState property in both directions.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model.unit

import com.fenleza.poolcontrol.datalayer.data.remote.model.AsinAquaOverview
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FenlezaUnitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FenlezaUnit>() {
    /**
     * selectName returns a name's position in this list (0 to 19) and -1 for anything else, and
     * fromJson's when branches hard-code those positions, so inserting or reordering a name means
     * renumbering every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mode",
        "waterTemp", "airTemp", "solarTemp", "filtration", "hasSpeedPump", "solar", "heating",
        "relay", "cover", "waterLevel", "waterLevelStatus", "alarms", "filling", "backwash",
        "asinAqua", "relayModule", "location", "maxControlDistance", "serialNumber")

    /**
     * The third argument only labels the field in Moshi's lookup error messages; it does not
     * choose which JSON key is read.
     */
    private val modeAdapter: JsonAdapter<Mode> = moshi.adapter(Mode::class.java, emptySet(),
        "mode")

    /**
     * Shared by waterTemp, airTemp, solarTemp and waterLevel; requesting the boxed Double type
     * lets null pass through for these optional readings.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "waterTemp")

    private val filtrationAdapter: JsonAdapter<Filtration> =
        moshi.adapter(Filtration::class.java, emptySet(), "filtration")

    /**
     * Reused for both hasSpeedPump and filling, so its label names only the first of them.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasSpeedPump")

    private val solarAdapter: JsonAdapter<Solar> =
        moshi.adapter(Solar::class.java, emptySet(), "solar")

    private val heatingAdapter: JsonAdapter<Heating> =
        moshi.adapter(Heating::class.java, emptySet(), "heating")

    private val remoteRelayAdapter: JsonAdapter<RemoteRelay> =
        moshi.adapter(RemoteRelay::class.java, emptySet(), "relay")

    /**
     * Labelled with the property name coverState although the JSON key it serves is "cover".
     */
    private val coverAdapter: JsonAdapter<Cover> =
        moshi.adapter(Cover::class.java, emptySet(), "coverState")

    private val waterLevelStatusAdapter: JsonAdapter<WaterLevelStatus> =
        moshi.adapter(WaterLevelStatus::class.java, emptySet(), "waterLevelStatus")

    /**
     * The list type is built with Types.newParameterizedType so Moshi can resolve an adapter for
     * AlarmType elements inside the list.
     */
    private val listOfAlarmTypeAdapter: JsonAdapter<List<AlarmType>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AlarmType::class.java),
            emptySet(), "alarms")

    private val backwashAdapter: JsonAdapter<Backwash> =
        moshi.adapter(Backwash::class.java, emptySet(), "backwash")

    private val nullableAsinAquaOverviewAdapter: JsonAdapter<AsinAquaOverview?> =
        moshi.adapter(AsinAquaOverview::class.java, emptySet(), "asinAqua")

    private val relayModuleAdapter: JsonAdapter<RelayModule> =
        moshi.adapter(RelayModule::class.java, emptySet(), "relayModule")

    private val nullableLocationAdapter: JsonAdapter<Location?> =
        moshi.adapter(Location::class.java, emptySet(), "location")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "maxControlDistance")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "serialNumber")

    override fun fromJson(reader: JsonReader): FenlezaUnit {
        // A null local means "not seen yet". A repeated key simply overwrites the earlier value,
        // so the last occurrence wins.
        var _mode: Mode? = null
        var _waterTemp: Double? = null
        var _airTemp: Double? = null
        var _solarTemp: Double? = null
        var _filtration: Filtration? = null
        var _hasSpeedPump: Boolean? = null
        var _solar: Solar? = null
        var _heating: Heating? = null
        var _relay: RemoteRelay? = null
        var _coverState: Cover? = null
        var _waterLevel: Double? = null
        var _waterLevelStatus: WaterLevelStatus? = null
        var _alarms: List<AlarmType>? = null
        var _filling: Boolean? = null
        var _backwash: Backwash? = null
        var _asinAqua: AsinAquaOverview? = null
        var _relayModule: RelayModule? = null
        var _location: Location? = null
        var _maxControlDistance: Int? = null
        var _serialNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch consumes exactly one value, which keeps the reader positioned at the
            // next name for the following loop pass.
            when (reader.selectName(options)) {
                // A required field given as explicit JSON null fails right away with
                // unexpectedNull, whose arguments are the property name followed by the JSON key.
                0 -> _mode = modeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode",
                    "mode", reader)
                // Optional fields accept an explicit null, which leaves the local null and so
                // looks the same as an absent key.
                1 -> _waterTemp = nullableDoubleAdapter.fromJson(reader)
                2 -> _airTemp = nullableDoubleAdapter.fromJson(reader)
                3 -> _solarTemp = nullableDoubleAdapter.fromJson(reader)
                4 -> _filtration = filtrationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("filtration", "filtration", reader)
                5 -> _hasSpeedPump = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hasSpeedPump", "hasSpeedPump", reader)
                6 -> _solar = solarAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("solar", "solar", reader)
                7 -> _heating = heatingAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("heating", "heating", reader)
                8 -> _relay = remoteRelayAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("relay", "relay", reader)
                9 -> _coverState = coverAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("coverState", "cover", reader)
                10 -> _waterLevel = nullableDoubleAdapter.fromJson(reader)
                11 -> _waterLevelStatus = waterLevelStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("waterLevelStatus", "waterLevelStatus", reader)
                12 -> _alarms = listOfAlarmTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("alarms", "alarms", reader)
                13 -> _filling = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("filling", "filling", reader)
                14 -> _backwash = backwashAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("backwash", "backwash", reader)
                15 -> _asinAqua = nullableAsinAquaOverviewAdapter.fromJson(reader)
                16 -> _relayModule = relayModuleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("relayModule", "relayModule", reader)
                17 -> _location = nullableLocationAdapter.fromJson(reader)
                18 -> _maxControlDistance = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("maxControlDistance", "maxControlDistance", reader)
                19 -> _serialNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("serialNumber", "serialNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before construction so that the reader is left past this object even
        // when a missing-property error follows.
        reader.endObject()
        // Missing required fields are checked in argument order, so the first one absent is the
        // one reported; for example, JSON lacking both filtration and alarms fails naming
        // filtration.
        return FenlezaUnit(
            mode = _mode ?: throw Util.missingProperty("mode", "mode", reader),
            waterTemp = _waterTemp,
            airTemp = _airTemp,
            solarTemp = _solarTemp,
            filtration = _filtration ?: throw Util.missingProperty("filtration",
                "filtration", reader),
            hasSpeedPump = _hasSpeedPump ?: throw Util.missingProperty("hasSpeedPump",
                "hasSpeedPump", reader),
            solar = _solar ?: throw Util.missingProperty("solar", "solar", reader),
            heating = _heating ?: throw Util.missingProperty("heating", "heating", reader),
            relay = _relay ?: throw Util.missingProperty("relay", "relay", reader),
            coverState = _coverState ?: throw Util.missingProperty("coverState", "cover", reader),
            waterLevel = _waterLevel,
            waterLevelStatus = _waterLevelStatus ?: throw
                Util.missingProperty("waterLevelStatus", "waterLevelStatus", reader),
            alarms = _alarms ?: throw Util.missingProperty("alarms", "alarms", reader),
            filling = _filling ?: throw Util.missingProperty("filling", "filling", reader),
            backwash = _backwash ?: throw Util.missingProperty("backwash", "backwash", reader),
            asinAqua = _asinAqua,
            relayModule = _relayModule ?: throw Util.missingProperty("relayModule",
                "relayModule", reader),
            location = _location,
            maxControlDistance = _maxControlDistance ?: throw
                Util.missingProperty("maxControlDistance", "maxControlDistance", reader),
            serialNumber = _serialNumber ?: throw Util.missingProperty("serialNumber",
                "serialNumber", reader)
        )
    }

    /**
     * Null handling belongs to the caller, so this method refuses a null value instead of writing
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FenlezaUnit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options list, which lets output from this
        // method be read back by fromJson field for field.
        writer.name("mode")
        modeAdapter.toJson(writer, value_.mode)
        writer.name("waterTemp")
        nullableDoubleAdapter.toJson(writer, value_.waterTemp)
        writer.name("airTemp")
        nullableDoubleAdapter.toJson(writer, value_.airTemp)
        writer.name("solarTemp")
        nullableDoubleAdapter.toJson(writer, value_.solarTemp)
        writer.name("filtration")
        filtrationAdapter.toJson(writer, value_.filtration)
        writer.name("hasSpeedPump")
        booleanAdapter.toJson(writer, value_.hasSpeedPump)
        writer.name("solar")
        solarAdapter.toJson(writer, value_.solar)
        writer.name("heating")
        heatingAdapter.toJson(writer, value_.heating)
        writer.name("relay")
        remoteRelayAdapter.toJson(writer, value_.relay)
        // Writes coverState under "cover", the same key fromJson reads at index 9, so a round trip
        // keeps the value.
        writer.name("cover")
        coverAdapter.toJson(writer, value_.coverState)
        writer.name("waterLevel")
        nullableDoubleAdapter.toJson(writer, value_.waterLevel)
        writer.name("waterLevelStatus")
        waterLevelStatusAdapter.toJson(writer, value_.waterLevelStatus)
        writer.name("alarms")
        listOfAlarmTypeAdapter.toJson(writer, value_.alarms)
        writer.name("filling")
        booleanAdapter.toJson(writer, value_.filling)
        writer.name("backwash")
        backwashAdapter.toJson(writer, value_.backwash)
        writer.name("asinAqua")
        // Nullable fields are still handed to their adapters when null; whether the name and a
        // null are actually emitted is left to the writer's null-serialisation setting.
        nullableAsinAquaOverviewAdapter.toJson(writer, value_.asinAqua)
        writer.name("relayModule")
        relayModuleAdapter.toJson(writer, value_.relayModule)
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.name("maxControlDistance")
        intAdapter.toJson(writer, value_.maxControlDistance)
        writer.name("serialNumber")
        stringAdapter.toJson(writer, value_.serialNumber)
        writer.endObject()
    }

    /**
     * The capacity of 32 is only a buffer hint; the resulting text is
     * "GeneratedJsonAdapter(FenlezaUnit)".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FenlezaUnit").append(')') }
}
