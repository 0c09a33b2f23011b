package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.network.INetworkManager

/**
 * Selects the environment by its code ("0000".."0004"). The active account belongs to the old
 * environment, so it is made inactive. The network manager reads the environment on each call.
 */
class SwitchEnvironmentUseCase(
    private val environmentRepository: IEnvironmentRepository,
    private val networkManager: INetworkManager,
    private val userRepository: IUserRepository
) : CompletableUseCase<String>() {

    override fun create(input: String): Completable = Completable.fromAction { environmentRepository.setEnvironmentByCode(input) }
        .andThen(userRepository.currentUser
            .flatMapCompletable { userRepository.updateUser(it.apply { isActive = false }) }
            .onErrorComplete { it is NoSuchElementException })
}
