// Part of the stand-in for the pool-unit backend REST API and calibration WebSocket (see
// StubBackend.kt): the state of one pool unit, its settings resources and the unit view computed
// from them.
package stubs.backend

import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId

/** A relay of the extension module: `active` is switched remotely, name and relayReaction are settings. */
class RelayModule(var name: String, var active: Boolean, var relayReaction: Boolean)

/**
 * One pool unit. The settings resources are stored as JSON objects under their path below
 * `settings/` (e.g. "solar", "modes/auto", "pool-cover/settings"); `GET fenleza` is computed from
 * them and from the live values here (sensors, lights, relays, backwash run, cover).
 */
class PoolUnit(val serialNumber: String, timezone: String) {
    var firmware = "2.4.1"
    var mode = "auto"
    val settings: MutableMap<String, JsonObject> = factorySettings().toMutableMap()

    // Sensor readings before the calibration offsets (settings/calibration) are added.
    var waterTempRaw: Double? = 26.4
    var airTempRaw: Double? = 21.3
    var solarTempRaw: Double? = 82.0
    var waterLevelRaw: Double? = 32.0
    var hasSolar = true

    var lightsOn = false
    var lightColor = 0
    var relayModuleConnected = true
    val relayModules = mutableListOf(RelayModule("Fountain", false, false), RelayModule("Garden", true, true))
    var backwashStart: Long? = null
    var backwashStop: Long? = null
    var location: JsonObject? = mapOf("lat" to 50.0755, "lng" to 14.4378)
    var maxControlDistance = 100_000_000
    /** Alarms the unit raises on its own; more are derived from the values (see [alarms]). */
    val faults = mutableSetOf<String>()
    val analyserReadings = listOf(
        mapOf("name" to "pH", "unit" to "", "value" to "7.2"),
        mapOf("name" to "Redox", "unit" to "mV", "value" to "680"),
        mapOf("name" to "Chlorine", "unit" to "mg/l", "value" to "0.6"),
    )
    val cover = CoverMotor()

    init {
        settings["timezone"] = mapOf("timezone" to timezone)
    }

    // ---- settings resources

    fun hasSetting(name: String) = name in settings || name == "relay-module"

    /** The stored object with the keys shared with other resources or with the live values filled in. */
    fun readSetting(name: String): JsonObject = when (name) {
        "relay-module" -> mapOf(
            "active" to relayModuleConnected,
            "modules" to relayModules.map { mapOf("name" to it.name, "relayReaction" to it.relayReaction) },
        )
        "filling" -> settings.getValue(name) + mapOf("waterLevel" to waterLevel(), "waterLevelStatus" to waterLevelStatus())
        else -> settings.getValue(name) + links(name).mapValues { (_, other) -> settings.getValue(other)["active"] }
    }

    /** Merges [patch] into the resource (see [merged]); keys linked to another resource are written there. */
    fun writeSetting(name: String, patch: JsonObject) {
        if (name == "relay-module") return writeRelayModule(patch)
        val value = merged(settings.getValue(name), patch)
        validate(name, value)
        for ((key, other) in links(name)) {
            patch[key]?.let { settings[other] = merged(settings.getValue(other), mapOf("active" to it)) }
        }
        settings[name] = value
    }

    fun resetSetting(name: String) {
        settings[name] = factorySettings().getValue(name)
    }

    /** Keys that mirror the `active` flag of another resource. */
    private fun links(name: String): Map<String, String> = when {
        name == "antifreeze" -> mapOf("hasSpeedPump" to "speed-pump")
        name.startsWith("modes/") -> mapOf("hasSpeedPump" to "speed-pump", "hasWaterFlow" to "water-flow")
        else -> emptyMap()
    }

    private fun validate(name: String, value: JsonObject) {
        if (name == "timezone") runCatching { ZoneId.of(value.string("timezone")) }.onFailure { throw ApiError(400, "Unknown time zone") }
        if (name == "asin-aqua" && value.string("serialNumber").isNullOrBlank()) throw ApiError(400, "Missing serialNumber")
        if (name.startsWith("modes/")) {
            for (part in DAY_PARTS) value.obj(part)?.let { entry ->
                if (listOf("start", "stop").any { !HHMM.matches(entry.string(it) ?: "") }) throw ApiError(400, "Bad time in '$part'")
            }
        }
    }

    private fun writeRelayModule(patch: JsonObject) {
        val modules = patch["modules"]?.let { list ->
            (list as? List<*>)?.mapIndexed { i, item ->
                val entry = item as? Map<*, *>
                val name = entry?.get("name") as? String ?: throw ApiError(400, "Bad module $i")
                val reaction = entry["relayReaction"] as? Boolean ?: throw ApiError(400, "Bad module $i")
                RelayModule(name, relayModules.getOrNull(i)?.active ?: false, reaction)
            } ?: throw ApiError(400, "Bad modules")
        }
        (patch["active"] as? Boolean)?.let { relayModuleConnected = it }
        modules?.let { relayModules.clear(); relayModules.addAll(it) }
    }

    // ---- values computed for the unit view

    private fun calibrated(raw: Double?, key: String) = raw?.let { round1(it + (settings.getValue("calibration").double(key) ?: 0.0)) }
    fun waterTemp() = calibrated(waterTempRaw, "waterTemp")
    fun airTemp() = calibrated(airTempRaw, "airTemp")
    fun solarTemp() = calibrated(solarTempRaw, "solarTemp")
    fun waterLevel() = calibrated(waterLevelRaw, "waterLevel")

    fun waterLevelStatus(): String {
        val level = waterLevel() ?: return "NOT_OK"
        val filling = settings.getValue("filling")
        return when {
            level > (filling.double("highWaterLevel") ?: Double.MAX_VALUE) -> "HIGH"
            level < (filling.double("lowWaterLevel") ?: -Double.MAX_VALUE) -> "LOW"
            else -> "OK"
        }
    }

    private fun isFilling(): Boolean {
        val filling = settings.getValue("filling")
        val level = waterLevel() ?: return false
        return filling.bool("active") && level < (filling.double("waterLevelMin") ?: 0.0)
    }

    val hasSpeedPump get() = settings.getValue("speed-pump").bool("active")
    private val currentMode get() = readSetting("modes/$mode")
    private val requiredTemp get() = currentMode.double("requiredTemp") ?: settings.getValue("modes/auto").double("requiredTemp") ?: 28.0

    fun alarms(): List<String> = buildList {
        if (waterLevelStatus() == "HIGH") add("WATER_LEVEL_HIGH")
        val solar = solarTemp()
        if (hasSolar && solar != null && solar >= SOLAR_HIGH_TEMP) add("SOLAR_HIGH_TEMP")
        if (hasSolar && solar == null && settings.getValue("solar").bool("active")) add("SOLAR_NO_TEMP")
        when (cover.state) {
            "errorPulses" -> add("COVER_ERROR_PULSES")
            "errorCurrent" -> add("COVER_ERROR_CURRENT")
            "errorOverheat" -> add("COVER_ERROR_OVERHEAT")
        }
        addAll(faults.filter { it !in this })
    }

    /** Pump power and overflow now: off in mode off, the mode's pump speed in mode on, else the part of the plan we are in. */
    private fun filtrationNow(now: Instant): JsonObject {
        val maxPower = if (hasSpeedPump) 4 else 1
        val time = LocalTime.ofInstant(now, ZoneId.of(settings.getValue("timezone").string("timezone")))
        val part = DAY_PARTS.mapNotNull { currentMode.obj(it) }.firstOrNull { entry ->
            val start = LocalTime.parse(entry.string("start")); val stop = LocalTime.parse(entry.string("stop"))
            if (start < stop) time >= start && time < stop else time >= start || time < stop
        }
        val power = when (mode) {
            "off" -> 0
            "on" -> (currentMode.double("pumpSpeed")?.toInt() ?: maxPower).coerceAtLeast(1)
            else -> part?.double("power")?.toInt() ?: 0
        }
        return mapOf("power" to power.coerceAtMost(maxPower), "overflow" to (part?.string("overflow") ?: "OVER"))
    }

    fun backwashView(now: Instant): JsonObject = mapOf(
        "timerAdded" to ((settings.getValue("backwash").double("days") ?: 0.0) > 0),
        "isBackwashAvailable" to settings.getValue("backwash").bool("active"),
        "active" to (backwashStop?.let { now.epochSecond < it } ?: false),
        "start" to backwashStart,
        "stop" to backwashStop,
    )

    fun relayModuleView(): JsonObject = mapOf(
        "lightsRGB" to settings.getValue("lights-rgb").bool("active"),
        "lightsActive" to lightsOn,
        "modules" to relayModules.map { mapOf("name" to it.name, "active" to it.active, "relayReaction" to it.relayReaction) },
    )

    fun remoteRelayView(): JsonObject = mapOf("type" to settings.getValue("relay")["type"], "active" to lightsOn)

    /** The reply of `GET fenleza`. */
    fun view(now: Instant = Instant.now()): JsonObject {
        val solar = settings.getValue("solar")
        val analyser = settings.getValue("asin-aqua").string("serialNumber")
        val waterTemp = waterTemp()
        return mapOf(
            "mode" to mapOf("modeType" to mode, "requiredTemp" to currentMode["requiredTemp"]) +
                DAY_PARTS.mapNotNull { part -> currentMode.obj(part)?.let { part to mapOf("start" to it["start"], "stop" to it["stop"]) } },
            "waterTemp" to waterTemp,
            "airTemp" to airTemp(),
            "solarTemp" to solarTemp(),
            "filtration" to filtrationNow(now),
            "hasSpeedPump" to hasSpeedPump,
            "solar" to mapOf("active" to solar["active"], "requiredTemp" to solar["solarTemp"], "isAvailable" to hasSolar),
            "heating" to mapOf(
                "antifreeze" to settings.getValue("antifreeze")["antifreeze"],
                "requiredTemp" to requiredTemp,
                "active" to (mode != "off" && waterTemp != null && waterTemp < requiredTemp),
            ),
            "relay" to remoteRelayView(),
            "cover" to mapOf("state" to cover.state.lowercase()),
            "waterLevel" to waterLevel(),
            "waterLevelStatus" to waterLevelStatus(),
            "alarms" to alarms(),
            "filling" to isFilling(),
            "backwash" to backwashView(now),
            "asinAqua" to analyser?.let { mapOf("serialNumber" to it, "type" to "analyser", "variables" to analyserReadings) },
            "relayModule" to relayModuleView(),
            "location" to location,
            "maxControlDistance" to maxControlDistance,
            "serialNumber" to serialNumber,
        )
    }

    /** The reply of `GET settings`. */
    fun overview(): JsonObject = mapOf(
        "serialNumber" to serialNumber,
        "firmware" to firmware,
        "modes" to MODE_TYPES.map { mapOf("requiredTemp" to settings.getValue("modes/$it")["requiredTemp"], "modeType" to it) },
    )

    companion object {
        val MODE_TYPES = listOf("winter", "eco", "auto", "party", "on", "off")
        val DAY_PARTS = listOf("filtrationMorning", "filtrationDay", "filtrationAfternoon", "filtrationNight")
        const val SOLAR_HIGH_TEMP = 80.0
        private val HHMM = Regex("([01][0-9]|2[0-3]):[0-5][0-9]")

        private fun plan(vararg powers: Int): Map<String, JsonObject> {
            val times = listOf("07:00", "09:00", "15:00", "19:00", "07:00")
            return DAY_PARTS.mapIndexed { i, part ->
                part to mapOf("power" to powers[i], "overflow" to if (i == 1) "OVER" else "BOTTOM", "start" to times[i], "stop" to times[i + 1])
            }.toMap()
        }

        private fun mode(requiredTemp: Double?, pumpSpeed: Int, plan: Map<String, JsonObject>): JsonObject = mapOf(
            "requiredTemp" to requiredTemp, "tempIsSuperior" to false, "relayReaction" to false, "pumpSpeed" to pumpSpeed,
        ) + DAY_PARTS.associateWith { plan[it] }

        /** Every resource as a unit leaves the factory; DELETE on calibration and asin-aqua goes back to these. */
        fun factorySettings(): Map<String, JsonObject> = mutableMapOf<String, JsonObject>().apply {
            put("modes/winter", mode(5.0, 1, plan(1, 1, 0, 0)))
            put("modes/eco", mode(26.0, 1, plan(1, 1, 1, 0)))
            put("modes/auto", mode(28.0, 2, plan(2, 3, 2, 1)))
            put("modes/party", mode(30.0, 4, plan(3, 4, 4, 2)))
            put("modes/on", mode(28.0, 3, emptyMap()))
            put("modes/off", mode(null, 0, emptyMap()))
            put("relay", mapOf("type" to "attraction", "relay1" to null, "relay2" to null, "relay3" to null, "relay4" to null))
            put("backwash", mapOf("active" to true, "days" to 7.0, "time" to "08:00", "length" to 3.0))
            put("filling", mapOf(
                "active" to true, "maxFillingTime" to 60.0, "levelMeterType" to "hydrostatic",
                "lowWaterLevel" to 10.0, "waterLevelMin" to 15.0, "waterLevelMax" to 25.0, "highWaterLevel" to 30.0,
            ))
            put("water-flow", mapOf("active" to true))
            put("antifreeze", mapOf("antifreeze" to true, "filtrationTemp" to 3, "pumpSpeed" to 1))
            put("speed-pump", mapOf("active" to true, "type" to 0))
            put("timezone", mapOf("timezone" to "Europe/Prague"))
            put("calibration", mapOf("waterTemp" to 0.0, "airTemp" to 0.0, "solarTemp" to 0.0, "waterLevel" to 0.0))
            put("pool-cover/settings", mapOf(
                "safeCurr" to 3.0, "maxCurr" to 6.0, "stdCurr" to 2.4,
                "deadMan" to false, "twoButs" to false, "forOpening" to true, "forClosing" to true,
            ))
            put("pool-cover/speed-profile", mapOf(
                "speed0" to 80, "speed1" to 90, "speed2" to 100, "time1" to 10, "time2" to 20, "time3" to 30, "closing" to true, "opening" to true,
            ))
            put("smart-heating", mapOf(
                "heatingByTime" to mapOf("active" to false, "start" to "08:00", "stop" to "20:00"),
                "heatingByAir" to mapOf("active" to false, "temp" to 25.0, "dir" to "ABOVE"),
            ))
            put("lights-rgb", mapOf("active" to true))
            put("asin-aqua", mapOf("serialNumber" to null))
            put("solar", mapOf("active" to true, "solarTemp" to 30.0))
        }
    }
}
