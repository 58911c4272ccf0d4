/*
 * Custom row view that inflates a title and value layout into itself; the title comes from XML
 * once and is mirrored to its text view by an observable property, while callers set the value
 * text.
 */
package com.fenleza.poolcontrol.ui.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.ViewTitleValueBinding
import kotlin.properties.Delegates

class TitleValueView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    val binding = ViewTitleValueBinding.inflate(LayoutInflater.from(context), this, true)

    var title by Delegates.observable("") { _, _, newValue -> binding.txtTitle.text = newValue }

    init {
        context
            .obtainStyledAttributes(attrs, R.styleable.TitleValueView)
            .apply {
                // Index 0 is the first attribute of the TitleValueView styleable; when it is not
                // set, the placeholder string is shown.
                title = getString(0) ?: context.getString(R.string.text_placeholder)
                recycle()
            }
    }

    fun setValue(text: String) {
        binding.txtValue.text = text
    }


}
