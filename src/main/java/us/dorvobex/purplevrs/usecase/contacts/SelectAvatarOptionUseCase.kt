/*
 * Maps the chosen option text back to an enum by comparing it with the same string resources that
 * GetPhotoOptionsUseCase shows.
 */
package us.dorvobex.purplevrs.usecase.contacts

import android.content.Context
import io.reactivex.Single
import us.dorvobex.purplevrs.R

/** Which photo choice (as [GetPhotoOptionsUseCase] words them) the user picked; unknown text is Cancel. */
class SelectAvatarOptionUseCase(private val context: Context) {
    fun execute(selectedOption: String): Single<Option> = Single.fromCallable {
        // The strings are read on each call, so they match whatever text is shown now. If two
        // resources had the same text, the first branch would win.
        when (selectedOption) {
            context.getString(R.string.edit_contact_avatar_options_take_photo) -> Option.TakePhoto
            context.getString(R.string.edit_contact_avatar_options_choose_photo) -> Option.ChoosePhoto
            context.getString(R.string.edit_contact_avatar_options_delete_photo) -> Option.DeletePhoto
            else -> Option.Cancel
        }
    }

    enum class Option { TakePhoto, ChoosePhoto, DeletePhoto, Cancel }
}
