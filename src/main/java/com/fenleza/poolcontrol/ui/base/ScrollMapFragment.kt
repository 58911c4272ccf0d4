/*
 * Map fragment that lays a transparent, full-size FrameLayout over the map view, so touches are
 * reported through setListener while the map still receives them.
 */
package com.fenleza.poolcontrol.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.SupportMapFragment

class ScrollMapFragment: SupportMapFragment() {

    companion object {
        fun newInstance() = ScrollMapFragment()
    }

    private var onTouchListener: (() -> Unit)? = null

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstance: Bundle?): View {
        // The map view is asserted non-null and cast to ViewGroup, so the overlay can be added as
        // its last child, on top of the map.
        val view = super.onCreateView(layoutInflater, viewGroup, savedInstance)!!

        val touchOverlay = TouchableWrapper(requireActivity())
        touchOverlay.setBackgroundColor(
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        )

        (view as ViewGroup).addView(touchOverlay,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT
            )
        )

        return view
    }

    inner class TouchableWrapper(context: Context) : FrameLayout(context) {
        /**
         * The listener fires on both ACTION_DOWN and ACTION_UP, once at the start and once at the
         * end of a gesture; other actions pass straight through.
         */
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> onTouchListener?.invoke()
                MotionEvent.ACTION_UP -> {
                    onTouchListener?.invoke()
                }
            }

            return super.dispatchTouchEvent(event)
        }
    }

    fun setListener(listener: () -> Unit) {
        onTouchListener = listener
    }

}
