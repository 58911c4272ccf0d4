/*
 * Lets Koin definitions get SharedPreferences through the Android application registered in the
 * scope.
 */
package com.fenleza.poolcontrol.datalayer.utils.extensions

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope

@Suppress("DEPRECATION")
val Scope.defaultSharedPreferences: SharedPreferences
    get() = PreferenceManager.getDefaultSharedPreferences(androidApplication())

/**
 * Opens a private preferences file by name, so equal names share one file.
 */
fun Scope.namedSharedPreferences(name: String): SharedPreferences = androidApplication().
     getSharedPreferences(name, Context.MODE_PRIVATE)
