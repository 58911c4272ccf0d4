/*
 * Keeps one OkHttp web socket to apiUrl, opened during construction, sending CoverAction commands
 * as JSON text and handing parsed CoverResponse frames to the message callback. send() and
 * onOpen() synchronize on the instance, so commands sent before the socket exists are queued and
 * written when it opens. Unparsable frames, transport failures and unexpected closes all reach the
 * failure callback.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.apiServices

import android.util.Log
import com.fenleza.poolcontrol.datalayer.data.remote.model.ClosedConnectionException
import com.fenleza.poolcontrol.datalayer.data.remote.model.CoverAction
import com.fenleza.poolcontrol.datalayer.data.remote.model.CoverResponse
import com.fenleza.poolcontrol.datalayer.data.remote.model.WSErrorResponse
import com.fenleza.poolcontrol.datalayer.data.remote.model.WebSocketException
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WebSocketService(
    private val moshi: Moshi,
    private val apiUrl: String,
) : WebSocketListener() {

    companion object {
        private const val Tag = "WebSocketService"
        /**
         * Close code sent by closeWS; onClosing treats a close carrying this code as intentional
         * and does not report it.
         */
        private const val ManualClose = 4999
        private const val Timeout = 8000L
    }

    /**
     * Becomes true only at the end of onOpen, after the queue flush and the open callback;
     * onFailure and onClosing set it back to false.
     */
    var isConnectionOpen = false
        private set

    private var webSocket: WebSocket? = null
    private var onConnectionOpen: (() -> Unit)? = null
    private var onMessageListener: ((CoverResponse?) -> Unit)? = null
    private var onFailureListener: ((Exception) -> Unit)? = null
    private val requestQueue: MutableList<String> by lazy { mutableListOf() }

    init {
        // Connecting starts inside the constructor, before any setter can run, so an event that
        // arrives while a callback is still null is dropped by the ?.invoke.
        run()
    }

    // WebSocketListener functions:
    @Synchronized
    override fun onOpen(webSocket: WebSocket, response: Response) {
        // Until this assignment, send() queues instead of writing, so it must happen before
        // listeners are told the connection is open; send() waits while the queue is flushed.
        this.webSocket = webSocket
        Log.d(Tag, "Connection opened")
        // Send everything that was queued before the connection was open
        requestQueue.forEach {
            webSocket.send(it)
        }
        onConnectionOpen?.invoke()
        isConnectionOpen = true
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        isConnectionOpen = false
        // Every transport failure is reported as the same ClosedConnectionException; the throwable
        // and response are not passed on.
        onFailureListener?.invoke(ClosedConnectionException)
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        // Binary messages are ignored
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        Log.d(Tag, "Raw WS Response: $text")
        try {
            val response = parseResponse(text)
            Log.d(Tag, "Response: $response")
            onMessageListener?.invoke(response)
        } catch (e: Exception) {
            // Any exception from parsing or from the message listener lands here, so a frame
            // shaped like an error body becomes a WebSocketException carrying its code and
            // message.
            val error = parseErrorCode(text, e)
            Log.d(Tag, "Failure: $error")
            onFailureListener?.invoke(error)
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        isConnectionOpen = false
        if (code != ManualClose) {
            onFailureListener?.invoke(ClosedConnectionException)
        }
    }

    // Public functions:
    fun setOnConnectionOpen(open: () -> Unit) {
        onConnectionOpen = open
    }

    @Synchronized
    fun send(action: CoverAction) {
        Log.d(Tag, "Sending command: ${action}")
        val jsonString = moshi.adapter(CoverAction::class.java).toJson(action)
        val socket = webSocket
        if (socket != null) {
            socket.send(jsonString)
        } else {
            requestQueue.add(jsonString)
        }
    }

    fun closeWS() {
        Log.d(Tag, "Closing WS")
        // Valid only after onOpen has stored the socket; before that webSocket is null and the !!
        // throws NullPointerException.
        webSocket!!.close(ManualClose, "Manually closed WS")
    }

    fun onMessageListener(listener: (CoverResponse?) -> Unit) {
        onMessageListener = listener
    }

    fun onFailureListener(listener: (Exception) -> Unit) {
        onFailureListener = listener
    }

    private fun run() {
        val client = OkHttpClient.Builder()
            .readTimeout(Timeout, TimeUnit.MILLISECONDS)
            .build()
        val request = Request.Builder().url(apiUrl).build()
        client.newWebSocket(request, this)
        // Shutting down the dispatcher's executor lets the already enqueued connection proceed but
        // stops this client from taking new calls; each service builds its own client.
        client.dispatcher.executorService.shutdown()
    }

    private fun parseResponse(response: String): CoverResponse? {
        return moshi.adapter(CoverResponse::class.java).fromJson(response)
    }

    /**
     * Returns a WebSocketException built from the body when it parses to a non-null
     * WSErrorResponse; otherwise, or if that parse also throws, the original exception from
     * parseResponse.
     */
    private fun parseErrorCode(error: String, exception: Exception): Exception {
        return try {
            val wsError = moshi.adapter(WSErrorResponse::class.java).fromJson(error)
            if (wsError != null) {
                WebSocketException(wsError.error.code, wsError.error.message)
            } else {
                exception
            }
        } catch (wsException: Exception) {
            exception
        }
    }
}
