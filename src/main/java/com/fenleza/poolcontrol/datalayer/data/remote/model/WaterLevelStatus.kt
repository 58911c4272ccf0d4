/*
 * Names the two water level states, Low and Ok.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

enum class WaterLevelStatus { Low, Ok }
