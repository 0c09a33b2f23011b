/*
 * Emits the isEncryptedProxy flag of the current user obtained from the user repository.
 */
package us.dorvobex.purplevrs.usecase.about

import io.reactivex.Single

import us.dorvobex.core.api.IUserRepository

class GetAccountEncryptionState(
    val userRepository: IUserRepository
) {

    fun execute(): Single<Boolean> = userRepository
        .getCurrentUser()
        .map { it.isEncryptedProxy() }

}
