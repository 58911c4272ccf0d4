// Stand-in for the Google Play services map model (see SupportMapFragment.kt): plain values.
package com.google.android.gms.maps.model

/**
 * Keeps both values as given; Google Maps' LatLng clamps latitude to -90..90 and wraps longitude
 * to -180..180.
 */
data class LatLng(val latitude: Double, val longitude: Double)

class CameraPosition(val target: LatLng, val zoom: Float) {
    companion object {
        @JvmStatic
        fun fromLatLngZoom(target: LatLng, zoom: Float) = CameraPosition(target, zoom)
    }
}

class CircleOptions {
    var center: LatLng? = null
        private set
    var radius = 0.0
        private set
    var isClickable = false
        private set
    var strokeWidth = 10f
        private set
    var strokeColor = 0
        private set
    var fillColor = 0
        private set

    fun center(center: LatLng) = apply { this.center = center }
    fun radius(radius: Double) = apply { this.radius = radius }
    fun clickable(clickable: Boolean) = apply { isClickable = clickable }
    fun strokeWidth(width: Float) = apply { strokeWidth = width }
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun fillColor(color: Int) = apply { fillColor = color }
}

class Circle internal constructor(val options: CircleOptions)
