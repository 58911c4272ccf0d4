/*
 * Extension functions on Context that read screen orientation, turn dimension resources into
 * pixels, show toasts, load drawables and build ripple drawables coloured from the theme. The
 * resource-id overloads of showToast and getRippleDrawable resolve the id and hand off to the
 * overload taking a string or drawable, so each behaviour lives in one place. getRippleDrawable
 * falls back to getAttrColor when no colour is passed.
 */
package com.norlarex.core.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.TypedValue
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.norlarex.core.R

fun Context.isPortrait(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

fun Context.isLandscape(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Context.getDimensionInPx(@DimenRes dimensionRes: Int): Int =
    resources.getDimensionPixelSize(dimensionRes)

fun Context.showToast(@StringRes stringRes: Int, duration: Int = Toast.LENGTH_SHORT) =
    showToast(getString(stringRes), duration)

fun Context.showToast(text: String, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(this, text, duration).show()

fun Context.getSupportDrawable(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

fun Context.getRippleDrawable(
    @DrawableRes drawableRes: Int,
    rippleColor: Int? = null
): RippleDrawable =
    getRippleDrawable(getSupportDrawable(drawableRes), rippleColor)

fun Context.getRippleDrawable(
    drawable: Drawable? = null,
    rippleColor: Int? = null
): RippleDrawable {
    // With no colour given, the colorControlHighlight attribute referenced through this module's R
    // class is resolved from the current theme.
    val color = rippleColor ?: getAttrColor(R.attr.colorControlHighlight)

    // A single empty state set matches every state, so the ripple shows the same colour whatever
    // state the view is in.
    val colorStateList =
        ColorStateList(arrayOf(IntArray(0)), intArrayOf(color))

    // The mask is null, so the content drawable bounds the ripple; with no content drawable the
    // ripple is unbounded.
    return RippleDrawable(colorStateList, drawable, null)
}

/**
 * The Boolean returned by resolveAttribute is ignored, so an attribute the theme does not define
 * yields the fresh TypedValue's data of 0 rather than an error.
 */
fun Context.getAttrColor(@AttrRes attrRes: Int): Int =
    TypedValue().also { theme.resolveAttribute(attrRes, it, true) }.data

fun Context.getAttrColorDrawable(@AttrRes attrRes: Int) =
    ColorDrawable(getAttrColor(attrRes))
