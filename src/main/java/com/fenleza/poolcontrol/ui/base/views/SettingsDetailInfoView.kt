/*
 * Vertical title-and-description block whose text comes from XML attributes or from the title and
 * description properties, each setter writing its own text view.
 */
package com.fenleza.poolcontrol.ui.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.ViewSettingsDetailInfoBinding

class SettingsDetailInfoView(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {

    val binding: ViewSettingsDetailInfoBinding =
        ViewSettingsDetailInfoBinding.inflate(LayoutInflater.from(context), this)

    var title: String = ""
        set(value) {
            field = value
            binding.txtInfoTitle.text = field
        }
    var description: String = ""
        set(value) {
            field = value
            binding.txtInfoDescription.text = field
        }

    init {
        setupView()
        // Index 1 supplies the title and 0 the description; these go straight to the text views,
        // bypassing the property setters.
        context.obtainStyledAttributes(attr, R.styleable.SettingsDetailInfoView).apply {
            binding.txtInfoTitle.text = getString(1)
            binding.txtInfoDescription.text =
                getString(0)
            recycle()
        }
    }

    /**
     * Fills the parent's width and wraps its content height.
     */
    private fun setupView() {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
