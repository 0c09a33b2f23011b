package us.dorvobex.core.api

import io.reactivex.Completable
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

    /** Removes a blocked number of the user. */
    fun removeBlockedNumber(userId: Long, number: String): Completable

    /** Makes the user's blocked numbers exactly these. */
    fun replaceBlockedNumbers(userId: Long, numbers: List<String>): Completable

    /** The user's contacts, now and after every change. */
    fun getContacts(userId: Long): Flowable<List<Contact>>

    fun getContact(id: Long): Single<Contact>

    /** Makes the user's contacts from [sourceType] exactly these; one already stored (same serverId) keeps its id. */
    fun replaceContacts(userId: Long, sourceType: String, contacts: List<Contact>): Completable

    /** Stores a new contact (id 0) or updates it; gives its id. */
    fun saveContact(contact: Contact): Single<Long>

    fun removeContact(id: Long): Completable
}
