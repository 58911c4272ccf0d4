/*
 * Builds a RecyclerView ListAdapter for lists that mix several row layouts. The subclass supplies
 * the view type, binding inflation, diff rules and row binding. Items go in through submitList on
 * the adapter from getAdapter. The adapter reads each position's view type from getViewType and
 * passes it back into inflateViewBinding, so the two must agree on the numbers. Each holder is a
 * LifecycleOwner that is started on attach and destroyed on detach, so observers added while
 * binding stop getting events once the row leaves the window.
 */
package com.norlarex.core.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseListMultiAdapterBuilder<ItemType : Any>(private val context: Context) {

    /**
     * Created once per builder, so getAdapter returns the same instance on every call.
     */
    private val adapter = Adapter(context)

    fun getAdapter(): Adapter {
        return this.adapter
    }

    abstract fun getViewType(item: ItemType): Int

    abstract fun inflateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding

    abstract fun itemsTheSame(oldItem: ItemType, newItem: ItemType): Boolean

    /**
     * DiffUtil calls this only for pairs that itemsTheSame already matched. The default uses
     * equals, which for a data class compares every constructor property.
     */
    open fun contentsTheSame(oldItem: ItemType, newItem: ItemType): Boolean {
        return oldItem == newItem
    }

    abstract fun Adapter.Holder.onBind(item: ItemType)

    protected fun Adapter.Holder.onViewRecycled(item: ItemType) {
        // EMPTY
    }

    fun getString(@StringRes id: Int): String {
        return context.getString(id)
    }

    fun getDrawable(@DrawableRes id: Int): Drawable? {
        return ContextCompat.getDrawable(context, id)
    }

    fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    /**
     * The diff callback forwards to the builder's comparison methods, so ListAdapter works out
     * list changes with the subclass's own rules.
     */
    inner class Adapter(private val context: Context): ListAdapter<ItemType, Adapter.Holder>(object: DiffUtil.ItemCallback<ItemType>() {
        override fun areItemsTheSame(oldItem: ItemType, newItem: ItemType) =
            this@BaseListMultiAdapterBuilder.itemsTheSame(oldItem, newItem)

        override fun areContentsTheSame(oldItem: ItemType, newItem: ItemType) =
            this@BaseListMultiAdapterBuilder.contentsTheSame(oldItem, newItem)
    }) {

        override fun getItemViewType(position: Int): Int {
            return this@BaseListMultiAdapterBuilder.getViewType(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(this@BaseListMultiAdapterBuilder.inflateViewBinding(parent, viewType))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onViewAttachedToWindow(holder: Holder) {
            super.onViewAttachedToWindow(holder)
            holder.onAttached()
        }

        override fun onViewDetachedFromWindow(holder: Holder) {
            super.onViewDetachedFromWindow(holder)
            holder.onDetached()
        }

        override fun onViewRecycled(holder: Holder) {
            super.onViewRecycled(holder)
            try {
                // Once the item has been removed, adapterPosition can be NO_POSITION (-1), and
                // getItem then throws. The exception is discarded and the recycle hook is skipped
                // for that row.
                holder.onViewRecycled(getItem(holder.adapterPosition))
            } catch (ex: Exception) {
                // EMPTY
            }
        }

        inner class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {

            /**
             * Starts in INITIALIZED. onBind runs before onAttached, so observers added during
             * binding receive ON_CREATE and ON_START together when the row is attached.
             */
            private var lifecycleRegistry = LifecycleRegistry(this)

            override fun getLifecycle(): LifecycleRegistry {
                return lifecycleRegistry
            }

            fun onAttached() {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            }

            fun onDetached() {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                // A destroyed registry cannot be restarted, so the next bind and attach get a
                // fresh one, and observers from earlier binds are left behind.
                lifecycleRegistry = LifecycleRegistry(this)
            }

            fun bind(item: ItemType) {
                this.onBind(item)
            }
        }
    }
}
