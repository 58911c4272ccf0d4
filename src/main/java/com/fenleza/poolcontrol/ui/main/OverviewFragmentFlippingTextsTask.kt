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
            // The UI update reads position when it runs, not when it is posted
            fragment.baseActivity.runOnUiThread {
                switcher.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        switcher.context,
                        textsAndColors[position%textsAndColors.size].second
                    )
                )
                switcher.setText(textsAndColors[position%textsAndColors.size].first)
            }
            // Incremented on the timer thread, possibly before the posted block reads it; the
            // modulo keeps any value in range.
            position++
        }
    }
}
