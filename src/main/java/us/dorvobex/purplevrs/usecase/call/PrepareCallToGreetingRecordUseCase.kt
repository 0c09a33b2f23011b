package us.dorvobex.purplevrs.usecase.call

import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.models.CallDirection
import us.dorvobex.purplevrs.model.CallInfo

/** A call from the current user to their own primary number, where the video mail greeting is recorded. */
class PrepareCallToGreetingRecordUseCase(private val userRepository: IUserRepository) {
    fun execute(): Single<CallInfo> = userRepository.currentUser.map { user ->
        val own = (user.tenDigitNumbers.firstOrNull { it.isPrimary } ?: user.tenDigitNumbers.first()).number
        CallInfo(-1, CallDirection.Outgoing, own).apply { destinationUserId = user.id }
    }
}
