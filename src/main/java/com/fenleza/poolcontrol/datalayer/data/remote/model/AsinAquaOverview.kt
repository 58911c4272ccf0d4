/*
 * A Serializable record of serial number, type, optional error and optional variables, each a
 * name, unit and value as strings.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

import java.io.Serializable

data class AsinAquaOverview(
    val serialNumber: String,
    val type: String,
    val error: String?,
    val variables: List<Variable>?
) : Serializable {
    data class Variable(val name: String, val unit: String, val value: String) : Serializable
}
