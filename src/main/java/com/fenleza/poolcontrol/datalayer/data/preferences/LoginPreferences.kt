/*
 * Keeps login state (a serial number, two tokens and a demo-login flag) as properties delegated
 * over one injected SharedPreferences store. Each property is tied to a key constant in the
 * companion object.
 */
package com.fenleza.poolcontrol.datalayer.data.preferences

import android.content.SharedPreferences
import com.norlarex.sharedprefs.PrefAncestor
import com.norlarex.sharedprefs.booleanPreference
import com.norlarex.sharedprefs.stringPreference

class LoginPreferences constructor(private val sharedPreferences: SharedPreferences) : PrefAncestor() {
    override val preferences: SharedPreferences
        get() = sharedPreferences

    companion object {
        const val NAME = "LoginSharedPreferences"
        const val DEMO_LOGIN_SHARED_PREF_KEY = "DemoLoginSharedPrefKey"
        const val SERIAL_NUMBER_SHARED_PREF_KEY = "SerialNumberSharedPrefKey"
        const val TOKEN_SHARED_PREF_KEY = "TokenSharedPrefKey"
        const val REFRESH_TOKEN_SHARED_PREF_KEY = "RefreshTokenSharedPrefKey"
    }

    /**
     * A null default means that a missing key reads back as no serial number.
     */
    var serialNumber: String? by stringPreference(SERIAL_NUMBER_SHARED_PREF_KEY, null)

    var token: String? by stringPreference(TOKEN_SHARED_PREF_KEY, null)

    var refreshToken: String? by stringPreference(REFRESH_TOKEN_SHARED_PREF_KEY, null)

    var isDemoLogin by booleanPreference(DEMO_LOGIN_SHARED_PREF_KEY,false)
    /**
     * Removes all stored login values in one synchronous commit and returns whether that write
     * succeeded.
     */
    fun clear() : Boolean
    {
        return preferences.edit().clear().commit()
    }
}
