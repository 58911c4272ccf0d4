/*
 * Holds app-wide debug hooks, and initialization turns on crash report collection.
 */
package com.fenleza.poolcontrol

import android.app.Application
import com.norlarex.architecture.Status
import com.google.firebase.crashlytics.FirebaseCrashlytics

object AppDebugToolsConfig {

    fun initDebugTools(app: Application) {
        // This runs on every launch, whatever application is passed in.
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
    }

    fun logFailure(failure: Status.Failure) {
    }
}
