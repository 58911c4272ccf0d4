/*
 * Decides whether the device stands close enough to a unit to control it: a view-model extension
 * gets one fresh high-accuracy fix from the fused location provider, measures its distance to the
 * unit's coordinates and posts the verdict to a one-shot live event. getLocation turns the
 * callback API into a suspending call bounded by LocationTimeout, and any failure ends as false.
 */
package com.fenleza.poolcontrol.ui.main.cover

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.FenlezaUnit
import com.fenleza.poolcontrol.ui.base.BaseVM
import com.fenleza.poolcontrol.utils.LocationTimeout
import com.fenleza.poolcontrol.utils.LocationUtil
import com.norlarex.architecture.SingleLiveEvent
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

interface ILocationCheck {
    /**
     * Returns the event at once; observers receive true or false later, once, when the launched
     * coroutine finishes.
     */
    fun BaseVM.amICloseEnoughToUnit(context: Context, unit: FenlezaUnit?): SingleLiveEvent<Boolean> {
        val canControl = SingleLiveEvent<Boolean>()
        launch {
            try {
                val location = getLocation(context)
                // A null unit or null unit location falls back to coordinates 0.0, 0.0.
                val distance = LocationUtil.calculateDistance(
                        location.latitude,
                        location.longitude,
                        unit?.location?.lat ?: 0.0,
                        unit?.location?.lng ?: 0.0
                )
                // A null unit or null maxControlDistance gives a limit of 0, so only a distance of
                // 0 or less passes.
                canControl.postValue(distance <= (unit?.maxControlDistance ?: 0))
            } catch (e: Exception) {
                // Timeouts, a missing permission and cancellation all land here.
                canControl.postValue(false)
            }
        }
        return canControl
    }

    // Waits for the first location update; throws if none arrives within 15 seconds. The updates
    // stop with the first one, the timeout or the caller's cancellation.
    suspend fun getLocation(context: Context) = withTimeoutOrNull(LocationTimeout) {
        suspendCancellableCoroutine<Location?> {
            try {
                val client = LocationServices.getFusedLocationProviderClient(context)
                val callback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        // Unregistering on the first result keeps later updates from reaching a
                        // continuation that has already resumed.
                        client.removeLocationUpdates(this)
                        // A continuation can be resumed only once.
                        if (it.isActive) {
                            it.resume(locationResult.lastLocation)
                        }
                    }
                }
                // The timeout also cancels this block, so the callback is removed on that path
                // too.
                it.invokeOnCancellation { client.removeLocationUpdates(callback) }
                client.requestLocationUpdates(locationRequest(), callback, Looper.getMainLooper())
            } catch (e: Exception) {
                // For example, a SecurityException without location permission, which the caller
                // turns into false.
                it.resumeWithException(e)
            }
        }
    } ?: throw Exception()

    private fun locationRequest() = LocationRequest.create()
            .apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                // Caps how long updates may be batched before delivery, matching the overall wait.
                maxWaitTime = LocationTimeout
            }

    /**
     * Only fine location counts; coarse permission alone gives false.
     */
    fun Context.hasLocationPermission() = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
