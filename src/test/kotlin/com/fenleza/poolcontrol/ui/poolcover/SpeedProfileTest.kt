/*
 * One Robolectric test of the pool-cover speed profile screen. It checks the six loaded values and
 * the two switches, edits one speed and one time through the picker dialog, turns off opening, and
 * saves. Then it reads what the backend stored under "pool-cover/speed-profile".
 */
package com.fenleza.poolcontrol.ui.poolcover

import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import com.fenleza.poolcontrol.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SpeedProfileTest : PoolCoverTestBase() {

    @Test
    fun editsAndSavesTheSpeedProfile() {
        openPoolCover()
        click(R.id.txtSpeedProfile)
        // "80 %" on the first speed button shows that the profile has been loaded.
        settle { destination == R.id.speedProfileFragment && text(R.id.btnProfileS0) == "80 %" }
        assertEquals(listOf("80 %", "90 %", "100 %", "10 s", "20 s", "30 s"),
            listOf(R.id.btnProfileS0, R.id.btnProfileS1, R.id.btnProfileS2, R.id.btnProfileT1, R.id.btnProfileT2, R.id.btnProfileT3).map(::text))
        assertTrue(view<SwitchCompat>(R.id.switchClosing).isChecked && view<SwitchCompat>(R.id.switchOpening).isChecked)
        // Save is checked through isClickable, which stays false until something changes.
        assertFalse(view<Button>(R.id.btnSave).isClickable)

        click(R.id.btnProfileS0)
        // For the speed, the picker preselects 10 while "80 %" is shown, and index 15 gives "85
        // %".
        pick(preselected = 10, index = 15)
        assertEquals("85 %", text(R.id.btnProfileS0))
        assertTrue(view<Button>(R.id.btnSave).isClickable)
        click(R.id.btnProfileT2)
        // For the time, the index is the seconds shown: 20 is "20 s", and 45 gives "45 s".
        pick(preselected = 20, index = 45)
        assertEquals("45 s", text(R.id.btnProfileT2))
        view<SwitchCompat>(R.id.switchOpening).performClick()
        settle()

        click(R.id.btnSave)
        settle { destination == R.id.poolCoverFragment }
        assertEquals(R.id.poolCoverFragment, destination)
        val saved = stored("pool-cover/speed-profile")
        assertEquals(85, (saved["speed0"] as Number).toInt())
        assertEquals(45, (saved["time2"] as Number).toInt())
        // Turning off the opening switch saves opening as false, while closing stays true.
        assertEquals(false, saved["opening"])
        assertEquals(true, saved["closing"])
    }
}
