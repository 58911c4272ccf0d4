/*
 * Base type whose subclasses must supply the SharedPreferences instance.
 */
package com.norlarex.sharedprefs

import android.content.SharedPreferences

abstract class PrefAncestor {
    abstract val preferences: SharedPreferences
}
