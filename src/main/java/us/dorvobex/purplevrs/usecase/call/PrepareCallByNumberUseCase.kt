/*
 * Reads the current user, then fetches the saved special instructions and the contacts that match
 * the unformatted number, and zips them into an outgoing CallInfo.
 */
package us.dorvobex.purplevrs.usecase.call

import io.reactivex.Single
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.model.CallOptions

/**
 * An outgoing call from the current user to the number, with the user's saved call options and
 * the name of the user's contact that has this number.
 */
class PrepareCallByNumberUseCase(
    private val userRepository: IUserRepository,
    private val settingsRepository: ISettingsRepository,
    private val contactRepository: IContactRepository
) {
    fun execute(number: String): Single<CallInfo> = userRepository.currentUser.flatMap { user ->
        val settings = user.userSettings
        // Both sources fall back on error, to empty instructions and to no contacts, so a failure
        // of either still yields a CallInfo; only reading the current user can fail the result.
        Single.zip(
            settingsRepository.specialInstructions.onErrorReturnItem(""),
            contactRepository.searchContactByNumber(user.id, NumberUtil.unformatNumber(number)).onErrorReturnItem(emptyList())
        ) { instructions, contacts ->
            CallInfo(-1, CallDirection.Outgoing, NumberUtil.unformatNumber(number)).apply {
                destinationUserId = user.id
                // The first match names the caller, and a missing name part counts as empty. For
                // example, first name Ann with a null last name gives "Ann"; no match gives an
                // empty name.
                callerName = contacts.firstOrNull()?.let { "${it.firstName.orEmpty()} ${it.lastName.orEmpty()}".trim() }.orEmpty()
                // Without user settings the call uses English, an empty VCO number and extension,
                // coin preference 0 and no VRS announcement.
                callOptions = CallOptions(
                    settings?.viLanguage ?: "English", settings?.vcoNumber ?: "", settings?.vcoExt ?: "",
                    settings?.callingCoinPreference ?: 0, instructions, settings?.announceVRS ?: false
                )
            }
        }
    }
}
