/*
 * Sends pool cover commands over a WebSocket and passes the socket's events back to callers. Each
 * command method wraps one Actions value in a CoverAction and hands it to WebSocketService. Only
 * the two start commands carry the login token. The open, message and failure callbacks are handed
 * straight through to the service.
 */
package com.fenleza.poolcontrol.datalayer.data.repository

import com.fenleza.poolcontrol.datalayer.data.preferences.LoginPreferences
import com.fenleza.poolcontrol.datalayer.data.remote.apiServices.WebSocketService
import com.fenleza.poolcontrol.datalayer.data.remote.model.Actions
import com.fenleza.poolcontrol.datalayer.data.remote.model.CoverAction
import com.fenleza.poolcontrol.datalayer.data.remote.model.CoverResponse
import com.fenleza.poolcontrol.datalayer.data.remote.model.TokenParams

class PoolCoverRepository(private val loginPreferences: LoginPreferences, private val webSocketService: WebSocketService) : BaseRepository() {

    /**
     * Read again on every access; if no token is stored, the !! throws NullPointerException before
     * anything is sent.
     */
    private val token: String
        get() = this.loginPreferences.token!!

    fun setOnConnectionOpen(open: () -> Unit) {
        webSocketService.setOnConnectionOpen {
            open()
        }
    }

    /**
     * testMode true sends TestStart and false sends ProgStart, each with the current token; the
     * send is attempted whether or not the socket is open.
     */
    fun connect(testMode: Boolean) {
        val command =  if (testMode) Actions.TestStart else Actions.ProgStart
        webSocketService.send(CoverAction(command, TokenParams(token)))
    }

    /**
     * Does nothing while the socket is closed, so a start requested then is dropped, not queued.
     */
    fun sendProgStartIfConnected() {
        if (webSocketService.isConnectionOpen) {
            connect(false)
        }
    }

    fun closeWS() {
        webSocketService.closeWS()
    }

    fun endTestMode() {
        webSocketService.send(CoverAction(Actions.TestEnd))
    }

    fun endProgram() {
        webSocketService.send(CoverAction(Actions.ProgEnd))
    }

    fun cancelProgram() {
        webSocketService.send(CoverAction(Actions.ProgCancel))
    }

    /**
     * Sends the same Close action as closeCover.
     */
    fun saveClosePosition() {
        webSocketService.send(CoverAction(Actions.Close))
    }

    fun reversePosition() {
        webSocketService.send(CoverAction(Actions.Reverse))
    }

    fun stopCover() {
        webSocketService.send(CoverAction(Actions.Stop))
    }

    fun startCover() {
        webSocketService.send(CoverAction(Actions.Open))
    }

    fun closeCover() {
        webSocketService.send(CoverAction(Actions.Close))
    }

    fun resetCount() {
        webSocketService.send(CoverAction(Actions.ResetCount))
    }

    /**
     * The listener gets a nullable CoverResponse, so it must handle null messages.
     */
    fun messageListener(listener: (CoverResponse?) -> Unit) {
        webSocketService.onMessageListener {
            listener.invoke(it)
        }
    }

    fun wsErrorListener(listener: (Exception) -> Unit) {
        webSocketService.onFailureListener {
            listener.invoke(it)
        }
    }

    companion object {
        const val Tag = "AccessToken"
    }
}
