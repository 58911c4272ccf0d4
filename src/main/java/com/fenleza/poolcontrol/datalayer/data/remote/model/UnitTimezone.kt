/*
 * Wraps a unit's timezone as a single string value.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

data class UnitTimezone(val timezone : String)
