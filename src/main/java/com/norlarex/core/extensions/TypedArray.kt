/*
 * Reads optional styled attribute values from a TypedArray, returning null when the index holds no
 * value instead of falling back to a default. Each function checks hasValue before calling the
 * matching androidx OrThrow getter, so a missing attribute yields null rather than an exception.
 */
package com.norlarex.core.extensions

import android.content.res.TypedArray

import androidx.core.content.res.getBooleanOrThrow
import androidx.core.content.res.getFloatOrThrow
import androidx.core.content.res.getIntOrThrow
import androidx.core.content.res.getResourceIdOrThrow

fun TypedArray.getNullableBoolean(index: Int): Boolean? =
    if (hasValue(index)) getBooleanOrThrow(index) else null

fun TypedArray.getNullableInt(index: Int): Int? =
    if (hasValue(index)) getIntOrThrow(index) else null

fun TypedArray.getNullableFloat(index: Int): Float? =
    if (hasValue(index)) getFloatOrThrow(index) else null

fun TypedArray.getNullableResourceId(index: Int): Int? =
    if (hasValue(index)) getResourceIdOrThrow(index) else null
