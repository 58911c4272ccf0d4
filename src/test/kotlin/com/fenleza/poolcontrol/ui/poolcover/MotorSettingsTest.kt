/*
 * One Robolectric test of the pool-cover motor settings screen. It checks the values loaded from
 * the backend and checks that Save is enabled only while the form differs from them. It then
 * changes the hardware-buttons side, one switch and the maximal safety current, saves, and reads
 * back what the backend stored under "pool-cover/settings".
 */
package com.fenleza.poolcontrol.ui.poolcover

import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.ui.base.views.SegmentationSwitchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MotorSettingsTest : PoolCoverTestBase() {

    @Test
    fun savesTheMotorSettingsOnlyAfterAChange() {
        openPoolCover()
        click(R.id.txtSettings)
        // "6.0 A" in the maximal current field shows that the settings have been loaded.
        settle { destination == R.id.coverMotorSettingsFragment && text(R.id.txtMaximalCurrentValue) == "6.0 A" }
        assertEquals("2.4 A", text(R.id.txtSteadyCurrentValue))
        assertEquals("3.0 A", text(R.id.txtMaximalSafetyValue))
        assertTrue(view<SwitchCompat>(R.id.switchCoverIsOpening).isChecked)
        assertFalse(view<SwitchCompat>(R.id.switchDeadManClosing).isChecked)
        assertEquals(SegmentationSwitchView.Side.Left, view<SegmentationSwitchView>(R.id.segmentationHardwareButtons).selectedSide)
        val save = view<Button>(R.id.btnSave)
        assertFalse(save.isEnabled)

        // A change turned back is no change
        view<SwitchCompat>(R.id.switchDeadManClosing).performClick()
        settle()
        assertTrue(save.isEnabled)
        view<SwitchCompat>(R.id.switchDeadManClosing).performClick()
        settle()
        assertFalse(save.isEnabled)

        // Choosing the right side is expected to save twoButs as true.
        click(R.id.txtRight)
        view<SwitchCompat>(R.id.switchCoverIsClosing).performClick()
        click(R.id.txtMaximalSafetyValue)
        // The picker's index is the current in tenths of an amp: the preselected 30 is the shown
        // 3.0 A, and index 45 becomes 4.5 A.
        pick(preselected = 30, index = 45)
        assertEquals("4.5 A", text(R.id.txtMaximalSafetyValue))
        assertEquals(SegmentationSwitchView.Side.Right, view<SegmentationSwitchView>(R.id.segmentationHardwareButtons).selectedSide)
        assertTrue(save.isEnabled)

        save.performClick()
        settle { destination == R.id.poolCoverFragment }
        assertEquals(R.id.poolCoverFragment, destination)
        // stored returns the values the backend received for that path.
        val saved = stored("pool-cover/settings")
        // The value is compared as a Number with a small tolerance, so it passes whether it
        // arrives as an integer or a double.
        assertEquals(4.5, (saved["safeCurr"] as Number).toDouble(), 0.001)
        assertEquals(true, saved["twoButs"])
        assertEquals(false, saved["forClosing"])
        // deadMan stays false because the earlier toggle was turned back before saving.
        assertEquals(false, saved["deadMan"])
    }
}
