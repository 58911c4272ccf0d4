// Stand-in for Firebase Crashlytics, a crash-report service that needs a Firebase project and
// Google's services on the device and can't be had here. It keeps the one setting the app makes
// and reports nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    /**
     * Starts false, where the real service collects by default, and nothing is ever sent.
     */
    var isCrashlyticsCollectionEnabled = false

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
