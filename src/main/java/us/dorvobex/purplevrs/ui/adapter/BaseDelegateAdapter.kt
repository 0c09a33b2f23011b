/*
 * Keeps its own list of items and hands all per-item work to an AdapterDelegatesManager built from
 * the given resolver. Delegates are registered by view type before the list is shown, and each
 * override passes the internal list and the position through, so the manager reads the same list
 * the item count comes from. Mutators differ in how they notify: some report exact insertions or
 * removals, one resets every row, and others leave notification to the caller.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class BaseDelegateAdapter<T : Any>(resolver: ItemResolver) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegatesManager = AdapterDelegatesManager<T>(resolver)
    private val elements: ArrayList<T> = arrayListOf()

    fun <Delegate : AdapterDelegate<out RecyclerView.ViewHolder>> addDelegate(
        type: Int,
        delegate: Delegate
    ) {
        delegatesManager.addDelegate(type, delegate)
    }

    /**
     * Returns the live backing list rather than a copy; changes made through it are not reported
     * to RecyclerView.
     */
    fun getItems(): ArrayList<T> {
        return elements
    }

    /**
     * Replaces the contents without notifying, so the caller has to notify before the next layout
     * pass.
     */
    fun setItems(newItems: ArrayList<T>) {
        elements.clear()
        elements.addAll(newItems)
    }


    fun replaceItems(items: List<T>) {
        elements.clear()
        elements.addAll(items)
        // Resets every row, since no per-item change information is kept.
        notifyDataSetChanged()
    }

    fun replaceItemsWithoutNotify(items: List<T>) {
        elements.clear()
        elements.addAll(items)
    }

    fun appendItem(item: T) {
        elements.add(item)
        notifyItemInserted(elements.size - 1)
    }

    fun appendItems(items: List<T>) {
        elements.addAll(items)
        // The new range starts at the old size: with 3 items and 2 appended, the size becomes 5
        // and rows 3 and 4 are reported; an empty list reports a count of 0.
        notifyItemRangeInserted(elements.size - items.size, items.size)
    }

    fun removeItem(item: T) {
        // indexOf compares with equals, so only the first equal item is removed; an absent item
        // leaves both the list and the view unchanged.
        val index = getItems().indexOf(item)
        if (index >= 0) {
            getItems().removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(elements, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(elements, position, holder)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        delegatesManager.onBindViewHolder(elements, position, holder, payloads)
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun getItemId(position: Int): Long {
        return delegatesManager.getItemId(elements, position)
    }

    fun dispose() {
        delegatesManager.dispose()
    }

}
