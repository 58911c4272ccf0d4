/*
 * Builds property delegates backed by SharedPreferences for longs, ints, booleans, strings and
 * JSON-encoded objects, plus Moshi list helpers. Each extension on PrefAncestor passes its
 * preferences, a key, a default and a getter/putter reference pair to PreferenceProperty or
 * NullablePreferenceProperty. Object values go through getObject and putObject, which store JSON
 * text produced by toJson and read back by fromJson. Those two build a new Moshi instance with
 * KotlinJsonAdapterFactory on every call, while the list helpers reuse the Moshi instance they are
 * called on.
 */
package com.norlarex.sharedprefs

import android.content.SharedPreferences
import com.norlarex.sharedprefs.delegates.NullablePreferenceProperty
import com.norlarex.sharedprefs.delegates.PreferenceProperty
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.properties.ReadWriteProperty

/** Define Long object property with [key] and default value [defaultValue]. */
fun PrefAncestor.longPreference(key: String, defaultValue: Long = 0L): ReadWriteProperty<Any, Long> =
    PreferenceProperty(preferences, key, defaultValue, SharedPreferences::getLong, SharedPreferences.Editor::putLong)

/**
 * Unlike longPreference, the default is null, and NullablePreferenceProperty also receives -1L
 * between the default and the accessor pair.
 */
fun PrefAncestor.longNullablePreference(key: String, defaultValue: Long? = null): ReadWriteProperty<Any, Long?> =
    NullablePreferenceProperty(preferences, key, defaultValue, -1L, SharedPreferences::getLong, SharedPreferences.Editor::putLong)

/** Define Int object property with [key] and default value [defaultValue]. */
fun PrefAncestor.intPreference(key: String, defaultValue: Int = 0): ReadWriteProperty<Any, Int> =
    PreferenceProperty(preferences, key, defaultValue, SharedPreferences::getInt, SharedPreferences.Editor::putInt)

/**
 * The default here is 0 rather than null, and -1 is passed in the same slot as -1L in
 * longNullablePreference.
 */
fun PrefAncestor.intNullablePreference(key: String, defaultValue: Int = 0): ReadWriteProperty<Any, Int?> =
    NullablePreferenceProperty(preferences, key, defaultValue, -1, SharedPreferences::getInt, SharedPreferences.Editor::putInt)

/** Define Boolean object property with [key] and default value [defaultValue]. */
fun PrefAncestor.booleanPreference(key: String, defaultValue: Boolean = false): ReadWriteProperty<Any, Boolean> =
    PreferenceProperty(preferences, key, defaultValue, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

/** Define String object property with [key] and default value [defaultValue]. */
fun PrefAncestor.stringPreference(key: String, defaultValue: String? = null): ReadWriteProperty<Any, String?> =
    PreferenceProperty(preferences, key, defaultValue, SharedPreferences::getString, SharedPreferences.Editor::putString)

/** Define Object property with [key], default value [defaultValue], using Moshi to serialize and deserialize */
inline fun <reified T : Any?> PrefAncestor.objectPreference(key: String, defaultValue: T): ReadWriteProperty<Any, T?> =
    PreferenceProperty(
        preferences,
        key,
        defaultValue,
        SharedPreferences::getObject,
        SharedPreferences.Editor::putObject
    )

/** Extract Object, T , using Moshi  */
inline fun <reified T : Any?> SharedPreferences.getObject(key: String, defaultValue: T?): T? {
    // The default is encoded to JSON and used as getString's fallback, so a missing key decodes
    // back to the default; a null default gives a null fallback and so a null result.
    return fromJson<T?>(getString(key, toJson(defaultValue)))
}

/** Save Object, T , using Moshi */
inline fun <reified T : Any?> SharedPreferences.Editor.putObject(key: String, value: T?): SharedPreferences.Editor {
    // A null value becomes a null string handed to putString.
    return putString(key, toJson(value))
}

inline fun <reified T : Any?> fromJson(string: String?): T? {
    // The adapter is looked up from the reified class of T.
    val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(T::class.java)
    // A null string returns null without parsing.
    return string?.let { adapter.fromJson(it) }
}

inline fun <reified T : Any?> toJson(value: T?): String? {
    val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(T::class.java)
    // Null is returned for a null value, so the adapter is only given non-null input.
    return if (value == null) null else adapter.toJson(value)
}

/**
 * The parameterized List<T> type tells Moshi the element type; the result is null when the JSON is
 * the literal null.
 */
inline fun <reified T : Any> Moshi.jsonToList(json: String): List<T>? {
    return adapter<List<T>>(
        Types.newParameterizedType(
            List::class.java,
            T::class.java
        )
    ).fromJson(json)
}

/**
 * Uses the same List<T> type as jsonToList, so its output can be read back by it.
 */
inline fun <reified T : Any> Moshi.listToJson(list: List<T>): String {
    return adapter<List<T>>(
        Types.newParameterizedType(
            List::class.java,
            T::class.java
        )
    ).toJson(list)
}
