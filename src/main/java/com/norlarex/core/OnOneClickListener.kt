package com.norlarex.core

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/** A click listener that ignores a view's clicks coming faster than one per interval. */
interface OnOneClickListener : View.OnClickListener {

    val onOneClick: (View) -> Unit

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[view]
        // With clicks at 1000 and 1400 ms, the second is dropped. One at 1500 passes, since 500 is
        // not under Interval.
        if (last != null && now - last < Interval) return
        lastClicks[view] = now
        onOneClick(view)
    }

    companion object {
        const val Interval = 500L
        /**
         * Shared by all listeners and keyed weakly by view, so released views drop out.
         */
        private val lastClicks = WeakHashMap<View, Long>()
    }
}
