/*
 * Lists the pool operating modes, each tied to the lowercase string the server uses for it.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

enum class ModeType(val serverString: String) {
    Winter(serverString = "winter"),
    Eco(serverString = "eco"),
    Auto(serverString = "auto"),
    Party(serverString = "party"),
    On(serverString = "on"),
    Off(serverString = "off");

    companion object {
        fun fromServer(text: String): ModeType? {
            // Matching is exact and case-sensitive, so an unknown string such as "Eco" returns
            // null instead of throwing.
            return values().find { it.serverString == text }
        }
    }

}
