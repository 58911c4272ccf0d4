package com.fenleza.poolcontrol.ui.main

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.fenleza.poolcontrol.AppTest
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.FragmentOverviewBinding
import com.fenleza.poolcontrol.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import stubs.backend.StubBackend

class OverviewTest : AppTest() {

    private lateinit var activity: MainActivity

    private val overview
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as OverviewFragment

    private val views get() = FragmentOverviewBinding.bind(overview.requireView())

    private fun openOverview() {
        logIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { overview.view?.visibility == View.VISIBLE }
    }

    @Test
    fun dashboardShowsTheUnit() {
        openOverview()
        val v = views
        assertTrue(v.layoutMode.btnAuto.isChecked)
        assertEquals("20.5", v.layoutAir.temperatureAir.findViewById<TextView>(R.id.txtTemperature).text.toString())
    }
}
