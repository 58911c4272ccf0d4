/*
 * Settings row with a title, a subtitle and a tappable action label, filled from XML attributes or
 * from the public title and subtitle properties. Taps on the action label are forwarded to
 * whatever callback is set at the moment of the tap.
 */
package com.fenleza.poolcontrol.ui.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.SettingsRowTextviewBinding
import com.norlarex.core.extensions.setOnOneClickListener

class SettingsRowTextView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = SettingsRowTextviewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var onActionClickListener: (() -> Unit)? = null

    var title: String = ""
        set(value) {
            field = value
            binding.txtTitle.text = field
        }

    var subtitle: String = ""
        set(value) {
            field = value
            binding.txtSubtitle.text = field
        }

    /**
     * Private, so the action text can only come from the XML attribute.
     */
    private var action: String = ""
        set(value) {
            field = value
            binding.txtAction.text = field
        }

    init {
        initView()
        // Index 2 is the title, 0 the action and 1 the subtitle; missing strings become empty.
        context.obtainStyledAttributes(attrs, R.styleable.SettingsRowTextView).apply {
            title = getString(2).orEmpty()
            action = getString(0).orEmpty()
            subtitle = getString(1).orEmpty()
            recycle()
        }
    }

    /**
     * Passing null leaves taps on the action label without effect.
     */
    fun setOnActionClickListener(onClick: (() -> Unit)?) {
        onActionClickListener = onClick
    }

    private fun initView() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.txtAction.setOnOneClickListener {
            onActionClickListener?.invoke()
        }
    }
}
