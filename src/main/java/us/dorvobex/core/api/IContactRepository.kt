package us.dorvobex.core.api

import io.reactivex.Flowable
import io.reactivex.Single
import us.dorvobex.core.database.entity.BlockedNumberEntity
import us.dorvobex.core.database.entity.Contact

interface IContactRepository {
    /** The user's contacts that have this (unformatted) number. */
    fun searchContactByNumber(userId: Long, number: String): Single<List<Contact>>

    /** Stores a blocked number for its user and gives its id; a number already blocked keeps its id. */
    fun addBlockedNumber(blockedNumber: BlockedNumberEntity): Single<Long>

    /** The user's blocked numbers, now and after every change. */
    fun getBlockedNumbers(userId: Long): Flowable<List<BlockedNumberEntity>>
}
