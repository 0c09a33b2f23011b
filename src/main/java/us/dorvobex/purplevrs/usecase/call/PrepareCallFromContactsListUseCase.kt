/*
 * Builds the call the same way PrepareCallByNumberUseCase does, then replaces its caller name with
 * the contact item's own name.
 */
package us.dorvobex.purplevrs.usecase.call

import io.reactivex.Single
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.model.ContactItem

/** A call to one of a contact's numbers, shown under the contact's name. */
class PrepareCallFromContactsListUseCase(
    userRepository: IUserRepository,
    settingsRepository: ISettingsRepository,
    contactRepository: IContactRepository
) {
    /**
     * Created here from the same three repositories, so both use cases read the same user,
     * settings and contacts.
     */
    private val prepareCallByNumber = PrepareCallByNumberUseCase(userRepository, settingsRepository, contactRepository)

    fun execute(params: Params): Single<CallInfo> = prepareCallByNumber.execute(params.number).map { callInfo ->
        callInfo.apply {
            val name = "${params.contact.firstName.orEmpty()} ${params.contact.lastName.orEmpty()}".trim()
            // A contact with no first or last name keeps the name found by the number lookup,
            // which may itself be empty.
            if (name.isNotEmpty()) callerName = name
        }
    }

    data class Params(val contact: ContactItem, val number: String)
}
