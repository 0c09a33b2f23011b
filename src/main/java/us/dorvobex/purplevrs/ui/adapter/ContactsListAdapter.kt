/*
 * Shows contacts in a RecyclerView using one of three row layouts, chosen once for the whole list
 * by the constructor's viewMode, and filters the rows by a name substring. setData stores the full
 * list in data. The Filter reads data and publishes its result into dataFiltered. Only
 * dataFiltered drives the item count, getItem and binding, so nothing appears until a filter pass
 * has published. Holder click handlers resolve the adapter position and pass the current filtered
 * item to listener or numberClickListener. Expandable rows record their open positions in
 * expandedItems, which is cleared on every publish.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import java.util.Locale
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.model.Number

/**
 * viewMode must be 0, 1 or 2; any other value makes onCreateViewHolder throw for the first row.
 */
class ContactsListAdapter(private val viewMode: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Full unfiltered list, held by reference, so later changes the caller makes to it are seen by
     * the next filter pass.
     */
    private var data: MutableList<ContactItem> = mutableListOf()
    /**
     * Rows actually shown; getItemCount reads null as zero rows, while getItem would throw on
     * null.
     */
    private var dataFiltered: MutableList<ContactItem>? = mutableListOf()
    /**
     * Keyed by adapter position in the filtered list; true marks an expandable row whose numbers
     * are shown.
     */
    private val expandedItems = SparseBooleanArray()

    var listener: OnItemClickListener? = null
    var numberClickListener: OnNumberClickListener? = null

    /**
     * Neither notifies nor refilters; running the filter, for example with an empty query that
     * passes data through unchanged, is what makes the rows appear.
     */
    fun setData(data: MutableList<ContactItem>) {
        this.data = data
    }

    // View types: 0 = default contact, 1 = add to existing contact, 2 = expandable contact
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_item_contact, parent, false)
                DefaultViewHolder(view)
            }

            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_item_add_to_existing_contact, parent, false)
                AddToExistingContactViewHolder(view)
            }

            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_item_expandable_contact, parent, false)
                ExpandableViewHolder(view)
            }
            else -> throw IllegalStateException("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemViewType returns viewMode for every position, so each cast matches the holder
        // that onCreateViewHolder built for the same mode.
        when (getItemViewType(position)) {
            0 -> {
                (holder as DefaultViewHolder).bind(getItem(position))
            }

            1 -> {
                (holder as AddToExistingContactViewHolder).bind(getItem(position))
            }

            2 -> {
                (holder as ExpandableViewHolder).bind(getItem(position))
            }
        }
    }

    override fun getItemCount(): Int = dataFiltered?.size ?: 0

    override fun getItemViewType(position: Int): Int = viewMode

    /**
     * Throws if position is outside the filtered list; holders check for NO_POSITION before
     * calling it.
     */
    fun getItem(position: Int): ContactItem = dataFiltered!![position]

    private fun isContactFavorite(numbers: List<Number?>?): Boolean {
        // A null or empty list gives false; otherwise true if any number is a favorite, and a null
        // element throws from the !! check.
        return !(numbers.isNullOrEmpty()) && numbers.any { num -> num!!.isFavorite }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(searchQuery: CharSequence): FilterResults {
                val filteredResults = FilterResults()
                // Drops leading and trailing characters up to and including space and lowercases
                // with the default locale, so "  AnN " becomes "ann" and matching ignores case.
                val strSearch = searchQuery.toString().trim { it <= ' ' }.lowercase(Locale.getDefault())
                if (strSearch.isEmpty()) {
                    // An empty query publishes the data list itself, so every contact is shown.
                    filteredResults.values = data
                } else {
                    val filteredList: MutableList<ContactItem> = ArrayList()
                    for (item in data) {
                        // Missing names become empty strings. For first "Ann" and last null this
                        // gives "ann ", trimmed below to "ann"; for "Ann Smith" it gives "ann
                        // smith", which the query "n s" matches across the space.
                        val fullName = item.firstName?.lowercase(Locale.getDefault())?.trim { it <= ' ' }.orEmpty() + " " +
                                item.lastName?.lowercase(Locale.getDefault())?.trim { it <= ' ' }.orEmpty()
                        val concatenatedName = fullName.trim { it <= ' ' }
                        if (concatenatedName.contains(strSearch)) {
                            filteredList.add(item)
                        }
                    }
                    filteredResults.values = filteredList
                }
                return filteredResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Positions now point at different contacts, so the expanded state is dropped and
                // every row is rebound.
                dataFiltered = results.values as ArrayList<ContactItem>
                expandedItems.clear()
                notifyDataSetChanged()
            }
        }
    }

    interface OnItemClickListener {
        /**
         * onItemClick comes from row clicks in the default and add-to-existing holders;
         * onItemDetailsClick only from the default holder's details view.
         */
        fun onItemClick(item: ContactItem, position: Int)
        fun onItemDetailsClick(item: ContactItem, position: Int)
    }


    interface OnNumberClickListener {
        /**
         * number is the raw string stored in a row's tag or the contact's only number; position is
         * that of the contact row.
         */
        fun onNumberClick(number: String, position: Int)
    }

    /**
     * Fields are filled by ButterKnife.bind in init, and the two click handlers are attached by
     * its view binding.
     */
    inner class DefaultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.contact_name_tv)
        var contactNameTv: TextView? = null

        @BindView(R.id.onContactDetailsClick)
        var mContactDetails: View? = null

        @BindView(R.id.contact_details_iv)
        var mContactDetailsIv: ImageView? = null

        @BindView(R.id.contact_device_iv)
        var mContactSourceTypeIv: ImageView? = null

        @BindView(R.id.contact_icon_iv)
        var mContactIconIv: AppCompatImageView? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        @OnClick(R.id.list_item_cl)
        fun onItemClick(v: View?) {
            // The position is NO_POSITION while the row is being removed or has no layout yet; the
            // click is then ignored.
            val pos = getAdapterPosition()
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener!!.onItemClick(getItem(pos), pos)
            }
        }

        @OnClick(R.id.onContactDetailsClick)
        fun onItemDetailsClick(v: View?) {
            val pos = getAdapterPosition()
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener!!.onItemDetailsClick(getItem(pos), pos)
            }
        }

        fun bind(item: ContactItem) {
            // The parts are joined with a space and then trimmed, so a missing first or last name
            // leaves no stray space.
            val fullName = "${item.firstName.orEmpty()} ${item.lastName.orEmpty()}".trim { it <= ' ' }
            contactNameTv!!.text = fullName
            mContactSourceTypeIv!!.visibility =
                if (item.contactType == ContactItem.Type.DEVICE) View.VISIBLE else View.GONE
            mContactIconIv!!.setImageResource(
                if (isContactFavorite(item.numbers)) R.drawable.ic_favorite_contact_item else R.drawable.ic_contacts_item_light
            )
        }
    }

    /**
     * Same name and icon as the default row, but with no details or device views and only the row
     * click.
     */
    inner class AddToExistingContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.contact_name_tv)
        var contactNameTv: TextView? = null

        @BindView(R.id.contact_icon_iv)
        var mContactIconIv: AppCompatImageView? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        @OnClick(R.id.list_item_cl)
        fun onItemClick(v: View?) {
            val pos = getAdapterPosition()
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener!!.onItemClick(getItem(pos), pos)
            }
        }

        fun bind(item: ContactItem) {
            val fullName = "${item.firstName.orEmpty()} ${item.lastName.orEmpty()}".trim { it <= ' ' }
            contactNameTv!!.text = fullName
            mContactIconIv!!.setImageResource(
                if (isContactFavorite(item.numbers)) R.drawable.ic_favorite_contact_item else R.drawable.ic_contacts_item_light
            )
        }
    }

    /**
     * Number rows must already exist as TextView children of numbersContainer; expand only fills
     * in and shows the first ones, up to ten.
     */
    inner class ExpandableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.expand_contact_arrow_iv)
        var mArrovIv: ImageView? = null

        @BindView(R.id.contact_icon_iv)
        var mContactIconIv: AppCompatImageView? = null

        @BindView(R.id.contact_name_tv)
        var contactNameTv: TextView? = null

        @BindView(R.id.numbersContainer)
        var mNumbersContainer: LinearLayout? = null

        /**
         * Reads the tag that expand sets, which holds the unformatted number, and reports the
         * contact row's position.
         */
        var onNumberClick = View.OnClickListener { v ->
            val p = adapterPosition
            if (numberClickListener != null && p != RecyclerView.NO_POSITION) {
                numberClickListener!!.onNumberClick(v.tag.toString(), p)
            }
        }

        init {
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener { v ->
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                val item = getItem(pos)
                // A contact with one number calls the number listener directly. A contact with
                // several numbers toggles the list instead. A null or empty numbers list does nothing.
                if (!item.numbers.isNullOrEmpty()) {
                    if (item.numbers!!.size > 1) {
                        if (isExpanded) {
                            collapse()
                        } else {
                            // Recorded before expanding, so isExpanded stays true when this
                            // position is rebound.
                            expandedItems.append(adapterPosition, true)
                            expand(item)
                        }
                    } else {
                        if (numberClickListener != null) {
                            // The only number is passed unformatted; a null number or number
                            // element throws here.
                            numberClickListener!!.onNumberClick(
                                item.numbers!![0]!!.number!!,
                                pos
                            )
                        }
                    }
                }
            }
            // Attached once at creation to every child, so the listeners survive rebinding; each
            // child's tag decides which number is reported.
            for (i in 0 until mNumbersContainer!!.childCount) {
                mNumbersContainer!!.getChildAt(i).setOnClickListener(onNumberClick)
            }
        }

        fun bind(item: ContactItem) {
            val fullName = "${item.firstName.orEmpty()} ${item.lastName.orEmpty()}".trim { it <= ' ' }
            contactNameTv!!.text = fullName
            // The arrow shows only for more than one number; INVISIBLE keeps its layout space.
            mArrovIv!!.visibility =
                if (item.numbers != null && item.numbers!!.size > 1) View.VISIBLE else View.INVISIBLE
            mContactIconIv!!.setImageResource(
                if (isContactFavorite(item.numbers)) R.drawable.ic_favorite_contact_item else R.drawable.ic_contacts_item_light
            )
            // Holders are recycled across positions, so each bind restores the open or closed
            // state stored for the new position.
            if (item.numbers != null && isExpanded) {
                expand(item)
            } else {
                collapse()
            }
        }

        private fun collapse() {
            // Removing the key makes isExpanded false for this position, then every number row is
            // hidden.
            expandedItems.delete(adapterPosition)
            for (i in 0 until mNumbersContainer!!.childCount) {
                val numberView = mNumbersContainer!!.getChildAt(i)
                numberView.visibility = View.GONE
            }
        }

        private fun expand(item: ContactItem) {
            // At most 10 number rows are shown
            val size = if (item.numbers!!.size > 10) 10 else item.numbers!!.size
            // With 3 numbers and 10 children, children 0 to 2 are filled and shown and 3 to 9 are
            // hidden; the container needs at least size TextView children.
            for (i in 0 until size) {
                val numberView = mNumbersContainer!!.getChildAt(i) as TextView
                // Shown text is formatted, while the tag keeps the raw number that onNumberClick
                // passes on.
                numberView.text = NumberUtil.getFormattedPhoneNumber(item.numbers!![i]!!.number)
                numberView.tag = item.numbers!![i]!!.number
                numberView.visibility = View.VISIBLE
            }
            for (i in size until mNumbersContainer!!.childCount) {
                mNumbersContainer!!.getChildAt(i).visibility = View.GONE
            }
        }

        /**
         * Positions never recorded, including NO_POSITION, read as false.
         */
        private val isExpanded: Boolean
            get() = expandedItems[adapterPosition]
    }
}
