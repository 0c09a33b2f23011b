/*
 * Connects a DefaultViewHolder to its inflated row. The constructor fills the holder's five view
 * fields from source and wires two click targets: the details view goes to onItemDetailsClick and
 * list_item_cl goes to onItemClick. Both go through DebouncingOnClickListener. unbind nulls every
 * field, detaches both listeners and throws if called twice.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import us.dorvobex.purplevrs.R

class `ContactsListAdapter$DefaultViewHolder_ViewBinding`(
    target: ContactsListAdapter.DefaultViewHolder,
    source: View
) : Unbinder {

    private var target: ContactsListAdapter.DefaultViewHolder?

    private var view7f0b03af: View? = null

    private var view7f0b030b: View? = null

    init {
        this.target = target
        target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView::class.java)
        // One view serves as both the mContactDetails field and the details click target, so it is
        // stored in the holder and kept here for unbind.
        val view: View = Utils.findRequiredView(source, R.id.onContactDetailsClick, "field 'mContactDetails' and method 'onItemDetailsClick'")
        target.mContactDetails = view
        view7f0b03af = view
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(clickedView: View) {
                target.onItemDetailsClick(clickedView)
            }
        })
        target.mContactDetailsIv = Utils.findRequiredViewAsType(source, R.id.contact_details_iv, "field 'mContactDetailsIv'", ImageView::class.java)
        target.mContactSourceTypeIv = Utils.findRequiredViewAsType(source, R.id.contact_device_iv, "field 'mContactSourceTypeIv'", ImageView::class.java)
        target.mContactIconIv = Utils.findRequiredViewAsType(source, R.id.contact_icon_iv, "field 'mContactIconIv'", AppCompatImageView::class.java)
        // Row click target; it is not stored in the holder, only kept so unbind can remove its
        // listener.
        val view1: View = Utils.findRequiredView(source, R.id.list_item_cl, "method 'onItemClick'")
        view7f0b030b = view1
        view1.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(clickedView: View) {
                target.onItemClick(clickedView)
            }
        })
    }

    override fun unbind() {
        // target is cleared first, so any later unbind call fails here before touching the views.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.contactNameTv = null
        target.mContactDetails = null
        target.mContactDetailsIv = null
        target.mContactSourceTypeIv = null
        target.mContactIconIv = null
        view7f0b03af!!.setOnClickListener(null)
        view7f0b03af = null
        view7f0b030b!!.setOnClickListener(null)
        view7f0b030b = null
    }
}
