/*
 * Opens SettingsActivity, lays out its settings list and taps the row at adapter position 11 to
 * reach the cover location map. It checks that the map shows the unit's coordinates, its
 * maxControlDistance as a radius, and a camera centred on the unit. A map tap must replace the
 * coordinates and move the camera. Saving must store the tapped point both on the backend and in
 * AppPreferences.
 */
package com.fenleza.poolcontrol.ui.cover

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.FragmentCoverLocationBinding
import com.fenleza.poolcontrol.datalayer.data.preferences.AppPreferences
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.Location
import com.fenleza.poolcontrol.ui.settings.SettingsActivity
import com.fenleza.poolcontrol.ui.settings.coverlocation.CoverLocationFragment
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The cover location map from the settings home's "Cover location" row. */
class CoverLocationSettingsTest : CoverTestBase() {

    /**
     * The settings activity's nav host, whose id is written differently from MainActivity's.
     */
    override val hostId = R.id.nav_host_container

    @Test
    fun showsTheUnitsPointAndRadiusAndSavesTheTappedOne() {
        unit { maxControlDistance = 150 }
        logIn()
        activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settle()
        val rows = activity.findViewById<RecyclerView>(R.id.settingsRecyclerView)
        // The list is measured and laid out by hand at 1080 px wide, up to 4000 px tall; otherwise
        // no view holder exists for the row looked up next.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        rows.findViewHolderForAdapterPosition(11)!!.itemView.performClick()
        // Waits until navigation has reached the map and its fragment has a view.
        settle { destination == R.id.coverLocationFragment && current.view != null }
        assertTrue(current is CoverLocationFragment)
        val screen = FragmentCoverLocationBinding.bind(current.requireView())
        // An empty radius means the unit has not been shown yet; the coordinates are read only
        // after this.
        settle { screen.radiusView.binding.txtValue.text.isNotEmpty() }

        fun shown(view: com.fenleza.poolcontrol.ui.base.views.TitleValueView) = view.binding.txtValue.text.toString()
        assertEquals("%.8f".format(Locale.US, 50.0755), shown(screen.latitudeView))
        assertEquals("%.8f".format(Locale.US, 14.4378), shown(screen.longitudeView))
        assertEquals("150 m", shown(screen.radiusView))
        val map = screen.map.find<MapView>()!!
        // Before any tap, the camera is centred on the unit's stored point.
        assertEquals(LatLng(50.0755, 14.4378), map.map.cameraPosition.target)

        val tapped = tapMap(screen, 40f, 30f)
        assertEquals("%.8f".format(Locale.US, tapped.latitude), shown(screen.latitudeView))
        assertEquals("%.8f".format(Locale.US, tapped.longitude), shown(screen.longitudeView))
        assertEquals("150 m", shown(screen.radiusView))
        // The tap also moves the camera onto the chosen point.
        assertEquals(tapped, map.map.cameraPosition.target)

        screen.btnSave.performClick()
        // The wait ends only when the stored location equals the tapped one, not merely when it is
        // non-null.
        settle { koin<AppPreferences>().unit!!.location == Location(tapped.latitude, tapped.longitude) }
        assertEquals(mapOf("lat" to tapped.latitude, "lng" to tapped.longitude), unit { location })
        assertEquals(Location(tapped.latitude, tapped.longitude), koin<AppPreferences>().unit!!.location)
    }
}
