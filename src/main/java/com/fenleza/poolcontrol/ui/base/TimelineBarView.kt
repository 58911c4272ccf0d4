/*
 * Draws a horizontal day timeline for a pool mode: a translucent rounded background, green bars
 * for the filtration intervals, and a white outline on top. The caller sets `mode` before the view
 * draws. `onDraw` then takes one of three paths: it draws nothing for Off, one full-width bar for
 * On or a full day of filtration, or else sorted, merged copies of the filtration intervals. Those
 * intervals are handed to `drawFiltration`, which maps seconds of the day to x positions and
 * splits intervals that cross midnight.
 */
package com.fenleza.poolcontrol.ui.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.datalayer.data.remote.model.ModeType
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.FiltrationTime
import com.fenleza.poolcontrol.datalayer.data.remote.model.unit.Mode
import com.fenleza.poolcontrol.datalayer.utils.TimeHelper
import com.norlarex.core.extensions.getColor
import com.norlarex.core.extensions.getDimen

class TimelineBarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    //region Properties
    var mode: Mode? = null

    private val fillPaint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = this@TimelineBarView.getColor(R.color.lightlyTransparent)
        }
    }

    /**
     * Lazy, so `outlineWidth`, which is declared further down, already holds its value when the
     * paint is first built in `onDraw`.
     */
    private val strokePaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            color = this@TimelineBarView.getColor(R.color.white)
            strokeWidth = outlineWidth
        }
    }
    private val timelineFill by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = this@TimelineBarView.getColor(R.color.green)
        }
    }
    private val cornerRadius = getDimen(R.dimen.timeline_corner_radius).toFloat()
    private val outlineWidth = getDimen(R.dimen.timeline_outline_width).toFloat()

    override fun onDraw(canvas: Canvas) {
        // Off skips everything, including the background and outline; with a null mode only the
        // background and outline are drawn.
        if (mode?.modeType == ModeType.Off) return
        canvas.drawRoundRect(0f, // left
            0f,           // top
            width.toFloat(),   // right
            height.toFloat(),  // bottom
            cornerRadius, cornerRadius,
            fillPaint
        )
        mode?.let { m ->
            val filtration = m.run {
                (filtrationAfternoon?.intervalLength ?: 0.0) +
                    (filtrationDay?.intervalLength ?: 0.0) +
                    (filtrationMorning?.intervalLength ?: 0.0) + (filtrationNight?.intervalLength
                    ?: 0.0)
            }

            // A whole day (86400 s) of filtration is drawn as one filled bar
            if (filtration.toFloat() == TimeHelper.daySec || m.modeType == ModeType.On) {
                // On mode fills the whole bar whatever the intervals say.
                drawFilledTimeline(canvas)
            } else {
                // Empty slots are dropped, and sorting by `startSec` puts touching intervals next
                // to each other, which the merge loop below relies on.
                val times = listOf(
                    m.filtrationAfternoon,
                    m.filtrationMorning,
                    m.filtrationDay,
                    m.filtrationNight
                )
                    .filterNotNull()
                    .map { it.copy() }
                    .sortedBy { it.startSec }
                    .toMutableList()

                // Merge intervals that follow each other directly
                var i = 0
                // Each pass either merges the next interval into times[i] and checks the same
                // index again, or moves on, so chains such as 0–100, 100–200, 200–300 collapse
                // into one 0–300 interval. The list holds copies, so the FiltrationTime objects
                // held by mode keep their own stopSec.
                while (true) {
                    if (i == times.size - 1) break
                    // Also ends the loop on an empty list, where `size - 1` is -1 and the check
                    // above never matches.
                    val next = times.getOrNull(i + 1) ?: break
                    // Only an exact match joins intervals; overlapping ones such as 0–150 and
                    // 100–200 stay separate and are drawn on top of each other.
                    if (times[i].stopSec == next.startSec) {
                        times[i].stopSec = next.stopSec
                        times.removeAt(i + 1)
                        continue
                    }
                    i++
                }

                times.forEach { drawFiltration(canvas, it) }
            }
        }

        // Inset by half the stroke width because the stroke is centred on the rectangle's edge, so
        // the outline stays inside the view; it is drawn last so it lies over the bars.
        canvas.drawRoundRect(
            /* left = */ outlineWidth / 2,
            /* top = */ outlineWidth / 2,
            /* right = */ width - outlineWidth / 2,
            /* bottom = */ height - outlineWidth / 2,
            /* rx = */ cornerRadius,
            /* ry = */ cornerRadius,
            /* paint = */ strokePaint
        )

        super.onDraw(canvas)
    }

    private fun drawFiltration(
        canvas: Canvas,
        time: FiltrationTime,
        showLeftRadius: Boolean = true,
        showRightRadius: Boolean = true
    ) {
        // Seconds are scaled linearly to pixels: if a day is 86400 s, then on an 864 px canvas an
        // interval starting at 21600 s begins at x = 216.
        val left = (canvas.width / TimeHelper.daySec * time.startSec).toFloat()
        val right = (canvas.width / TimeHelper.daySec * time.stopSec).toFloat()

        // Interval crosses midnight: draw it as two parts
        if (right < left) {
            // The part after midnight runs from the left edge to `right`, for example 0–50 px for
            // an interval ending at 5000 s on that 864 px canvas.
            canvas.drawRoundRect(/* left = */ outlineWidth * 2,
                /* top = */ outlineWidth * 2,
                /* right = */ (right + outlineWidth * 2),
                /* bottom = */ (canvas.height.toFloat() - outlineWidth * 2),
                /* rx = */ cornerRadius,
                /* ry = */ cornerRadius,
                /* paint = */ timelineFill)


            // The part before midnight runs from `left` to the right edge, both insets matching
            // the full bar.
            canvas.drawRoundRect(/* left = */ (left - outlineWidth * 2),
                /* top = */ (outlineWidth * 2),
                /* right = */ (canvas.width.toFloat() - outlineWidth * 2),
                /* bottom = */ (canvas.height.toFloat() - outlineWidth * 2),
                /* rx = */ cornerRadius,
                /* ry = */ cornerRadius,
                /* paint = */ timelineFill)
        } else {
            // The only caller in this file passes the default flags, so both corner radii stay
            // rounded.
            canvas.drawRoundRect(/* left = */ left,
                /* top = */ outlineWidth * 2,
                /* right = */ right,
                /* bottom = */ (canvas.height.toFloat() - outlineWidth * 2),
                /* rx = */ if(showLeftRadius) cornerRadius else 0f,
                /* ry = */ if(showRightRadius) cornerRadius else 0f,
                /* paint = */ timelineFill)
        }
    }

    /**
     * Insets the bar by twice the outline width on every side, so the white outline leaves a
     * margin around the fill.
     */
    private fun drawFilledTimeline(canvas: Canvas) {
        canvas.drawRoundRect(/* left = */ outlineWidth * 2,
            /* top = */ outlineWidth * 2,
            /* right = */ (canvas.width.toFloat() - outlineWidth * 2),
            /* bottom = */ (canvas.height.toFloat() - outlineWidth * 2),
            /* rx = */ cornerRadius,
            /* ry = */ cornerRadius,
            /* paint = */ timelineFill)
    }
}
