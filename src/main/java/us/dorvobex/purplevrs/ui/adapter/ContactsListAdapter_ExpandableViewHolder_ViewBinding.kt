/*
 * Fills the four view fields of an ExpandableViewHolder from its inflated row and wires no clicks
 * here, since that holder sets its own listeners in init. unbind nulls the fields and throws if
 * called a second time.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import butterknife.Unbinder
import butterknife.internal.Utils
import us.dorvobex.purplevrs.R

class `ContactsListAdapter$ExpandableViewHolder_ViewBinding`(
    target: ContactsListAdapter.ExpandableViewHolder,
    source: View
) : Unbinder {

    private var target: ContactsListAdapter.ExpandableViewHolder?

    init {
        this.target = target
        target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView::class.java)
        target.mArrovIv = Utils.findRequiredViewAsType(source, R.id.expand_contact_arrow_iv, "field 'mArrovIv'", ImageView::class.java)
        target.mContactIconIv = Utils.findRequiredViewAsType(source, R.id.contact_icon_iv, "field 'mContactIconIv'", AppCompatImageView::class.java)
        // Must be a LinearLayout or the lookup throws; expand later reads its children as the
        // number rows.
        target.mNumbersContainer = Utils.findRequiredViewAsType(source, R.id.numbersContainer, "field 'mNumbersContainer'", LinearLayout::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.contactNameTv = null
        target.mArrovIv = null
        target.mContactIconIv = null
        target.mNumbersContainer = null
    }
}
