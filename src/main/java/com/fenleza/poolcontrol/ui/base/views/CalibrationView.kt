/*
 * Provides a titled stepper for a calibration value, with increase and decrease buttons. A tap
 * changes `value` by `incrementValue` once. Holding a button repeats the change every 150 ms from
 * a `Timer` thread until the button is released. The registered listener gets the new value after
 * every step. The `value` setter posts its text update to the main looper, so it can be called
 * from the timer thread.
 */
package com.fenleza.poolcontrol.ui.base.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.ViewCalibrationBinding
import com.fenleza.poolcontrol.utils.extensions.roundTo
import java.util.Timer
import java.util.TimerTask

class CalibrationView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    //region Const
    companion object {
        /**
         * Used as both the first delay and the repeat period of the long-press timer.
         */
        private const val LongClickDelay = 150L
    }

    /**
     * Stays null until set; steps taken before that only update the text.
     */
    private var onTemperatureModifiedListener: ((Double) -> Unit)? = null

    //region View objects
    val binding = ViewCalibrationBinding.inflate(LayoutInflater.from(context), this)

    //region Properties
    var value: Double = 0.0
        set(v) {
            field = v
            // Posting lets the long-press timer, which runs off the main thread, assign `value`
            // without touching the view directly. The closure reads `unit` and `incrementValue`
            // when it runs.
            Handler(Looper.getMainLooper()).post {
                // Whole numbers are shown when stepping by 1.0, and one decimal otherwise: 20.0 +
                // 0.1 is shown as "20.1" followed by the unit.
                binding.txtTemperatureValue.text =
                    "${v.roundTo(if (incrementValue == 1.0) 0 else 1)} $unit"
            }
        }
    /**
     * Changing `unit` or `incrementValue` does not redraw the text; the new setting shows on the
     * next change to `value`.
     */
    var unit: String = context.getString(R.string.temperature_sign)
    var incrementValue = 0.1

    //region Init section
    init {
        setupView()
        initListeners()

        // Index 0 is the first attribute of the CalibrationView styleable and gives the title.
        // `recycle` releases the TypedArray after it is read.
        context.obtainStyledAttributes(attrs, R.styleable.CalibrationView).apply {
            binding.txtTitle.text = getString(0)
            recycle()
        }
    }
    //endregion

    fun setOnTemperatureModifiedListener(listener: (Double) -> Unit) {
        onTemperatureModifiedListener = listener
    }

    private fun setupView() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    private fun initListeners() {
        binding.btnIncreaseTemperature.setOnClickListener {
            // Tapping notifies the listener after each step, as do the long-press repeats below.
            value += incrementValue
            onTemperatureModifiedListener?.invoke(value)
        }
        binding.btnDecreaseTemperature.setOnClickListener {
            value -= incrementValue
            onTemperatureModifiedListener?.invoke(value)
        }
        // Returning true consumes the long press, so no extra click step fires when the finger
        // lifts.
        binding.btnIncreaseTemperature.setOnLongClickListener {
            onLongClickHold(it) {
                value += incrementValue
            }
            return@setOnLongClickListener true
        }
        binding.btnDecreaseTemperature.setOnLongClickListener {
            onLongClickHold(it) {
                value -= incrementValue
            }
            return@setOnLongClickListener true
        }
    }

    /**
     * Each long press starts its own `Timer` thread. `changeValue` runs on that thread, and the
     * timer ends itself on the first tick after the view stops being pressed.
     */
    private fun onLongClickHold(
        view: View,
        changeValue: () -> Unit
    ) {
        // Repeats the change while the view stays pressed
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (view.isPressed) {
                    changeValue()
                    // The listener touches views, so it runs on the main thread.
                    view.post { onTemperatureModifiedListener?.invoke(value) }
                } else {
                    // Cancelling stops further ticks and lets the timer thread end.
                    timer.cancel()
                }
            }
        }, LongClickDelay, LongClickDelay)
    }
}
