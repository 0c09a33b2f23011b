/*
 * Shows call history entries as rows with a call-type icon, a name or number, a number line and a
 * short date, and reports row taps and info-icon taps to an optional listener. setData swaps the
 * list and lets DiffUtil report the changes, matching rows by serverId and treating a row as
 * unchanged only when all its compared fields match. Holder views are bound by ButterKnife when
 * each holder is built, and clicks look up the item from the holder's current adapter position, so
 * a tap acts on the data as it is at that moment.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import us.dorvobex.core.util.DateUtil
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.CallHistoryItem

class CallHistoryListAdapter : RecyclerView.Adapter<CallHistoryListAdapter.ViewHolder>() {

    /**
     * Replaced only by setData and never changed in place, so the old list stays intact for
     * diffing against the new one.
     */
    private var data: List<CallHistoryItem> = ArrayList()

    /**
     * Optional; taps are ignored while it is null.
     */
    public var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.view_item_call_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Missed calls use one icon in both directions, while connected calls get an incoming or
        // an outgoing icon.
        when (item.callType) {
            CallHistoryItem.CallType.IncomingMissed -> holder.callTypeIv.setImageResource(R.drawable.ic_passed_call)
            CallHistoryItem.CallType.IncomingConnected -> holder.callTypeIv.setImageResource(R.drawable.ic_received_call)
            CallHistoryItem.CallType.OutgoingMissed -> holder.callTypeIv.setImageResource(R.drawable.ic_passed_call)
            CallHistoryItem.CallType.OutgoingConnected -> holder.callTypeIv.setImageResource(R.drawable.ic_outgoing_call)
            else -> {
            }
        }

        val formattedPhoneNumber = NumberUtil.getFormattedPhoneNumber(item.phoneNumber)
        // With no contact name, the formatted number takes the name slot and the separate number
        // line is hidden, so the number appears once; with a name, both lines are shown.
        if (item.contactName.isNotEmpty()) {
            holder.contactNameTv.text = item.contactName
            holder.callNumberTv.visibility = View.VISIBLE
        } else {
            holder.contactNameTv.text = formattedPhoneNumber
            holder.callNumberTv.visibility = View.GONE
        }
        holder.callNumberTv.text = formattedPhoneNumber
        holder.callDateTv.text = getDate(item.callDate)
    }

    /**
     * Entries from today show the time of day (pattern h:mm a, for example 9:05 PM); older entries
     * show a two-digit month and day. Both use local time.
     */
    private fun getDate(time: Long): String {
        return if (DateUtils.isToday(time)) {
            DateUtil.formatToLocalTime("h:mm a", time)
        } else {
            DateUtil.formatToLocalTime("MM/dd", time)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The diff is computed against the current list before data is swapped and dispatched
     * afterwards, so the binds triggered by the updates read newData. Moves are not detected, so a
     * reordered entry is reported as a removal plus an insertion.
     */
    fun setData(newData: List<CallHistoryItem>) {
        val diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(DiffCallback(data, newData), false)
        data = newData
        diffResult.dispatchUpdatesTo(this)
    }

    fun getItem(position: Int): CallHistoryItem {
        return data[position]
    }

    /**
     * Inner, so the click handlers can reach the adapter's listener and getItem.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.ic_call_type_iv)
        lateinit var callTypeIv: ImageView

        @BindView(R.id.contact_name_tv)
        lateinit var contactNameTv: TextView

        @BindView(R.id.call_number_tv)
        lateinit var callNumberTv: TextView

        @BindView(R.id.call_date_tv)
        lateinit var callDateTv: TextView

        /**
         * Has to run before any bind reads the lateinit views; it fills them and attaches both
         * click handlers.
         */
        init {
            ButterKnife.bind(this, itemView)
        }

        /**
         * adapterPosition is NO_POSITION when the holder has no current position, such as after
         * its item was removed; such taps are dropped instead of indexing into data.
         */
        @OnClick(R.id.list_item_cl)
        fun onItemClick(view: View) {
            val adapterPosition = adapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION && listener != null) {
                listener!!.onItemClick(getItem(adapterPosition), adapterPosition)
            }
        }

        @OnClick(R.id.ic_info)
        fun onItemDetailsClick(view: View) {
            val adapterPosition = adapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION && listener != null) {
                listener!!.onItemDetailsClick(getItem(adapterPosition), adapterPosition)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: CallHistoryItem, position: Int)
        fun onItemDetailsClick(item: CallHistoryItem, position: Int)
    }

    /**
     * Two rows are the same entry when their serverId matches. They skip a rebind only when
     * serverId and all the other compared fields match too, so a change to the name, number,
     * duration, date, call type or any of the three flags rebinds the row.
     */
    inner class DiffCallback(
        private val oldList: List<CallHistoryItem>,
        private val newList: List<CallHistoryItem>
    ) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].serverId == newList[newItemPosition].serverId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].serverId == newList[newItemPosition].serverId && oldList[oldItemPosition].contactName == newList[newItemPosition].contactName
                    && oldList[oldItemPosition].phoneNumber == newList[newItemPosition].phoneNumber
                    && oldList[oldItemPosition].duration == newList[newItemPosition].duration && oldList[oldItemPosition].callDate == newList[newItemPosition].callDate
                    && oldList[oldItemPosition].callType == newList[newItemPosition].callType && oldList[oldItemPosition].isPrivate == newList[newItemPosition].isPrivate
                    && oldList[oldItemPosition].isCallerBlocked == newList[newItemPosition].isCallerBlocked && oldList[oldItemPosition].isCallerHardcoded == newList[newItemPosition].isCallerHardcoded
        }
    }
}
