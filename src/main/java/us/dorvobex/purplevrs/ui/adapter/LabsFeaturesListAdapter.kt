/*
 * Shows a list of strings, one row each, with the inflated TextView serving as the holder's whole
 * view. setData stores the given list itself, so later changes to that list appear on the next
 * bind.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import us.dorvobex.purplevrs.R

/** One text row per labs feature; the caller notifies after setData. */
class LabsFeaturesListAdapter : RecyclerView.Adapter<LabsFeaturesListAdapter.ViewHolder>() {

    private var data: List<String> = ArrayList()

    fun setData(list: List<String>) {
        data = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_item_labs_feature, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = data[position]
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
