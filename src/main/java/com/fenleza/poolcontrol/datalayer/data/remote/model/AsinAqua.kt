/*
 * Holds a single serial number, which may be null.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class AsinAqua(val serialNumber: String?)
