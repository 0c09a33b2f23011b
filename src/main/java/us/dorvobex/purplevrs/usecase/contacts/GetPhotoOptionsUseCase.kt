package us.dorvobex.purplevrs.usecase.contacts

import android.content.Context
import io.reactivex.Single
import us.dorvobex.purplevrs.R

/** The photo choices for a contact: take, choose, delete (only when it has a photo), cancel. */
class GetPhotoOptionsUseCase(private val context: Context) {
    fun execute(hasPhoto: Boolean): Single<List<String>> = Single.fromCallable {
        listOfNotNull(
            context.getString(R.string.edit_contact_avatar_options_take_photo),
            context.getString(R.string.edit_contact_avatar_options_choose_photo),
            if (hasPhoto) context.getString(R.string.edit_contact_avatar_options_delete_photo) else null,
            context.getString(R.string.edit_contact_avatar_options_cancel)
        )
    }
}
