/*
 * Combines the stored user list with the SIP registration states into account items. A new list is
 * emitted whenever either source emits, once both have emitted at least once.
 */
package us.dorvobex.purplevrs.usecase.user

import io.reactivex.Observable
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.purplevrs.model.AccountItem
import us.dorvobex.purplevrs.usecase.SimpleUseCase

/** The accounts on this device (not the signed-out ones), each with the SIP state of its first number. */
class ObserveAccountsUseCase(
    private val userRepository: IUserRepository,
    private val sipRegistrationManager: ISIPRegistrationManager
) : SimpleUseCase<List<AccountItem>>() {

    override fun create(): Observable<List<AccountItem>> = Observable.combineLatest(
        userRepository.usersList,
        sipRegistrationManager.sipRegistrationStates.toObservable()
    ) { users, states ->
        users.filter { !it.isDeleted }.map { user ->
            AccountItem(user).apply {
                val number = user.tenDigitNumbers.firstOrNull()?.number
                // A user with no ten-digit numbers, or whose first number matches no state's
                // username, gets RegistrationRemoved. The null check keeps a missing number from
                // matching any state.
                status = states.firstOrNull { number != null && it.username == number }?.event ?: RegistrationEvent.RegistrationRemoved
            }
        }
    }
}
