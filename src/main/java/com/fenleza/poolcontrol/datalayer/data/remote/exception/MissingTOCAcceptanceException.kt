/*
 * An IOException that carries a nonce string for callers to read.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.exception

import java.io.IOException

class MissingTOCAcceptanceException(val nonce: String): IOException()
