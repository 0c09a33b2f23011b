/*
 * Keeps contacts and blocked numbers for each user in the shared AppDatabase under two kinds.
 * Reads copy the row id into each returned object. Writes that check first and then insert or
 * replace run inside synchronized(db). List reads re-query each time db.observe emits for their
 * kind.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import io.reactivex.Completable
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.database.entity.BlockedNumberEntity
import us.dorvobex.core.database.entity.Contact

class ContactRepository(
    private val context: Context,
    private val db: AppDatabase,
    private val settingsRepository: ISettingsRepository
) : IContactRepository {

    /**
     * Compares digits only, by suffix: "(555) 123-4567" becomes 5551234567, which matches a stored
     * "+1 555 123 4567" (15551234567). A query with no digits matches nothing.
     */
    override fun searchContactByNumber(userId: Long, number: String): Single<List<Contact>> = Single.fromCallable {
        db.query(CONTACTS, Contact::class.java, "user_id = ?", userId.toString())
            .map { it.value.also { c -> c.id = it.id } }
            .filter { contact -> number.filter(Char::isDigit).let { n -> n.isNotEmpty() && contact.numbers.any { it.filter(Char::isDigit).endsWith(n) } } }
    }

    override fun addBlockedNumber(blockedNumber: BlockedNumberEntity): Single<Long> = Single.fromCallable {
        synchronized(db) {
            val userId = blockedNumber.userId.toString()
            // Returns the row id of an existing entry for the same user and number instead of
            // inserting a duplicate; a null number is looked up as an empty key.
            db.query(BLOCKED, BlockedNumberEntity::class.java, "user_id = ? AND record_key = ?", userId, blockedNumber.number ?: "")
                .firstOrNull()?.id
                ?: db.insert(BLOCKED, blockedNumber.userId, blockedNumber.number, blockedNumber)
        }
    }

    override fun getBlockedNumbers(userId: Long): Flowable<List<BlockedNumberEntity>> =
        db.observe(BLOCKED)
            .map { db.query(BLOCKED, BlockedNumberEntity::class.java, "user_id = ?", userId.toString()).map { it.value.also { b -> b.id = it.id } } }
            .toFlowable(BackpressureStrategy.LATEST)

    override fun removeBlockedNumber(userId: Long, number: String): Completable = Completable.fromAction {
        db.delete(BLOCKED, "user_id = ? AND record_key = ?", userId.toString(), number)
    }

    /**
     * Clears the user's list and inserts each distinct number once; an empty list leaves the user
     * with no blocked numbers.
     */
    override fun replaceBlockedNumbers(userId: Long, numbers: List<String>): Completable = Completable.fromAction {
        synchronized(db) {
            db.delete(BLOCKED, "user_id = ?", userId.toString())
            numbers.distinct().forEach { db.insert(BLOCKED, userId, it, BlockedNumberEntity(0L, userId, it)) }
        }
    }

    override fun getContacts(userId: Long): Flowable<List<Contact>> =
        db.observe(CONTACTS).map { contacts("user_id = ?", userId.toString()) }.toFlowable(BackpressureStrategy.LATEST)

    override fun getContact(id: Long): Single<Contact> = Single.fromCallable { contacts("id = ?", id.toString()).first() }

    /**
     * Only contacts of the given sourceType take part, so other sources stay untouched. Stored
     * ones whose serverId is missing from the new list are deleted, matching ones are updated
     * under their old row id, and the rest are inserted. For example, stored 1,2 with new 2,3
     * deletes 1, updates 2 and inserts 3.
     */
    override fun replaceContacts(userId: Long, sourceType: String, contacts: List<Contact>): Completable = Completable.fromAction {
        synchronized(db) {
            val stored = contacts("user_id = ?", userId.toString()).filter { it.sourceType == sourceType }.associateBy { it.serverId }
            val keep = contacts.map { it.serverId }.toSet()
            stored.values.filter { it.serverId !in keep }.forEach { db.delete(CONTACTS, "id = ?", it.id.toString()) }
            contacts.forEach { contact ->
                contact.userId = userId
                contact.sourceType = sourceType
                val old = stored[contact.serverId]
                if (old == null) db.insert(CONTACTS, userId, contact.serverId, contact)
                else db.update(CONTACTS, old.id, userId, contact.serverId, contact.also { it.id = old.id })
            }
        }
    }

    /**
     * An id of 0 marks a new contact and yields the inserted row id; otherwise the row is updated
     * and its existing id is returned.
     */
    override fun saveContact(contact: Contact): Single<Long> = Single.fromCallable {
        if (contact.id == 0L) db.insert(CONTACTS, contact.userId, contact.serverId, contact)
        else contact.id.also { db.update(CONTACTS, it, contact.userId, contact.serverId, contact) }
    }

    override fun removeContact(id: Long): Completable = Completable.fromAction { db.delete(CONTACTS, "id = ?", id.toString()) }

    private fun contacts(where: String, vararg args: String) =
        db.query(CONTACTS, Contact::class.java, where, *args).map { it.value.also { c -> c.id = it.id } }

    companion object {
        const val CONTACTS = "contact"
        const val BLOCKED = "blocked_number"
    }
}
