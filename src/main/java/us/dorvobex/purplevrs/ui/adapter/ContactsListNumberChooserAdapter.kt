/*
 * Lists a contact's phone numbers, each formatted and shown with its type description, and reports
 * the tapped number and its position to an optional lambda. data is a plain property, so assigning
 * it does not notify RecyclerView, and callers need to notify afterwards. Each holder looks up its
 * two text views once and puts one click listener on the whole row.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.Number

class ContactsListNumberChooserAdapter : RecyclerView.Adapter<ContactsListNumberChooserAdapter.ViewHolder>() {

    var data: List<Number> = emptyList()

    public var listener: ((Number, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.view_item_contact_number_chooser, parent, false)
        return ViewHolder(view)
    }

    /**
     * Both text views are overwritten on every bind, so a recycled row keeps nothing from an
     * earlier item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.number.text = NumberUtil.getFormattedPhoneNumber(item.number)
        holder.numberType.text = item.typeDescription
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getItem(position: Int): Number {
        return data[position]
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val number: TextView
        val numberType: TextView

        init {
            ButterKnife.bind(this, itemView)
            number = itemView.findViewById(R.id.contact_number)
            numberType = itemView.findViewById(R.id.contact_number_type)

            // The listener is read at tap time, so one set after the holders exist still gets
            // taps; a tap with no listener or with no current adapter position does nothing.
            itemView.setOnClickListener {
                val adapterPosition = adapterPosition
                listener?.let {
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        it(getItem(adapterPosition), adapterPosition)
                    }
                }
            }
        }

    }

    interface OnItemClickListener {
        fun onItemClick(item: Number, position: Int)
    }
}
