package com.fenleza.poolcontrol.ui.settings

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenleza.poolcontrol.AppTest
import com.fenleza.poolcontrol.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import stubs.backend.StubBackend

class SettingsHomeTest : AppTest() {

    @Test
    fun showsTheUnitAndTheMenu() {
        logIn()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val serial = activity.findViewById<TextView>(R.id.txtSerialNumber)
        settle { serial.text.isNotEmpty() }
        assertEquals(StubBackend.READY_SERIAL, serial.text.toString())

        val rows = activity.findViewById<RecyclerView>(R.id.settingsRecyclerView)
        assertEquals(14, rows.adapter!!.itemCount)
    }
}
