/*
 * Blocks a number for a user by posting it to the remote block-number API and then, once that
 * succeeds, saving it as a local blocked-number entity. Any failure in the chain, from the network
 * or the repository, becomes an ERROR result carrying the throwable instead of an error signal.
 */
package us.dorvobex.purplevrs.usecase.blockedNumbers

import com.google.gson.Gson

import io.reactivex.Observable

import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.database.entity.BlockedNumberEntity
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.usecase.UseCase

class BlockNumberUseCase(
    private val networkManager: INetworkManager,
    private val contactRepository: IContactRepository,
    private val gson: Gson
) : UseCase<BlockNumberUseCase.Params, BlockNumberUseCase.Result>() {

    data class Params(val number: String, val user: UserEntity)

    data class Result(val status: Status, val error: Throwable? = null) {

        enum class Status {
            SUCCESS,
            ERROR
        }

    }

    override fun create(input: Params): Observable<Result> {
        val params = HashMap<String, String>()
        // The number is unformatted once, and that same string is sent to the API and stored
        // locally, so both records match.
        val unformattedNumber = NumberUtil.unformatNumber(input.number)
        // A null guid is sent as an empty string.
        params["guid"] = input.user.guid ?: ""
        params["PhoneNumber"] = unformattedNumber

        // Only the API's first emission is used; if it completes without one, firstOrError raises
        // an error that also ends as an ERROR result.
        return networkManager.blockNumberApi
            .blockNumber(gson.toJson(params))
            .firstOrError()
            .flatMap { contactRepository.addBlockedNumber(BlockedNumberEntity(0L, input.user.id, unformattedNumber)) }
            .map { successResult(it) }
            .onErrorReturn { err ->
                Result(
                    status = Result.Status.ERROR,
                    error = err
                )
            }
            .toObservable()
    }
}
