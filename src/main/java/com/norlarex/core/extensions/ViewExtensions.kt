package com.norlarex.core.extensions

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.norlarex.core.OnOneClickListener
import com.norlarex.core.utils.OnTapDetector

val View.statusBarHeight: Int
    get() {
        // getIdentifier returns 0 when the dimen is absent, and getDimensionPixelSize(0) then
        // throws.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }


val View.appBarHeight: Int
    get() {
        val tv = TypedValue()

        // When the theme has no actionBarSize attribute, the height is 0.
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
            TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        else
            0
    }

val View.asBitmap get() = asBitmap(Bitmap.Config.ARGB_8888)

fun View.asBitmap(colorDepth: Bitmap.Config): Bitmap {
    // Width and height must be positive, so this cannot run before layout.
    val returnedBitmap = Bitmap.createBitmap(width, height, colorDepth)

    return returnedBitmap.also {
        // Bind a canvas to it
        val canvas = Canvas(returnedBitmap)

        // Draw the background if there is one, otherwise fill with white
        if (background != null)
            // The background is drawn first so that draw() paints the content over it; with no
            // background the canvas is filled white instead of left transparent.
            background.draw(canvas)
        else
            canvas.drawColor(Color.WHITE)

        draw(canvas)
    }
}

fun View.animateColors(startColor: Int, endColor: Int, duration: Long) {
    val animator = ValueAnimator().apply {
        setIntValues(startColor, endColor)
        setEvaluator(ArgbEvaluator())
        setDuration(duration)
        addUpdateListener {
            // This tints the background rather than replacing it, so it shows only if the view has
            // a tintable background.
            backgroundTintList = ColorStateList.valueOf(it.animatedValue as Int)
        }
    }
    animator.start()
}

fun View.setOnOneClickListener(listener: (View) -> Unit) =
    setOnClickListener(object : OnOneClickListener {
        override val onOneClick: (View) -> Unit
            get() = listener
    })

fun View.setOnTapListeners(
    singleConfirmedTap: (() -> Unit)? = null,
    doubleTap: (() -> Unit)? = null
) = setOnTouchListener(OnTapDetector(context, singleConfirmedTap, doubleTap))

fun RecyclerView.addDivider(@DrawableRes drawableRes: Int) {

    // If the resource resolves to no drawable, no divider is added.
    ContextCompat.getDrawable(context, drawableRes)?.let {

        val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecorator.setDrawable(it)
        addItemDecoration(itemDecorator)
    }
}

fun RecyclerView.smoothSnapToPosition(
    position: Int,
    snapMode: Int = LinearSmoothScroller.SNAP_TO_START
) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode
    }
    // A position outside the adapter range is not checked here.
    smoothScroller.targetPosition = position

    // Any exception from startSmoothScroll goes to tryCatch, so a failed scroll never reaches the
    // caller.
    tryCatch {
        this.layoutManager?.startSmoothScroll(smoothScroller)
    }
}

fun RecyclerView.smoothSpeedySnapToPosition(
    position: Int,
    duration: Long = 200,
    snapMode: Int = LinearSmoothScroller.SNAP_TO_START
) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Speed is milliseconds per pixel: duration divided by the current scroll offset
            // (vertical or horizontal). With duration 200 and offset 400 it is 0.5 ms per pixel;
            // at offset 0 the default speed is kept.
            val offset = this@smoothSpeedySnapToPosition.run {
                computeVerticalScrollOffset() + computeHorizontalScrollOffset()
            }
            return if (offset > 0) duration / offset.toFloat()
            else super.calculateSpeedPerPixel(displayMetrics)
        }
    }
    smoothScroller.targetPosition = position
    this.layoutManager?.startSmoothScroll(smoothScroller)
}

fun View.slideUpFadeIn(duration: Long = 200) {
    // clearAnimation() stops only legacy view animations. A running animate() is replaced by the
    // new one on the same properties.
    clearAnimation()
    animate().translationY(0f).alpha(1f).setDuration(duration)
}

/**
 * By default the view slides down by its own height; a height of 0 before layout means there is no
 * slide.
 */
fun View.slideDownFadeOut(duration: Long = 200, howMuch: Float = height.toFloat()) {
    clearAnimation()
    animate().translationY(howMuch).alpha(0f).setDuration(duration)
}

fun View.getColor(@ColorRes res: Int) = ContextCompat.getColor(context, res)

fun View.getColorStateList(@ColorRes res: Int): ColorStateList =
    ColorStateList.valueOf(getColor(res))

fun View.getDrawable(@DrawableRes drawable: Int) = ContextCompat.getDrawable(context, drawable)
fun View.getDimen(@DimenRes dimen: Int) = this.context.resources.getDimensionPixelSize(dimen)

fun View.animateScaleXY(
    scale: Float,
    duration: Long,
    interpolator: Interpolator = AccelerateInterpolator(),
    onAnimationEnd: (() -> Unit)? = null
) {
    // Starts from the current scaleX, so a call made mid-animation continues from wherever the
    // view is now.
    ObjectAnimator.ofFloat(this, "scaleX", scaleX, scale)
        .setDuration(duration).apply {
            setInterpolator(interpolator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {

                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationStart(animation: Animator?) {

                }
            })
            start()
        }
    // Both axes run for the same duration, so only the scaleY listener calls onAnimationEnd, once
    // per call.
    ObjectAnimator.ofFloat(this, "scaleY", scaleY, scale).setDuration(duration).apply {
        setInterpolator(interpolator)
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                onAnimationEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {

            }
        })
        start()
    }
}

fun View.animateRotation(
    fromDegrees: Float,
    toDegrees: Float,
    duration: Long,
    interpolator: Interpolator
) {
    ValueAnimator().apply {
        setFloatValues(fromDegrees, toDegrees)
        setInterpolator(interpolator)
        setDuration(duration)
        addUpdateListener {
            rotation = it.animatedValue as Float
        }
        start()
    }
}

fun View.animateAlpha(
    fromAlpha: Float,
    toAlpha: Float,
    duration: Long
) {
    ValueAnimator().apply {
        setFloatValues(fromAlpha, toAlpha)
        setDuration(duration)
        addUpdateListener {
            alpha = it.animatedValue as Float
        }
        start()
    }
}

/**
 * This method reveals (an apparition) the current view changing from semi-round shape to rectangle,
 * starting from the center-right and this animation grows to right and left at the same time.
 *
 * Note that this calls View.setVisibility(View.VISIBLE) method too after the animation starts.
 *
 * Note that this uses ViewAnimationUtils.createCircularReveal
 *
 * @param parentView Note that this function should be called from the parent view.
 * @param function Optional action to be done when the animation ends
 *
 */
fun View.animateReveal(
    parentView: View = parent as View,
    function: (() -> Unit)? = null
) {
    // The reveal centre is the right edge at half the parent's height. The radius is the distance
    // to the far corner, e.g. 300x200 gives centre (300,100) and radius hypot(300,100) ≈ 316.
    val cx = parentView.width.toFloat()
    val cy = parentView.height.toFloat() / 2
    val anim = ViewAnimationUtils.createCircularReveal(
        this,
        cx.toInt(),
        cy.toInt(),
        0f,
        Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()
    )
        .onAnimationEnd { function?.invoke() }
    anim.start()
    // Visibility is set right after start(); the circular clip applies from the first frame, so
    // the view appears already clipped to radius 0 and then grows.
    visibility = View.VISIBLE
}

/**
 * This method collapses (a disappearance) the current view changing from rectangle to a circle shape,
 * starting from edges to center , at the right side and this animation shrink to right and left at the same time.
 *
 * Note that this calls View.setVisibility(View.GONE) method too after the animation ends.
 *
 * Note that this uses ViewAnimationUtils.createCircularReveal
 *
 * @param parentView Note that this function should be called from the parent view.
 * @param function Optional action to be done when the animation ends
 */
fun View.animateCollapse(
    parentView: View = parent as View,
    function: (() -> Unit)? = null
) {
    val cx = parentView.width.toFloat()
    val cy = parentView.height.toFloat() / 2
    val anim = ViewAnimationUtils.createCircularReveal(
        this,
        cx.toInt(),
        cy.toInt(),
        Math.hypot(cx.toDouble(), cy.toDouble()).toFloat(),
        0f
    )
        .onAnimationEnd {
            function?.invoke()
            // The caller's action runs before the view is hidden, so it still sees the view as
            // visible.
            visibility = View.GONE
        }
    anim.start()
}

/**
 * Adds a listener that runs the given action when the animation ends.
 *
 * @param method this is the action which will be done when the animation ends
 *
 */

fun Animator.onAnimationEnd(method: () -> Unit): Animator = this.apply {
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        // Only the end is handled. A cancelled Animator still calls onAnimationEnd afterwards, so
        // the action also runs on cancel.
        override fun onAnimationEnd(animation: Animator) {
            method()
        }

        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }
    })
}

fun View.openKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT is only a request; the keyboard may not appear if the view is not focused.
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.closeKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Without a window token, for example before the view is attached, there is nothing to hide,
    // so this returns early.
    imm.hideSoftInputFromWindow(windowToken ?: return, 0)
}

fun TextView.animateEndDrawable(values: Pair<Int, Int>): Pair<Int, Int> {
    // Index 2 is the end (right) compound drawable. mutate() keeps the level change from reaching
    // other views that share the same drawable state.
    ObjectAnimator.ofInt(
        this.compoundDrawables[2].mutate(), "level", values.first, values.second
    ).start()
    // Returns the pair swapped, so passing the result back in on the next call animates the level
    // back the other way.
    return values.switch()
}

fun TextView.updateDrawables(
    @DrawableRes left: Int? = null,
    @DrawableRes top: Int? = null,
    @DrawableRes right: Int? = null,
    @DrawableRes bottom: Int? = null,
) {
    // A null argument keeps the drawable already on that side. Index order is left, top, right,
    // bottom.
    val drawableLeft =
        left?.let { ContextCompat.getDrawable(context, it) } ?: compoundDrawables[0]
    val drawableTop =
        top?.let { ContextCompat.getDrawable(context, it) } ?: compoundDrawables[1]
    val drawableRight =
        right?.let { ContextCompat.getDrawable(context, it) } ?: compoundDrawables[2]
    val drawableBottom =
        bottom?.let { ContextCompat.getDrawable(context, it) } ?: compoundDrawables[3]
    // Intrinsic bounds are needed because freshly loaded drawables have empty bounds and would not
    // draw otherwise.
    setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom)
}
