package us.dorvobex.purplevrs.ui.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import us.dorvobex.core.util.DateUtil
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.PurpleMailItem

/**
 * Video-mail rows. In action (edit) mode a row tap asks to remove the mail instead of opening it,
 * and the call button is hidden.
 */
class PurpleMailListAdapter : RecyclerView.Adapter<PurpleMailListAdapter.ViewHolder>() {

    private val data: MutableList<PurpleMailItem> = ArrayList()
    private var listener: OnItemClickListener? = null
    private var isActionMode = false

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setData(list: List<PurpleMailItem>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    /** The row showing the mail with this item's id, or -1. */
    fun getItemPosition(item: PurpleMailItem): Int = data.indexOfFirst { it.id == item.id }

    fun startActionMode() {
        isActionMode = true
        notifyDataSetChanged()
    }

    fun stopActionMode() {
        isActionMode = false
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_item_purple_mail, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.name.text = if (item.contactName.isNotBlank()) item.contactName
        else NumberUtil.getFormattedPhoneNumber(item.phoneNumber)
        holder.date.text = if (DateUtils.isToday(item.date)) DateUtil.formatToLocalTime("h:mm a", item.date)
        else DateUtil.formatToLocalTime("MM/dd", item.date)
        holder.unread.visibility = if (item.isRead) View.INVISIBLE else View.VISIBLE
        holder.call.visibility = if (isActionMode) View.GONE else View.VISIBLE
        if (item.thumbnailUrl.isNullOrEmpty()) {
            holder.thumbnail.setImageResource(R.drawable.ic_thumbnail_placeholder)
        } else {
            Picasso.with(holder.itemView.context).load(item.thumbnailUrl)
                .placeholder(R.drawable.ic_thumbnail_placeholder)
                .error(R.drawable.ic_thumbnail_placeholder)
                .into(holder.thumbnail)
        }
    }

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.requireViewById(R.id.purple_mail_name_tv)
        val date: TextView = itemView.requireViewById(R.id.purple_mail_date_tv)
        val unread: ImageView = itemView.requireViewById(R.id.purple_mail_unread_icon_iv)
        val thumbnail: ImageView = itemView.requireViewById(R.id.purple_mail_thumbnail_iv)
        val call: View = itemView.requireViewById(R.id.purple_mail_call_btn)

        init {
            itemView.requireViewById<View>(R.id.list_item_purple_mail).setOnClickListener {
                onClick { item, position ->
                    if (isActionMode) onItemRemove(item, position) else onItemClick(item, position)
                }
            }
            call.setOnClickListener { onClick { item, position -> onItemCallClick(item, position) } }
            itemView.requireViewById<View>(R.id.purple_mail_delete_iv)
                .setOnClickListener { onClick { item, position -> onItemRemove(item, position) } }
        }

        private fun onClick(action: OnItemClickListener.(PurpleMailItem, Int) -> Unit) {
            // NO_POSITION while the row is being removed: the click is dropped.
            val position = adapterPosition
            val l = listener
            if (position != RecyclerView.NO_POSITION && l != null) l.action(data[position], position)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: PurpleMailItem, position: Int)
        fun onItemCallClick(item: PurpleMailItem, position: Int)
        fun onItemRemove(item: PurpleMailItem, position: Int)
    }
}
