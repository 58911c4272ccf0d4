/*
 * Sets up Koin dependency injection when the process starts, then turns on debug tooling.
 */
package com.fenleza.poolcontrol

import android.app.Application
import com.fenleza.poolcontrol.di.loadApplicationModules
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        // Koin starts before anything else so that later injections, such as the application
        // context, can resolve.
        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@App)
            modules(loadApplicationModules)
        }

        // Init debug tools
        AppDebugToolsConfig.initDebugTools(this)
    }
}
