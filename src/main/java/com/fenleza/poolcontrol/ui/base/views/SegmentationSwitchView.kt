/*
 * Two-segment toggle between a left and a right label, configured from XML attributes.
 * selectedSide drives the whole appearance: its setter restyles both labels, giving the selected
 * one the rounded background and grey text. Label clicks go through onSideSelected, which skips
 * the already-selected side, notifies onSideSelectedListener and then updates selectedSide.
 * Assigning selectedSide in code restyles the labels without notifying. setEnabled removes or
 * restores the click handlers and fades the labels and background.
 */
package com.fenleza.poolcontrol.ui.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.ViewSegmentationSwitchBinding
import com.fenleza.poolcontrol.utils.EnabledStateAlpha
import com.fenleza.poolcontrol.utils.extensions.dpToPx
import kotlin.math.roundToInt

class SegmentationSwitchView(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {

    /**
     * The two-argument inflate attaches the layout's views directly to this view.
     */
    val binding: ViewSegmentationSwitchBinding =
        ViewSegmentationSwitchBinding.inflate(LayoutInflater.from(context), this)

    var onSideSelectedListener: (Side) -> Unit = {}

    var leftText: String = ""
        set(value) {
            field = value
            binding.txtLeft.text = field
        }

    var rightText: String = ""
        set(value) {
            field = value
            binding.txtRight.text = field
        }

    var selectedSide: Side = Side.Left
        set(value) {
            field = value
            updateSelectedSide(field)
        }

    enum class Side {
        Left,
        Right
    }

    init {
        setupView()
        // Attribute index 1 is the left text, 2 the right text and 0 the selected side; a missing
        // string becomes empty.
        context.obtainStyledAttributes(attr, R.styleable.SegmentationSwitchView).apply {
            leftText = getString(1).orEmpty()
            rightText = getString(2).orEmpty()
            val selectedSideIndex =
                getInt(0, 0)
            // 0, which is also the default, selects Left; any other value selects Right.
            selectedSide = if (selectedSideIndex == 0) Side.Left else Side.Right
            recycle()
        }
        initListeners()
    }

    private fun setupView() {
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        this.orientation = HORIZONTAL
        this.background = ContextCompat.getDrawable(context, R.drawable.rounded_corners_line)
        setPadding(4.dpToPx, 4.dpToPx, 4.dpToPx, 4.dpToPx)
    }

    private fun initListeners() {
        binding.txtRight.setOnClickListener {
            onSideSelected(Side.Right)
        }
        binding.txtLeft.setOnClickListener {
            onSideSelected(Side.Left)
        }
    }

    private fun onSideSelected(side: Side) {
        // A click on the current side is ignored, so the listener only hears real changes. It is
        // called before selectedSide changes, so during the call selectedSide still holds the old
        // side.
        if (selectedSide == side) return
        onSideSelectedListener(side)
        selectedSide = side
    }

    private fun updateSelectedSide(side: Side) {
        if (side == Side.Left) {
            binding.txtLeft.setBackgroundResource(R.drawable.rounded_corners)
            binding.txtLeft.setTextColor(ContextCompat.getColor(context, R.color.grey))
            binding.txtRight.setBackgroundResource(android.R.color.transparent)
            binding.txtRight.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            binding.txtLeft.setBackgroundResource(android.R.color.transparent)
            binding.txtLeft.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.txtRight.setBackgroundResource(R.drawable.rounded_corners)
            binding.txtRight.setTextColor(ContextCompat.getColor(context, R.color.grey))
        }
    }

    private fun removeListeners() {
        binding.txtRight.setOnClickListener(null)
        binding.txtLeft.setOnClickListener(null)
    }

    /**
     * Disabling removes both click handlers, so taps do nothing; enabling reattaches them.
     */
    override fun setEnabled(enabled: Boolean) {
        if (enabled) {
            initListeners()
            updateOpacityForAllViews(EnabledStateAlpha)
        } else {
            removeListeners()
            updateOpacityForAllViews(DisabledStateAlpha)
        }
        super.setEnabled(enabled)
    }

    private fun updateOpacityForAllViews(opacity: Float) {
        binding.txtLeft.alpha = opacity
        binding.txtRight.alpha = opacity
        // Drawable alpha runs from 0 to 255, so 0.4 becomes round(102.0) = 102.
        this.background.alpha = (opacity * 255).roundToInt()
    }

    companion object {
        const val DisabledStateAlpha = 0.4F
    }
}
