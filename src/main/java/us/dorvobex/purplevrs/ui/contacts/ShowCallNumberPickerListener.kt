/*
 * Callback for a number picker. When a number is chosen it dismisses the dialog, then asks the
 * fragment's view model to call that number for the stored contact; position is unused.
 */
package us.dorvobex.purplevrs.ui.contacts

import com.afollestad.materialdialogs.MaterialDialog

import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.model.Number

class ShowCallNumberPickerListener(
    private val dialog: MaterialDialog,
    private val fragment: ContactsFragment,
    private val contact: ContactItem
) : (Number, Int) -> Unit {
    override fun invoke(number: Number, position: Int) {
        dialog.dismiss()
        fragment.viewModel.call(contact, number.number)
    }
}
