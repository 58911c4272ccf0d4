/*
 * Shows how to subclass the two adapter builders. One builder has a single binding type for every
 * row, and the other maps ExampleDTO subclasses to two layouts. Both inner classes call
 * requireContext in their constructors, so they can only be created while the fragment is attached
 * to a context.
 */
package com.norlarex.core.example

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.norlarex.core.adapters.BaseListAdapterBuilder
import com.norlarex.core.adapters.BaseListMultiAdapterBuilder
import com.norlarex.core.databinding.ItemExampleBinding
import com.norlarex.core.databinding.ItemExampleTwoBinding

class ExampleFragment : Fragment() {

    inner class ListAdapterBuilder : BaseListAdapterBuilder<ExampleDTO, ItemExampleBinding>(requireContext()) {

        override fun inflateViewBinding(parent: ViewGroup, viewType: Int): ItemExampleBinding {
            // attachToParent is false because RecyclerView adds the row view to the parent itself.
            return ItemExampleBinding.inflate(layoutInflater, parent, false)
        }

        override fun Adapter.Holder.onBind(item: ExampleDTO) {
            binding.txtPosition.text = item.id
        }

        override fun itemsTheSame(oldItem: ExampleDTO, newItem: ExampleDTO): Boolean {
            return oldItem.id == newItem.id
        }
    }

    inner class MultiListAdapterBuilder : BaseListMultiAdapterBuilder<ExampleDTO>(requireContext()) {

        /**
         * Example2DTO rows get type 1 and every other item gets type 0. These are the numbers
         * inflateViewBinding checks.
         */
        override fun getViewType(item: ExampleDTO): Int {
            return when (item) {
                is Example2DTO -> 1
                else -> 0
            }
        }

        override fun inflateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return if (viewType == 1) {
                ItemExampleTwoBinding.inflate(layoutInflater, parent, false)
            } else {
                ItemExampleBinding.inflate(layoutInflater, parent, false)
            }
        }

        override fun Adapter.Holder.onBind(item: ExampleDTO) {
            // The binding's class picks the branch, because inflateViewBinding chose the layout
            // from the same view type.
            when (binding) {
                is ItemExampleBinding -> {
                }
                is ItemExampleTwoBinding -> {
                }
            }
        }

        /**
         * Rows are matched by id alone. Content changes are left to the default contentsTheSame,
         * which uses equals.
         */
        override fun itemsTheSame(oldItem: ExampleDTO, newItem: ExampleDTO): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
