/*
 * Lets a subclass describe a one-type list by supplying view inflation, identity and content
 * comparisons, and a bind extension. The inner Adapter feeds those comparisons into the DiffUtil
 * callback of a ListAdapter. It wraps each inflated binding in a Holder and, for every position,
 * calls onBind with the item at that position in the current list.
 */
package com.norlarex.core.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Single view type sibling of BaseListMultiAdapterBuilder: subclasses inflate one binding type,
 * and one adapter is created per builder.
 */
abstract class BaseListAdapterBuilder<ItemType : Any, B : ViewBinding>(context: Context) {

    /**
     * Created while the builder is constructed. The abstract members are first called only when
     * the adapter diffs a list or makes views, and by then the subclass is fully built.
     */
    val adapter = Adapter()

    abstract fun inflateViewBinding(parent: ViewGroup, viewType: Int): B

    abstract fun itemsTheSame(oldItem: ItemType, newItem: ItemType): Boolean

    /**
     * By default, contents match when the items are equal under equals; override it for items that
     * lack value equality.
     */
    open fun contentsTheSame(oldItem: ItemType, newItem: ItemType): Boolean {
        return oldItem == newItem
    }

    /**
     * Declared as an extension on Holder so that implementations can reach binding directly.
     */
    abstract fun Adapter.Holder.onBind(item: ItemType)

    inner class Adapter : ListAdapter<ItemType, Adapter.Holder>(object : DiffUtil.ItemCallback<ItemType>() {
        override fun areItemsTheSame(oldItem: ItemType, newItem: ItemType) =
            this@BaseListAdapterBuilder.itemsTheSame(oldItem, newItem)

        override fun areContentsTheSame(oldItem: ItemType, newItem: ItemType) =
            this@BaseListAdapterBuilder.contentsTheSame(oldItem, newItem)
    }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(this@BaseListAdapterBuilder.inflateViewBinding(parent, viewType))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // getItem reads from the list last submitted through the ListAdapter.
            holder.onBind(getItem(position))
        }

        inner class Holder(val binding: B) : RecyclerView.ViewHolder(binding.root)
    }
}
