/*
 * A bare IOException subtype with no message, cause or extra data.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.exception

import java.io.IOException

class RefreshTokenExpiredException : IOException()
