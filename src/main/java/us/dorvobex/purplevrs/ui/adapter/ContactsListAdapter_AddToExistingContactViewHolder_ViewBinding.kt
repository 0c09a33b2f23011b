/*
 * Connects an AddToExistingContactViewHolder to its inflated row. The constructor finds the name
 * and icon views in source, stores them in the holder's fields, and routes clicks on list_item_cl
 * to onItemClick. unbind undoes this, and a second call throws because target is already null.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import us.dorvobex.purplevrs.R

class `ContactsListAdapter$AddToExistingContactViewHolder_ViewBinding`(
    target: ContactsListAdapter.AddToExistingContactViewHolder,
    source: View
) : Unbinder {

    private var target: ContactsListAdapter.AddToExistingContactViewHolder?

    private var view7f0b030b: View? = null

    init {
        this.target = target
        target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView::class.java)
        target.mContactIconIv = Utils.findRequiredViewAsType(source, R.id.contact_icon_iv, "field 'mContactIconIv'", AppCompatImageView::class.java)
        // findRequiredView throws if the layout lacks this id, and the message names the method
        // that needed it.
        val view: View = Utils.findRequiredView(source, R.id.list_item_cl, "method 'onItemClick'")
        view7f0b030b = view
        // DebouncingOnClickListener drops further clicks until the next frame.
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(clickedView: View) {
                target.onItemClick(clickedView)
            }
        })
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.contactNameTv = null
        target.mContactIconIv = null
        // Removes the listener so the clicked view no longer calls into the released holder.
        view7f0b030b!!.setOnClickListener(null)
        view7f0b030b = null
    }
}
