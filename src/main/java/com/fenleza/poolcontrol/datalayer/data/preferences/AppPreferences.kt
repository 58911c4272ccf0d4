/*
 * Exposes app settings as properties delegated to one injected SharedPreferences store. The
 * delegates come from the imported preference library, and each is bound to a key constant from
 * the companion object and given a default. The selected unit is kept as an object preference that
 * may be null.
 */
package com.fenleza.poolcontrol.datalayer.data.preferences

import android.content.SharedPreferences
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.FenlezaUnit
import com.norlarex.sharedprefs.PrefAncestor
import com.norlarex.sharedprefs.booleanPreference
import com.norlarex.sharedprefs.intPreference
import com.norlarex.sharedprefs.objectPreference

class AppPreferences  constructor(private val sharedPreferences: SharedPreferences) : PrefAncestor() {
    override val preferences: SharedPreferences  get() = sharedPreferences

    /**
     * The default of true means the warning counts as enabled until it is explicitly set to false.
     */
    var showSettingsWarning by booleanPreference(SettingsSharedPrefKey,true)
    var firmwareVersion by intPreference(FirmwareSharedPrefKey,0)
    var privacyPolicy by booleanPreference(PrivacyPolicySharedPrefKey,false)
    var darkMode by booleanPreference(DarkModeSharedPrefKey,false)
    // stored as JSON
    var unit: FenlezaUnit? by objectPreference(CoverexUnitKey, null)

    companion object {
        const val NAME = "AppSharedPreferences"
        const val SettingsSharedPrefKey = "SettingsSharedPrefKey"
        const val FirmwareSharedPrefKey = "FirmwareSharedPrefKey"
        const val PrivacyPolicySharedPrefKey = "PrivacyPolicySharedPrefKey"
        const val CoverexUnitKey = "CoverexUnitKey"
        const val DarkModeSharedPrefKey = "DarkModeSharedPrefKey"
    }


    /**
     * Wipes every key in the store with a synchronous commit, so later reads find no stored
     * values.
     */
    fun clear()
    {
        val editor = preferences.edit()
        editor.clear().commit()
        editor.apply()
    }
}
