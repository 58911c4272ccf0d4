/*
 * Delegates a non-null property to one SharedPreferences key, reading through the supplied getter
 * with defaultValue and writing through the setter.
 */
package com.norlarex.sharedprefs.delegates

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferenceProperty<T>(

    private val sharedPreferences: SharedPreferences,
    private val key: String,

    private val defaultValue: T,
    private val getter: SharedPreferences.(String, T) -> T,
    private val setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor

) : ReadWriteProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return sharedPreferences.getter(key, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // Each assignment opens its own editor, and apply() commits it without blocking the
        // caller.
        sharedPreferences.edit().setter(key, value).apply()
    }
}
