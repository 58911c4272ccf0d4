/*
 * Location permission counts as granted when either the coarse or the fine permission is held.
 */
package com.fenleza.poolcontrol.util.extensions

import android.Manifest
import android.content.Context
import com.norlarex.architecture.extensions.isPermissionGranted

fun Context.isLocationPermissionGranted(): Boolean = isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
        isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
