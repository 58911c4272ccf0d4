/*
 * Shows a banner that holds either an error text or up to two labelled values, switching
 * visibility between the error view and the values group. setError and setVariables each toggle
 * the same two views, so whichever ran last decides what is visible. Vertical padding comes from a
 * dimension resource once the view is attached.
 */
package com.fenleza.poolcontrol.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.ViewAsinAquaBannerBinding
import com.fenleza.poolcontrol.datalayer.data.remote.model.AsinAquaOverview
import com.norlarex.core.extensions.getDimen

class AsinAquaView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with this as the parent puts the banner's views straight into this layout.
     */
    val binding = ViewAsinAquaBannerBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.color.background_blur)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateLayoutParams {
            setPadding(0, getDimen(R.dimen.asin_aqua_view_padding), 0, getDimen(R.dimen.asin_aqua_view_padding))
        }
    }

    fun setError(errorMessage: String?) {
        binding.asinAquaValues.visibility = View.GONE
        binding.txtError.apply {
            visibility = View.VISIBLE
            text = errorMessage
        }
    }

    /**
     * An empty list changes nothing. A single entry leaves the second label and value as they
     * were. An empty unit still leaves a trailing space: name "pH" gives "pH ".
     */
    fun setVariables(variables: List<AsinAquaOverview.Variable>) {
        if (variables.isNotEmpty()) {
            binding.asinAquaValues.visibility = View.VISIBLE
            binding.txtError.visibility = View.GONE
            binding.txtFirstLabel.text = "${variables[0].name} ${variables[0].unit}"
            binding.txtFirstValue.text = variables[0].value
            if (variables.size > 1) {
                binding.txtSecondLabel.text = "${variables[1].name} ${variables[1].unit}"
                binding.txtSecondValue.text = variables[1].value
            }
        }
    }
}
