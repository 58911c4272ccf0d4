/*
 * Exposes app settings by passing each read and write straight to AppPreferences: the settings
 * warning flag, firmware version, dark mode and privacy-policy flag. Language is the one value not
 * stored. It comes from the default locale on each call, so it has no setter. clear() resets the
 * stored values through AppPreferences.
 */
package com.fenleza.poolcontrol.datalayer.data.repository

import com.fenleza.poolcontrol.datalayer.data.preferences.AppPreferences

import java.util.Locale

class AppSettingsRepository(
    private val appSettingsPreferences: AppPreferences,
) : BaseRepository() {
    var showSettingsWarning: Boolean
        get() = appSettingsPreferences.showSettingsWarning
        set(value) {
            appSettingsPreferences.showSettingsWarning = value
        }

    fun getFirmwareVersion(): Int {
        return appSettingsPreferences.firmwareVersion
    }

    fun setFirmwareVersion(value: Int) {
        appSettingsPreferences.firmwareVersion = value
    }

    fun setDarkModeEnabled(value: Boolean) {
        appSettingsPreferences.darkMode = value
    }

    fun getDarkModeEnabled(): Boolean {
        return appSettingsPreferences.darkMode
    }

    /**
     * The result follows any change to the default locale.
     */
    fun getLanguage(): String {
        return Locale.getDefault().language
    }

    fun setPrivacyPolicyRead(value: Boolean) {
        appSettingsPreferences.privacyPolicy = value
    }

    fun getPrivacyPolicyRead(): Boolean {
        return appSettingsPreferences.privacyPolicy
    }

    fun clear() {
        appSettingsPreferences.clear()
    }
}
