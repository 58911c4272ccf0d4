/*
 * Turns raw touches on a view into single-tap and double-tap callbacks by feeding every event into
 * a GestureDetector whose listener runs the nullable lambdas. A single tap is reported only once
 * the double-tap window passes without a second tap.
 */
package com.norlarex.core.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class OnTapDetector(context: Context, val onSingleTapConfirmed: (() -> Unit)?, val onDoubleTap: (() -> Unit)?) : View.OnTouchListener {

    private val gestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
            // A null callback is skipped, but the tap still counts as handled.
            onSingleTapConfirmed?.invoke()
            return true
        }

        override fun onDoubleTap(e: MotionEvent?): Boolean {
            onDoubleTap?.invoke()
            return true
        }

        override fun onDown(e: MotionEvent?): Boolean = false
        override fun onShowPress(e: MotionEvent?) { }
        override fun onSingleTapUp(e: MotionEvent?): Boolean = false
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean = false
        override fun onLongPress(e: MotionEvent?) { }
        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float) = false
    }

    private val gestureDetector: GestureDetector = GestureDetector(context, gestureListener)

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(event)
        // Returning true consumes each touch, so the view's own touch and click handling never
        // sees it.
        return true
    }
}
