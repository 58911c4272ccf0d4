// Part of the stand-in for the pool-unit backend REST API and calibration WebSocket (see
// StubBackend.kt): the simulated cover motor and the calibration WebSocket that drives it.
package stubs.backend

import kotlin.math.abs
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The cover motor, moved by [tick]. Position 0 is fully open and [TRAVEL] fully closed; one tick moves
 * [STEP] pulses. [state] uses the socket spelling (`stop`, `closing`, `closed`, `opening`, `open`,
 * `errorPulses`, `errorCurrent`, `errorOverheat`); the REST view lowercases it.
 */
class CoverMotor {
    var position = TRAVEL
    var state = "closed"
    /** +1 closing, -1 opening, 0 still. */
    var direction = 0
    private var lastDirection = 1
    /** Swaps the motor's direction for the Open and Close commands of the socket. */
    var reverse = false
    /** Position where `ZeroCount` set the pulse counter to 0. */
    var zero = 0
    var current = 0.0
    val pulses get() = abs(position - zero)
    val moving get() = direction != 0

    /** A socket command: Open is -1, Close +1, as wired through the reverse flag. */
    fun command(direction: Int) = drive(if (reverse) -direction else direction)

    fun drive(direction: Int) {
        if (direction < 0 && position == 0 || direction > 0 && position == TRAVEL) return stop()
        this.direction = direction
        lastDirection = direction
        state = if (direction > 0) "closing" else "opening"
    }

    fun stop() {
        direction = 0
        current = 0.0
        state = when (position) { 0 -> "open"; TRAVEL -> "closed"; else -> "stop" }
    }

    /** `remote/pool-cover`: a moving cover stops, an open one closes, a closed one opens, a stopped one turns back. */
    fun step() = when {
        moving -> stop()
        position == 0 -> drive(1)
        position == TRAVEL -> drive(-1)
        else -> drive(-lastDirection)
    }

    /** Moves one step; the current rises with the load and stops the motor with `errorCurrent` above [maxCurrent]. */
    fun tick(standardCurrent: Double, maxCurrent: Double): Boolean {
        if (!moving) return false
        position = (position + direction * STEP).coerceIn(0, TRAVEL)
        current = round1(standardCurrent + LOAD * position / TRAVEL)
        if (current > maxCurrent) {
            direction = 0
            state = "errorCurrent"
        } else if (position == 0 || position == TRAVEL) {
            stop()
        }
        return true
    }

    companion object {
        const val TRAVEL = 1000
        const val STEP = 80
        const val TICK_MILLIS = 400L
        private const val LOAD = 0.6
    }
}

/**
 * One WebSocket connection on /v4/calibration. `TestStart` or `ProgStart` with an access token binds it
 * to that account's unit and opens a session; the other commands drive the unit's cover. Every command
 * is answered with a status frame (or an error frame), and while the motor moves a status frame follows
 * each tick. The server never closes the socket.
 */
class CalibrationSocket(private val backend: StubBackend) : WebSocketListener() {
    private var socket: WebSocket? = null
    var unit: PoolUnit? = null
        private set
    /** "TestStart" or "ProgStart" while a session is open. */
    var session: String? = null
        private set
    /** Reverse flag and zero point at `ProgStart`, restored by `ProgCancel`. */
    private var saved: Pair<Boolean, Int>? = null

    override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(backend) {
        socket = webSocket
        backend.sockets += this
    }

    override fun onMessage(webSocket: WebSocket, text: String) = synchronized(backend) { handle(text) }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(code, null)
        onGone()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = onGone()

    private fun onGone() = synchronized(backend) {
        if (session != null) unit?.cover?.stop()
        session = null
        backend.sockets -= this
    }

    private fun handle(text: String) {
        val message = Json.readObject(text)
        val action = message?.string("action") ?: return sendError(400, "Not a command")
        if (action == "TestStart" || action == "ProgStart") {
            val unit = backend.unitForToken(message.obj("params")?.string("token")) ?: return sendError(401, "Invalid token")
            backend.unitFailure?.let { return sendError(it, StubBackend.failureMessage(it)) }
            if (session != action || this.unit !== unit) {
                this.unit = unit
                session = action
                saved = unit.cover.reverse to unit.cover.zero
            }
            return sendStatus()
        }
        val cover = unit?.cover
        if (session == null || cover == null) return sendError(400, "No test or calibration session")
        when (action) {
            "Open" -> cover.command(-1)
            "Close" -> cover.command(1)
            "Stop" -> cover.stop()
            "Reverse" -> cover.reverse = !cover.reverse
            "ZeroCount" -> cover.zero = cover.position
            "ProgEnd", "ProgCancel", "TestEnd" -> {
                cover.stop()
                if (action == "ProgCancel") saved?.let { (reverse, zero) -> cover.reverse = reverse; cover.zero = zero }
                session = null
            }
            else -> return sendError(400, "Unknown action '$action'")
        }
        sendStatus()
    }

    fun sendStatus() {
        val cover = unit?.cover ?: return
        val params = mapOf("reversFlag" to cover.reverse, "pulsesActual" to cover.pulses, "engineCurr" to cover.current, "coverState" to cover.state)
        socket?.send(Json.write(mapOf("type" to "status", "params" to params)))
    }

    private fun sendError(code: Int, message: String) {
        socket?.send(Json.write(mapOf("type" to "error", "params" to mapOf("code" to code, "message" to message))))
    }
}
