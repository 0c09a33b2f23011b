/*
 * Dispatches RecyclerView adapter calls to delegates chosen by view type. An ItemResolver maps
 * each item to an integer view type, and that same type keys the delegate that creates, binds,
 * identifies and disposes rows for it, so a holder made by one delegate is bound only by that
 * delegate. A resolver result of -1 marks an unsupported item; it and any type with no registered
 * delegate make the lookups throw instead of skipping the row.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.util.valueIterator
import androidx.recyclerview.widget.RecyclerView

class AdapterDelegatesManager<T>(itemResolver: ItemResolver) {

    /**
     * Keyed by view type; adding a delegate under a type that is already taken replaces the
     * earlier one, as SparseArray.put does.
     */
    private val delegates = SparseArray<AdapterDelegate<RecyclerView.ViewHolder>>()

    var itemResolver: ItemResolver = itemResolver
        internal set

    /**
     * The cast drops the holder's concrete type so all delegates fit one map; it is not checked at
     * runtime, and it holds because a delegate only binds holders that its own onCreateViewHolder
     * made for the same type.
     */
    fun addDelegate(type: Int, delegate: AdapterDelegate<out RecyclerView.ViewHolder>) {
        delegates.put(type, delegate as AdapterDelegate<RecyclerView.ViewHolder>)
    }

    /**
     * A -1 from the resolver becomes an exception naming the item's class, so an unsupported item
     * fails as soon as RecyclerView asks for its type.
     */
    fun getItemViewType(items: List<T>, position: Int): Int {
        val viewType = itemResolver.getViewType(items[position])
        if (viewType == -1) {
            throw RuntimeException("Current item - ${items[position]!!::class.java} not supported in provided ItemResolver")
        } else {
            return viewType
        }
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = delegates.get(viewType)
            ?: throw RuntimeException("AdapterDelegate for this viewType '$viewType' not registered yet.")
        return delegate.onCreateViewHolder(parent)
    }

    /**
     * Resolves the type again from the item instead of from the holder, then throws if the
     * resolver rejects the item or no delegate is registered for that type.
     */
    fun onBindViewHolder(items: List<T>, position: Int, viewHolder: RecyclerView.ViewHolder) {
        val viewType = itemResolver.getViewType(items[position])
        if (viewType == -1) {
            throw RuntimeException("Delegate for this item not registered yet.")
        } else {
            val delegate = delegates.get(viewType)
            delegate?.onBindViewHolder(items, position, viewHolder)
                ?: throw RuntimeException("Delegate for this item not registered yet.")
        }
    }

    /**
     * With payloads the delegate may apply a partial update; an empty payload list means
     * RecyclerView wants a full rebind, so it falls through to the three-argument overload.
     */
    fun onBindViewHolder(
        items: List<T>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        if (payloads.isNotEmpty()) {
            val viewType = itemResolver.getViewType(items[position])
            if (viewType == -1) {
                throw RuntimeException("Delegate for this item not registered yet.")
            } else {
                val delegate = delegates.get(viewType)
                delegate?.onBindViewHolder(items, position, viewHolder, payloads)
                    ?: throw RuntimeException("Delegate for this item not registered yet.")
            }
        } else {
            onBindViewHolder(items, position, viewHolder)
        }
    }

    /**
     * Forwards dispose to each registered delegate.
     */
    fun dispose() {
        delegates.valueIterator().forEach {
            it.dispose()
        }
    }

    /**
     * Goes through getItemViewType, so an unsupported item throws there before any delegate is
     * looked up.
     */
    fun getItemId(items: ArrayList<T>, position: Int): Long {
        val viewType = getItemViewType(items, position)
        return delegates.get(viewType)?.getItemId(items, position) ?: throw RuntimeException(
            "AdapterDelegate for this viewType '$viewType' not registered yet."
        )
    }
}
