// Part of the stand-in for the pool-unit backend REST API and calibration WebSocket (see
// StubBackend.kt): JSON, form bodies, replies and the merge rule for partial writes.
package stubs.backend

import com.squareup.moshi.Moshi
import java.net.URLDecoder
import java.util.UUID
import kotlin.math.roundToLong

typealias JsonObject = Map<String, Any?>

/** JSON through Moshi's built-in adapters: objects are maps, numbers are read as Double, nulls are written. */
object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    fun write(value: Any?): String = adapter.serializeNulls().toJson(value)

    @Suppress("UNCHECKED_CAST")
    fun readObject(text: String): JsonObject? = try {
        adapter.fromJson(text) as? JsonObject
    } catch (e: Exception) {
        null
    }
}

/** A reply: status code and a body to be written as JSON (none when null). */
class Reply(val code: Int, val body: Any? = null)

/** Thrown anywhere while handling a call; becomes an error reply with an ErrorData body. */
class ApiError(val code: Int, override val message: String) : Exception(message)

fun ok(body: Any?) = Reply(200, body)
fun noContent() = Reply(204)

fun errorReply(code: Int, message: String) = Reply(
    code,
    mapOf("status" to code, "error" to (REASONS[code] ?: "Error"), "message" to message),
)

private val REASONS = mapOf(
    400 to "Bad Request", 401 to "Unauthorized", 403 to "Forbidden", 404 to "Not Found",
    405 to "Method Not Allowed", 409 to "Conflict", 499 to "Unit Offline",
)

/** One HTTP call as the routes see it: path relative to /api/v4/, without a trailing slash. */
class Call(val method: String, val path: String, private val contentType: String?, val body: String, val token: String?) {
    val isForm: Boolean get() = contentType?.contains("x-www-form-urlencoded") == true

    val form: Map<String, String> by lazy {
        if (!isForm) emptyMap() else body.split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
    }

    fun field(name: String): String = form[name] ?: throw ApiError(400, "Missing form field '$name'")

    fun json(): JsonObject = Json.readObject(body) ?: throw ApiError(400, "The body is not a JSON object")
}

fun newToken(prefix: String) = prefix + "-" + UUID.randomUUID().toString().replace("-", "")

fun round1(value: Double) = (value * 10).roundToLong() / 10.0

/**
 * The merge rule of every write: keys of [patch] that [old] has replace their value, nested objects are
 * merged the same way, and absent, null or unknown keys leave [old] as it was. A value of the wrong type
 * is a 400. Int values stay Int (JSON numbers arrive as Double).
 */
fun merged(old: JsonObject, patch: JsonObject): JsonObject = old.toMutableMap().also { out ->
    for ((key, value) in patch) {
        if (key in old && value != null) out[key] = mergedValue(key, old[key], value)
    }
}

@Suppress("UNCHECKED_CAST")
private fun mergedValue(key: String, old: Any?, new: Any): Any = when (old) {
    null -> new
    is Map<*, *> -> merged(old as JsonObject, new as? JsonObject ?: badType(key))
    is Int -> (new as? Double)?.takeIf { it % 1.0 == 0.0 }?.toInt() ?: badType(key)
    is Long -> (new as? Double)?.takeIf { it % 1.0 == 0.0 }?.toLong() ?: badType(key)
    else -> new.takeIf { old::class == it::class || (old is List<*> && it is List<*>) } ?: badType(key)
}

/** Form fields as a patch for [old]: each value is read as the type [old] holds under that key. */
fun formPatch(old: JsonObject, form: Map<String, String>): JsonObject = form.filterKeys { it in old }.mapValues { (key, text) ->
    when (old[key]) {
        is Boolean -> text.toBooleanStrictOrNull()
        is Int, is Long, is Double -> text.toDoubleOrNull()
        else -> text
    } ?: badType(key)
}

private fun badType(key: String): Nothing = throw ApiError(400, "Bad value for '$key'")

fun JsonObject.bool(key: String) = this[key] as? Boolean ?: false
fun JsonObject.double(key: String) = (this[key] as? Number)?.toDouble()
fun JsonObject.string(key: String) = this[key] as? String

@Suppress("UNCHECKED_CAST")
fun JsonObject.obj(key: String) = this[key] as? JsonObject
