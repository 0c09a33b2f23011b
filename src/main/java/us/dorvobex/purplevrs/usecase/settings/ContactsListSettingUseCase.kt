/*
 * Converts the repository's device-contacts flag to an option label and back: true is the
 * with-device label, false the only-purple label.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R

/** Whether the contact list also shows the device's contacts, as the option label. */
class ContactsListSettingUseCase(
    val context: Context,
    val settingsRepository: ISettingsRepository
) {
    val value: Single<String> get() = settingsRepository.isDeviceContactsShown().map {
        context.getString(if (it) R.string.contact_source_option_with_device else R.string.contact_source_option_only_purple)
    }

    /**
     * Any label other than the with-device one, including an unknown string, stores false.
     */
    fun setValue(option: String): Completable =
        settingsRepository.setDeviceContactsShown(option == context.getString(R.string.contact_source_option_with_device))
}
