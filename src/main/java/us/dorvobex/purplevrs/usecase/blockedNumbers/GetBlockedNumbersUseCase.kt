/*
 * Loads a user's blocked numbers from the contact repository, turns them into display items,
 * resolves each item through toBlockedNumberSingle for that user and gathers the results into one
 * list.
 */
package us.dorvobex.purplevrs.usecase.blockedNumbers

import io.reactivex.Observable

import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.model.BlockedNumberItem

class GetBlockedNumbersUseCase(
    val contactRepository: IContactRepository
) {

    /**
     * flatMapSingle merges the per-item Singles as they finish, so the emitted list need not keep
     * the repository's order; an empty list yields an empty list.
     */
    fun execute(user: UserEntity): Observable<List<BlockedNumberItem>> {
        return contactRepository.getBlockedNumbers(user.id)
            .toObservable()
            .map { blockedNumbers -> blockedNumbers.toBlockedNumberItems() }
            .flatMap { blockedNumbers ->
                Observable.fromIterable(blockedNumbers)
                    .flatMapSingle { it.toBlockedNumberSingle(user) }
                    .toList()
                    .toObservable()
            }
    }

}
