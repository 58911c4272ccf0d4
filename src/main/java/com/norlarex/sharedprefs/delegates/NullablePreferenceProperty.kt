/*
 * Delegates a nullable property to one SharedPreferences key via the supplied getter and setter,
 * storing null as a sentinel value.
 */
package com.norlarex.sharedprefs.delegates

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * This class is responsible for the delegations of SharedPrefs when null is acceptable.
 */
class NullablePreferenceProperty<T: Any>(

    private val sharedPreferences: SharedPreferences,
    private val key: String,

    private val defaultValue: T?,
    private val nullableRepresentsValue: T,

    private val getter: SharedPreferences.(String, T) -> T,
    private val setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor

) : ReadWriteProperty<Any, T?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        // If the key is missing and defaultValue is null, the getter returns the sentinel, so the
        // property reads as null. For example, with sentinel -1, any stored -1 also reads as null.
        return sharedPreferences.getter(key, defaultValue ?: nullableRepresentsValue).let {
            if (it == nullableRepresentsValue) null else it
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        // apply() updates memory at once and writes to disk asynchronously.
        sharedPreferences.edit().setter(key, value ?: nullableRepresentsValue).apply()
    }
}
