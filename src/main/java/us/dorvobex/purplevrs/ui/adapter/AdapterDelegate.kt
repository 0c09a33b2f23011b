/*
 * Each delegate creates its own holders and binds from the full item list at a position. The
 * payload overload falls back to a full bind, and getItemId defaults to RecyclerView.NO_ID.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Creates and binds the rows of one view type for AdapterDelegatesManager. */
abstract class AdapterDelegate<VH : RecyclerView.ViewHolder> {

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(items: List<*>, position: Int, holder: VH)

    open fun onBindViewHolder(items: List<*>, position: Int, holder: VH, payloads: List<Any>) {
        onBindViewHolder(items, position, holder)
    }

    open fun getItemId(items: List<*>, position: Int): Long = RecyclerView.NO_ID

    open fun dispose() {
    }
}
