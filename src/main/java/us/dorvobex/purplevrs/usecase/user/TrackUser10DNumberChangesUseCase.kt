/*
 * Watches the repository's ten-digit-number stream and emits the users whose numbers changed since
 * the last update. On each update it reads the current users list and takes each user's numbers by
 * local id. It compares them with a per-instance snapshot keyed by serverId. The first time a user
 * is seen, the snapshot is only filled in and the user is not emitted. Signed-out users are
 * removed from the snapshot, and only non-empty result lists reach subscribers.
 */
package us.dorvobex.purplevrs.usecase.user

import androidx.collection.LongSparseArray
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.TenDigitNumberEntity
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.usecase.SimpleUseCase

class TrackUser10DNumberChangesUseCase @Inject constructor(
    private val userRepository: IUserRepository
) : SimpleUseCase<List<UserEntity>>() {

    companion object {
        const val TAG = "TrackUserNumberChanges"
    }

    /**
     * Last seen numbers per user, kept across emissions for the life of this instance. It is keyed
     * by serverId, while numbers are matched by local id.
     */
    private val track10DNumbersState = LongSparseArray<List<TenDigitNumberEntity>>()

    override fun create(): Observable<List<UserEntity>> {
       return userRepository.observeUserTenDigitNumbers()
           .observeOn(Schedulers.io())
            .doOnNext { Logger.i(TAG, "numbers updated: ${it.size}") }
            .flatMapSingle { rawList ->
                userRepository.getUsersList()
                    .firstOrError()
                    .onErrorReturnItem(listOf())
                    .map { Pair(it, rawList) }
            }
            .map { pair ->
                pair.first.mapNotNullTo(mutableListOf()) { user ->
                    if (user.isDeleted || user.guid == null) {
                        Logger.i(TAG, "user is signed out")
                        track10DNumbersState.remove(user.serverId)
                        null
                    } else {
                        val oldNumbers = track10DNumbersState[user.serverId]
                        val numbers = get10DNumbers(user.id, pair.second)
                        when {
                            oldNumbers == null -> {
                                Logger.i(TAG, "initial numbers null")
                                track10DNumbersState.put(user.serverId, numbers)
                                null
                            }
                            // Equal sizes alone do not show equality, so the item-by-item check
                            // below is still needed.
                            oldNumbers.size != numbers.size -> {
                                Logger.i(TAG, "list size is different. Change detected!!!")
                                track10DNumbersState.put(user.serverId, numbers)
                                user
                            }
                            !compareLists(numbers, oldNumbers) -> {
                                Logger.i(TAG, "change detected!!!")
                                track10DNumbersState.put(user.serverId, numbers)
                                user
                            }
                            else -> {
                                Logger.i(TAG, "change not detected for ${user.username}")
                                null
                            }
                        }
                    }
                }.toList()
            }.toObservable()
           .filter { it.isNotEmpty() }
           .doOnNext { Logger.i(TAG, "${it.size} users change detected") }
    }

    /**
     * Keeps the raw items whose userId matches the local id, in their original order, and returns
     * them as a read-only list.
     */
    private fun get10DNumbers(
        localUserId: Long, rawList: List<TenDigitNumberEntity>
    ) = mutableListOf<TenDigitNumberEntity>().also {
        rawList.forEach { item ->
            if (item.userId == localUserId) {
                it.add(item)
            }
        }
        Logger.i("track10DNumberChange", "get10DNumbers: result ${it.size}")
    }.toList()

    /**
     * Returns true when every old item has an item in newList with the same serverId and number,
     * in any order. For example, old [(1,a),(2,b)] against new [(2,b),(1,a)] gives true. New
     * [(1,a),(2,c)] gives false at the second old item. A single new item can match several old
     * items, so old [(1,a),(1,a)] against new [(1,a),(2,b)] also gives true.
     */
    private fun compareLists(
        newList: List<TenDigitNumberEntity>,
        oldList: List<TenDigitNumberEntity>
    ): Boolean {
        Logger.i("track10DNumberChange", "=====compareLists start==========")
        oldList.forEach { oldItem ->
            var hasId = false
            for (newItem in newList) {
                Logger.i("track10DNumberChange", "compareLists new: serverId: ${newItem.serverId} " +
                        "${newItem.number} old: serverId: ${oldItem.serverId} ${oldItem.number}")
                if (newItem.serverId == oldItem.serverId && newItem.number == oldItem.number) {
                    hasId = true
                    break
                }
            }
            if (!hasId) {
                Logger.i("track10DNumberChange", "=====compareLists finish==========")
                return false
            }
        }
        Logger.i("track10DNumberChange", "=====compareLists finish==========")
        return true
    }
}
