// Stand-in for Google Play services' maps (SupportMapFragment and GoogleMap), which need Google's
// services and map tiles on the device and can't be had here. It is a plain map renderer: a view
// that shows a flat map around the camera position with the circles added to it, and a tap on it
// reaches the map-click listener with the position under the finger.
package com.google.android.gms.maps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import kotlin.math.pow

fun interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}

open class SupportMapFragment : Fragment() {

    private var mapView: MapView? = null
    private val pending = mutableListOf<OnMapReadyCallback>()

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstance: Bundle?): View? {
        val view = MapView(requireContext())
        mapView = view
        view.post { pending.forEach { it.onMapReady(view.map) }; pending.clear() }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView = null
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        val view = mapView
        if (view != null) view.post { callback.onMapReady(view.map) } else pending.add(callback)
    }
}

/**
 * Only stored here; in Google Maps these flags show or hide controls and allow rotation.
 */
class UiSettings {
    var isCompassEnabled = true
    var isRotateGesturesEnabled = true
    var isMapToolbarEnabled = true
    var isMyLocationButtonEnabled = true
}

class CameraUpdate internal constructor(val position: CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newCameraPosition(position: CameraPosition) = CameraUpdate(position)
}

class GoogleMap internal constructor(private val view: MapView) {

    fun interface OnMapClickListener {
        fun onMapClick(latLng: LatLng)
    }

    val uiSettings = UiSettings()
    /**
     * Only stored; Google Maps draws the device position when set and throws SecurityException
     * without location permission.
     */
    var isMyLocationEnabled = false
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 16f)
        private set
    internal val circles = mutableListOf<Circle>()
    internal var clickListener: OnMapClickListener? = null

    /**
     * Jumps to the new position at once, where Google Maps animates.
     */
    fun animateCamera(update: CameraUpdate) {
        cameraPosition = update.position
        view.invalidate()
    }

    fun clear() {
        circles.clear()
        view.invalidate()
    }

    fun addCircle(options: CircleOptions) = Circle(options).also {
        circles.add(it)
        view.invalidate()
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        clickListener = listener
    }
}

/** The map's view: the world projected flat (Web Mercator scale) around the camera target. */
@SuppressLint("ViewConstructor")
class MapView(context: Context) : FrameLayout(context) {

    val map = GoogleMap(this)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setWillNotDraw(false)
        setBackgroundColor(Color.rgb(200, 230, 201))
    }

    /** Degrees per pixel at the camera's zoom: 256 pixels span the world at zoom 0. */
    private val degreesPerPixel get() = 360.0 / (256 * 2.0.pow(map.cameraPosition.zoom.toDouble()) * resources.displayMetrics.density)

    /**
     * One scale serves latitude, longitude and radius, as at the equator; Google Maps' Mercator
     * projection stretches them away from it.
     */
    private val metersPerPixel get() = degreesPerPixel * 111_320

    fun latLngAt(x: Float, y: Float): LatLng {
        val target = map.cameraPosition.target
        return LatLng(target.latitude + (height / 2f - y) * degreesPerPixel, target.longitude + (x - width / 2f) * degreesPerPixel)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val target = map.cameraPosition.target
        map.circles.forEach { circle ->
            val center = circle.options.center ?: return@forEach
            val x = (width / 2f + (center.longitude - target.longitude) / degreesPerPixel).toFloat()
            val y = (height / 2f - (center.latitude - target.latitude) / degreesPerPixel).toFloat()
            val radius = (circle.options.radius / metersPerPixel).toFloat()
            paint.style = Paint.Style.FILL
            paint.color = circle.options.fillColor
            canvas.drawCircle(x, y, radius, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = circle.options.strokeWidth
            paint.color = circle.options.strokeColor
            canvas.drawCircle(x, y, radius, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every finger lift counts as a click, even after a drag; Google Maps pans on a drag
        // instead.
        if (event.action == MotionEvent.ACTION_UP) map.clickListener?.onMapClick(latLngAt(event.x, event.y))
        return true
    }
}
