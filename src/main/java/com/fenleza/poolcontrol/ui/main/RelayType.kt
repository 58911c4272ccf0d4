/*
 * Names the two relay kinds: filter backwash and lights.
 */
package com.fenleza.poolcontrol.ui.main

enum class RelayType {
    FilterBackwash,
    Lights
}
