/*
 * Lists the contact source labels, only-purple first and with-device second.
 * ContactsListSettingUseCase stores true only for the second label.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.Context
import io.reactivex.Single
import us.dorvobex.purplevrs.R

class GetContactListSourceOptionsListUseCase(val context: Context) {
    fun execute(): Single<List<String>> = Single.fromCallable {
        listOf(
            context.getString(R.string.contact_source_option_only_purple),
            context.getString(R.string.contact_source_option_with_device)
        )
    }
}
