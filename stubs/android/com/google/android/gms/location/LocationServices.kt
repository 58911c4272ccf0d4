// Stand-in for Google Play services' fused location provider, which needs Google's services on the
// device and can't be had here. It hands on the positions of Android's own LocationManager.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}

class FusedLocationProviderClient(private val context: Context) {

    private val manager get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val listeners = mutableMapOf<LocationCallback, LocationListener>()

    /** Gives the last known GPS position at once, if there is one, then each new one. */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { location ->
            Handler(looper).post { if (callback in listeners) callback.onLocationResult(LocationResult(listOf(location))) }
        }
        val listener = LocationListener { location -> callback.onLocationResult(LocationResult(listOf(location))) }
        listeners[callback] = listener
        // Only the GPS provider and the interval are used. Priority and maxWaitTime are ignored
        // here, while the fused provider honours them.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0f, listener, looper)
    }

    /** Stops the positions given to [callback]. */
    fun removeLocationUpdates(callback: LocationCallback) {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
    }
}

class LocationRequest private constructor() {
    var priority = PRIORITY_BALANCED_POWER_ACCURACY
    var interval = 0L
    var maxWaitTime = 0L

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102

        @JvmStatic
        fun create() = LocationRequest()
    }
}

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}
}

class LocationResult(val locations: List<Location>) {
    val lastLocation: Location? get() = locations.lastOrNull()
}
