/*
 * Shows the unit's location on a map and lets the user move it. A ScrollMapFragment is placed in
 * R.id.map, and once the map is ready the view model is asked for the stored location, which
 * arrives on unitLocation as a location and radius pair. Each location, whether from that observer
 * or from a map tap, redraws a single circle, moves the camera and fills the latitude, longitude
 * and radius fields, then is handed to the view model with setTempLocation. The save button calls
 * confirmUnitLocation. Until onMapReady runs, googleMap is null and all drawing is skipped.
 */
package com.fenleza.poolcontrol.ui.settings.coverlocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.FragmentCoverLocationBinding
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.Location
import com.fenleza.poolcontrol.ui.base.BaseFragment
import com.fenleza.poolcontrol.ui.base.ScrollMapFragment
import com.fenleza.poolcontrol.util.extensions.formatRounded
import com.fenleza.poolcontrol.util.extensions.isLocationPermissionGranted
import com.norlarex.core.extensions.setOnOneClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng

import org.koin.androidx.viewmodel.ext.android.viewModel

class CoverLocationFragment : BaseFragment<FragmentCoverLocationBinding>(),
    OnMapReadyCallback {

    override val viewModel by viewModel<CoverLocationVM>()

    /**
     * Null until onMapReady; every map helper uses a safe call, so a location arriving earlier
     * updates only the text fields.
     */
    private var googleMap: GoogleMap? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initMapFragment()
    }

    private fun initMapFragment() {
        val mapFragment = ScrollMapFragment.newInstance()
        // replace leaves a single map fragment in the container, and getMapAsync is called on that
        // same instance to receive onMapReady.
        childFragmentManager.beginTransaction().replace(R.id.map, mapFragment).commit()
        mapFragment.getMapAsync(this)
    }

    override fun FragmentCoverLocationBinding.initListeners() {
        btnSave.setOnOneClickListener {
            viewModel.confirmUnitLocation()
        }
    }

    override fun FragmentCoverLocationBinding.initObservers() {
        observe(viewModel.unitLocation) {
            // first may be null, and then nothing is drawn or stored; second is the circle radius
            // in meters.
            val location = it.first
            val maxDistance = it.second
            if (location != null) {
                changeCircleLocation(location, maxDistance)
                viewModel.setTempLocation(location)
            }
        }
    }

    private fun changeCircleLocation(location: Location, maxDistance: Int) {
        addCircle(location = location, radius = maxDistance)
        animateCameraToPosition(location)
        setLatLngText(location = location, maxDistance = maxDistance)
    }

    private fun setLatLngText(location: Location, maxDistance: Int) {
        binding.latitudeView.setValue(location.lat.formatRounded(8))
        binding.longitudeView.setValue(location.lng.formatRounded(8))
        // The radius is shown as whole meters, e.g. 100 becomes "100 m".
        binding.radiusView.setValue("$maxDistance m")
    }

    override fun onMapReady(map: GoogleMap) {
        // The map is stored first so the helpers below can reach it; fetchLocation only requests
        // data, and the circle appears when unitLocation emits.
        googleMap = map
        fetchLocation()
        setupGoogleMaps()
        initMapClickListener()
        initScrollableMap()
    }

    /**
    Stops the parent ScrollView from intercepting touches while the map is being touched
     */
    private fun initScrollableMap() {
        with(binding) {
            // Looks up the ScrollMapFragment that initMapFragment placed in R.id.map.
            val mapFragment =
                childFragmentManager.findFragmentById(R.id.map) as ScrollMapFragment
            mapFragment.setListener {
                scrollView.requestDisallowInterceptTouchEvent(true)
            }
        }
    }

    private fun fetchLocation() = viewModel.fetchFenlezaLocation()

    private fun setupGoogleMaps() {
        googleMap?.apply {
            uiSettings.isCompassEnabled = false
            uiSettings.isRotateGesturesEnabled = false
            uiSettings.isMapToolbarEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            // The my-location layer follows the permission state, while its button stays hidden
            // either way.
            isMyLocationEnabled = requireContext().isLocationPermissionGranted()

        }
    }

    private fun animateCameraToPosition(location: Location) {
        // Animated move centered on the location at zoom level 16.
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(
                    LatLng(
                        location.lat,
                        location.lng
                    ), 16f
                )
            )
        )
    }

    private fun addCircle(location: Location, radius: Int) {
        googleMap?.apply {
            // clear() removes the previous circle and any other overlays, so only one circle is
            // visible at a time.
            clear()
            addCircle(
                CircleOptions().center(LatLng(location.lat, location.lng))
                    .radius(radius.toDouble())
                    .clickable(false)
                    .strokeWidth(5f)
                    .strokeColor(getColor(R.color.circle_stroke_border))
                    .fillColor(getColor(R.color.circle_stroke_fill))
            )
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCoverLocationBinding.inflate(inflater, container, false)

    private fun initMapClickListener() {
        googleMap?.setOnMapClickListener {
            val location = Location(it.latitude, it.longitude)
            // A tap takes the view model's maxDistance as the radius, or 100 when it is null; e.g.
            // with no maximum set, tapping draws a 100 m circle and shows "100 m".
            changeCircleLocation(
                location = location,
                maxDistance = viewModel.maxDistance ?: UNIT_MAX_DISTANCE_DEFAULT
            )
            // The tapped point is only kept as a temporary choice; it reaches confirmUnitLocation
            // when the save button is pressed.
            viewModel.setTempLocation(location)
        }
    }

    companion object {
        /** Default radius (in meters) used when the view model has no maximum distance **/
        private const val UNIT_MAX_DISTANCE_DEFAULT = 100
    }
}
