/*
 * An IOException whose localized message reports that no Internet connection exists.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.exception

import java.io.IOException

class NoInternetConnectionException : IOException() {
    override fun getLocalizedMessage() = "No Internet connection exception"
}
