// A stand-in for the pool-unit backend REST API (under /api/v4/) and the calibration WebSocket
// (/v4/calibration), which can't be had here. It runs on localhost on okhttp's MockWebServer, keeps
// accounts, sessions and one pool unit per account in memory, and computes every reply from that
// state and the request. The app reaches it through the system property poolcontrol.server, set to
// the base URL that start() returns.
package stubs.backend

import java.net.InetAddress
import java.time.Instant
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class Account(val email: String, var password: String?, var termsAccepted: Boolean, var unit: PoolUnit?, var demo: Boolean = false) {
    /** Issued with a 403 from login, terms or refresh; the next step (terms or set-unit) must present it. */
    var nonce: String? = null
}

/** One login: the current token pair. [expireAccessTokens][StubBackend.expireAccessTokens] makes the access token stale. */
class Session(val email: String) {
    var accessToken = ""
    var refreshToken = ""
    var accessValid = true
}

class StubBackend {
    private val server = MockWebServer()
    private val ticker = Executors.newSingleThreadScheduledExecutor { Thread(it, "stub-backend-cover").apply { isDaemon = true } }
    val accounts = mutableMapOf<String, Account>()
    private val sessions = mutableListOf<Session>()
    internal val sockets = mutableListOf<CalibrationSocket>()
    val terms: JsonObject = mapOf(
        "heading" to "Terms and conditions",
        "content" to listOf(
            "The app controls your pool unit remotely. Keep your password to yourself.",
            "Readings and settings are stored to run the unit and are not shared.",
        ),
    )

    /** Test hook: when set (409 in use, 499 offline), unit, settings and remote calls and the socket's start commands answer with it. */
    @Volatile
    var unitFailure: Int? = null

    /** The lowest app version served (e.g. "2.0"): a call whose User-Agent carries an older one gets 412. Off while null. */
    @Volatile
    var minAppVersion: String? = null

    init {
        // The demo account first: login-demo signs into the first account marked demo.
        accounts[DEMO_EMAIL] = Account(DEMO_EMAIL, null, true, PoolUnit(DEMO_SERIAL, "Europe/Prague").apply {
            faults += "SPEED_PUMP_ERROR"
            settings["asin-aqua"] = mapOf("serialNumber" to "AQ-DEMO")
        }, demo = true)
        accounts[READY_EMAIL] = Account(READY_EMAIL, READY_PASSWORD, true, PoolUnit(READY_SERIAL, "Europe/Prague").apply {
            faults += "FILLING_EXCEEDED"
            settings["asin-aqua"] = mapOf("serialNumber" to READY_ANALYSER)
            settings["calibration"] = mapOf("waterTemp" to 0.4, "airTemp" to -0.8, "solarTemp" to 0.0, "waterLevel" to 0.0)
        })
    }

    /** Starts on 127.0.0.1 ([port] 0 picks a free one) and returns the base URL, e.g. "http://127.0.0.1:8080/". */
    fun start(port: Int = 0): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        ticker.scheduleAtFixedRate(::tick, CoverMotor.TICK_MILLIS, CoverMotor.TICK_MILLIS, TimeUnit.MILLISECONDS)
        return "http://127.0.0.1:${server.port}/"
    }

    fun shutdown() {
        ticker.shutdownNow()
        server.shutdown()
    }

    // ---- test hooks

    /** Makes every access token stale: the next authenticated call gets 401 and must refresh. */
    @Synchronized
    fun expireAccessTokens() = sessions.forEach { it.accessValid = false }

    /** Test hook: a demo account can't be deleted (403), and login-demo signs into the first one. */
    @Synchronized
    fun setDemo(email: String, demo: Boolean = true) {
        accountOf(email)?.demo = demo
    }

    /** The live unit of an account, to inspect or change its state (lock on this backend while changing it). */
    @Synchronized
    fun unitOf(email: String): PoolUnit? = accountOf(email)?.unit

    // ---- dispatching

    private fun accountOf(email: String) = accounts[email.trim().lowercase()]

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: ""
        if (path == SOCKET_PATH && request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) {
            return MockResponse().withWebSocketUpgrade(CalibrationSocket(this))
        }
        val reply = if (!path.startsWith(API_PATH)) errorReply(404, "No such resource") else try {
            if (isOutdated(request.getHeader("User-Agent"))) throw ApiError(412, "Update the app")
            val call = Call(
                request.method ?: "GET", path.removePrefix(API_PATH).trimEnd('/'),
                request.getHeader("Content-Type"), request.body.readUtf8(), request.getHeader("Access-Token"),
            )
            synchronized(this) { route(call) }
        } catch (e: ApiError) {
            errorReply(e.code, e.message)
        }
        return MockResponse().setResponseCode(reply.code).apply {
            if (reply.body != null) setHeader("Content-Type", "application/json; charset=utf-8").setBody(Json.write(reply.body))
        }
    }

    /** The app's User-Agent reads "<name>/<version>/<build>/...". */
    private fun isOutdated(userAgent: String?): Boolean {
        val min = minAppVersion?.split('.') ?: return false
        val version = (userAgent?.split('/')?.getOrNull(1) ?: "").split('.')
        val part = { parts: List<String>, i: Int -> parts.getOrNull(i)?.toIntOrNull() ?: 0 }
        val firstDifference = (0 until maxOf(version.size, min.size)).map { part(version, it) - part(min, it) }.firstOrNull { it != 0 }
        return firstDifference != null && firstDifference < 0
    }

    private fun route(call: Call): Reply {
        when ("${call.method} ${call.path}") {
            "POST login" -> return login(call.json())
            "POST login-demo" -> return signIn(accounts.values.firstOrNull { it.demo } ?: throw ApiError(404, "No demo unit"))
            "POST refresh" -> return refresh(call.form["refreshToken"] ?: "")
            "GET terms-and-conditions" -> return ok(terms)
            "PUT terms-and-conditions" -> return acceptTerms(call.field("nonce"))
            "POST set-unit" -> return setUnit(call.field("nonce"), call.field("serialNumber"), call.field("timezone"))
            "POST registration" -> return register(call.field("username"), call.field("password"))
            "PUT forgotten-password" -> return accountOf(call.field("email"))?.let { noContent() } ?: errorReply(404, "No account with this e-mail")
        }
        val session = sessions.firstOrNull { it.accessValid && it.accessToken == call.token } ?: throw ApiError(401, "Missing or expired access token")
        val account = accounts.getValue(session.email)
        when ("${call.method} ${call.path}") {
            "POST logout" -> return noContent().also { sessions -= session }
            "DELETE user/account" -> return deleteAccount(account)
        }
        val unit = account.unit ?: throw ApiError(403, "No unit is attached to this account")
        unitFailure?.let { throw ApiError(it, failureMessage(it)) }
        return unitRoute(call, unit)
    }

    // ---- accounts and sessions

    private fun login(body: JsonObject): Reply {
        val account = accountOf(body.string("username") ?: "")
        if (account?.password == null || account.password != body.string("password")) throw ApiError(401, "Wrong e-mail or password")
        return signIn(account)
    }

    /** Tokens for [account] (a new session, or new tokens for [session]), or 403 with a nonce while terms or unit are missing. */
    private fun signIn(account: Account, session: Session? = null): Reply {
        val missing = when {
            !account.termsAccepted -> 40301 to "Terms and conditions not accepted"
            account.unit == null -> 40302 to "No unit attached to this account"
            else -> null
        }
        if (missing != null) {
            val nonce = newToken("n").also { account.nonce = it }
            return Reply(403, mapOf("status" to missing.first, "message" to missing.second, "nonce" to nonce))
        }
        account.nonce = null
        val current = session ?: Session(account.email).also { sessions += it }
        current.accessToken = newToken("a")
        current.refreshToken = newToken("r")
        current.accessValid = true
        return ok(mapOf("accessToken" to current.accessToken, "refreshToken" to current.refreshToken, "serialNumber" to account.unit?.serialNumber))
    }

    private fun refresh(refreshToken: String): Reply {
        val session = sessions.firstOrNull { it.refreshToken == refreshToken && refreshToken.isNotEmpty() } ?: throw ApiError(401, "Unknown refresh token")
        return signIn(accounts.getValue(session.email), session)
    }

    private fun accountOfNonce(nonce: String) = accounts.values.firstOrNull { it.nonce == nonce } ?: throw ApiError(401, "Unknown or used nonce")

    private fun acceptTerms(nonce: String): Reply {
        val account = accountOfNonce(nonce)
        account.termsAccepted = true
        return signIn(account)
    }

    private fun setUnit(nonce: String, serialNumber: String, timezone: String): Reply {
        val account = accountOfNonce(nonce)
        if (!account.termsAccepted) return signIn(account)
        if (serialNumber.isBlank()) throw ApiError(400, "Missing serial number")
        runCatching { java.time.ZoneId.of(timezone) }.onFailure { throw ApiError(400, "Unknown time zone") }
        if (accounts.values.any { it !== account && it.unit?.serialNumber.equals(serialNumber.trim(), ignoreCase = true) }) {
            throw ApiError(409, "Unit is used by another account")
        }
        account.unit = PoolUnit(serialNumber.trim(), timezone).apply { location = null }
        return signIn(account)
    }

    private fun register(email: String, password: String): Reply {
        if ("@" !in email || password.isBlank()) throw ApiError(400, "An e-mail and a password are needed")
        if (accountOf(email) != null) throw ApiError(409, "This e-mail is already registered")
        val key = email.trim().lowercase()
        accounts[key] = Account(key, password, termsAccepted = false, unit = null)
        return noContent()
    }

    private fun deleteAccount(account: Account): Reply {
        if (account.demo) throw ApiError(403, "The demo account can't be deleted")
        accounts.remove(account.email)
        sessions.removeAll { it.email == account.email }
        account.unit?.cover?.stop()
        return noContent()
    }

    /** The unit of the account whose current access token this is (the socket's start commands carry one). */
    internal fun unitForToken(token: String?): PoolUnit? =
        sessions.firstOrNull { it.accessValid && it.accessToken == token }?.let { accounts[it.email]?.unit }

    // ---- the unit, remote controls and settings

    private fun unitRoute(call: Call, unit: PoolUnit): Reply {
        val now = Instant.now()
        val (method, path) = call.method to call.path
        when {
            path == "fenleza" && method == "GET" -> return ok(unit.view(now))
            path == "fenleza" && method == "PUT" -> {
                unit.mode = call.json().string("current")?.takeIf { it in PoolUnit.MODE_TYPES } ?: throw ApiError(400, "Unknown mode")
                return ok(unit.view(now))
            }
            path == "unit/location" && method == "PUT" -> {
                val body = call.json()
                val lat = body.double("lat"); val lng = body.double("lng")
                if (lat == null || lng == null || lat !in -90.0..90.0 || lng !in -180.0..180.0) throw ApiError(400, "Bad location")
                unit.location = mapOf("lat" to lat, "lng" to lng)
                return noContent()
            }
            path == "settings" && method == "GET" -> return ok(unit.overview())
            path.startsWith("remote/") && method == "PUT" -> return remote(path.removePrefix("remote/"), call, unit, now)
            path.startsWith("settings/") -> return setting(path.removePrefix("settings/"), call, unit)
        }
        throw ApiError(if (path == "fenleza" || path == "unit/location" || path == "settings") 405 else 404, "No such resource")
    }

    private fun remote(control: String, call: Call, unit: PoolUnit, now: Instant): Reply = when {
        control == "relay" -> {
            if (unit.settings.getValue("relay")["type"] != "attraction") throw ApiError(403, "The relay drives the cover")
            unit.lightsOn = call.field("active").toBooleanStrictOrNull() ?: throw ApiError(400, "Bad value for 'active'")
            ok(unit.remoteRelayView())
        }
        control.startsWith("relay-module/") -> {
            val module = control.substringAfter('/').toIntOrNull()?.let { unit.relayModules.getOrNull(it) } ?: throw ApiError(404, "No such relay")
            if (!unit.relayModuleConnected) throw ApiError(403, "The relay module is not connected")
            module.active = !module.active
            ok(unit.relayModuleView())
        }
        control == "backwash" -> {
            if (!unit.settings.getValue("backwash").bool("active")) throw ApiError(403, "Backwash is not available")
            if (call.field("active").toBooleanStrictOrNull() ?: throw ApiError(400, "Bad value for 'active'")) {
                unit.backwashStart = now.epochSecond
                unit.backwashStop = now.epochSecond + ((unit.settings.getValue("backwash").double("length") ?: 0.0) * 60).toLong()
            } else {
                unit.backwashStart = null
                unit.backwashStop = null
            }
            ok(unit.backwashView(now))
        }
        control == "lights/sync" || control == "lights/change-color" -> {
            if (!unit.settings.getValue("lights-rgb").bool("active")) throw ApiError(403, "The lights are not RGB")
            unit.lightColor = if (control == "lights/sync") 0 else (unit.lightColor + 1) % LIGHT_COLORS
            noContent()
        }
        control == "pool-cover" -> noContent().also { unit.cover.step() }
        else -> throw ApiError(404, "No such control")
    }

    private fun setting(name: String, call: Call, unit: PoolUnit): Reply {
        if (!unit.hasSetting(name)) throw ApiError(404, "No such setting")
        val writeMethod = if (name.startsWith("modes/") || name == "relay" || name == "calibration") "PATCH" else "PUT"
        return when (call.method) {
            "GET" -> ok(unit.readSetting(name))
            writeMethod -> {
                unit.writeSetting(name, if (call.isForm) formPatch(unit.readSetting(name), call.form) else call.json())
                ok(unit.readSetting(name))
            }
            "DELETE" -> {
                if (name != "calibration" && name != "asin-aqua") throw ApiError(405, "Can't delete this setting")
                unit.resetSetting(name)
                noContent()
            }
            else -> throw ApiError(405, "Use GET or $writeMethod")
        }
    }

    /** Moves the covers that are moving, and sends their status to the sockets in a session on that unit. */
    private fun tick() = synchronized(this) {
        for (unit in accounts.values.mapNotNull { it.unit }) {
            val motor = unit.settings.getValue("pool-cover/settings")
            if (unit.cover.tick(motor.double("stdCurr") ?: 2.4, motor.double("maxCurr") ?: Double.MAX_VALUE)) {
                sockets.filter { it.unit === unit && it.session != null }.forEach { it.sendStatus() }
            }
        }
    }

    companion object {
        /** A ready account: terms accepted, unit attached and populated (several alarms, analyser, relays). */
        const val READY_EMAIL = "owner@pool.test"
        const val READY_PASSWORD = "Pool-2024"
        const val READY_SERIAL = "FZ-100200"
        const val READY_ANALYSER = "AQ-5521"
        /** The account `login-demo` signs into; it has no password and can't be deleted. */
        const val DEMO_EMAIL = "demo@pool.test"
        const val DEMO_SERIAL = "FZ-DEMO-01"
        const val API_PATH = "/api/v4/"
        const val SOCKET_PATH = "/v4/calibration"
        const val LIGHT_COLORS = 8

        fun failureMessage(code: Int) = if (code == 409) "The unit is used by another user" else "The unit is offline"
    }
}
