package com.fenleza.poolcontrol.ui.main

import android.content.res.ColorStateList
import android.widget.TextSwitcher
import androidx.core.content.ContextCompat
import java.util.TimerTask

/**
 * Timer task that cycles a TextSwitcher through text and tint pairs on the UI thread.
 */
class OverviewFragmentFlippingTextsTask(
    private val switcher: TextSwitcher,
    private val fragment: OverviewFragment,
    private val textsAndColors: List<Pair<String, Int>>
) : TimerTask() {
    var position = 0
    override fun run() {
        // Skips ticks while detached, so the position does not advance and the cycle resumes where
        // it stopped.
        if (switcher.isAttachedToWindow) {
            // The entry is picked on the timer thread before the UI update is posted, so the
            // increment below cannot change what that update shows.
            val entry = textsAndColors[position%textsAndColors.size]
            fragment.baseActivity.runOnUiThread {
                switcher.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        switcher.context,
                        entry.second
                    )
                )
                switcher.setText(entry.first)
            }
            position++
        }
    }
}
