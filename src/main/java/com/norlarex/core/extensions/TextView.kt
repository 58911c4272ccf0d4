/*
 * Sets a TextView's four compound drawables from optional resource ids, loading each through the
 * view's context. All four sides are replaced, so any side whose id is left null is cleared. Each
 * drawable is sized to its own intrinsic dimensions.
 */
package com.norlarex.core.extensions

import android.widget.TextView

import androidx.annotation.DrawableRes

fun TextView.setCompoundDrawable(
    @DrawableRes leftDrawableRes: Int? = null,
    @DrawableRes topDrawableRes: Int? = null,
    @DrawableRes rightDrawableRes: Int? = null,
    @DrawableRes bottomDrawableRes: Int? = null
) {
    val left = leftDrawableRes?.let { context.getDrawable(it) }
    val top = topDrawableRes?.let { context.getDrawable(it) }
    val right = rightDrawableRes?.let { context.getDrawable(it) }
    val bottom = bottomDrawableRes?.let { context.getDrawable(it) }
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}
