package us.dorvobex.core.apiImpl

import android.content.Context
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

    override fun searchContactByNumber(userId: Long, number: String): Single<List<Contact>> = Single.fromCallable {
        db.query(CONTACTS, Contact::class.java, "user_id = ?", userId.toString())
            .map { it.value.also { c -> c.id = it.id } }
            .filter { contact -> number.isNotEmpty() && contact.numbers.any { it.filter(Char::isDigit).endsWith(number) } }
    }

    override fun addBlockedNumber(blockedNumber: BlockedNumberEntity): Single<Long> = Single.fromCallable {
        synchronized(db) {
            val userId = blockedNumber.userId.toString()
            db.query(BLOCKED, BlockedNumberEntity::class.java, "user_id = ? AND record_key = ?", userId, blockedNumber.number ?: "")
                .firstOrNull()?.id
                ?: db.insert(BLOCKED, blockedNumber.userId, blockedNumber.number, blockedNumber)
        }
    }

    override fun getBlockedNumbers(userId: Long): Flowable<List<BlockedNumberEntity>> =
        db.observe(BLOCKED)
            .map { db.query(BLOCKED, BlockedNumberEntity::class.java, "user_id = ?", userId.toString()).map { it.value.also { b -> b.id = it.id } } }
            .toFlowable(BackpressureStrategy.LATEST)

    companion object {
        const val CONTACTS = "contact"
        const val BLOCKED = "blocked_number"
    }
}
