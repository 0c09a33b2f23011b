/*
 * Stores each user, with its settings, numbers, devices and other parts, as one AppDatabase record
 * whose row id is the user id. Reads rebuild entities from the records and stamp each with its row
 * id. Every write goes through write, which enforces the single-active-user rule, and
 * read-modify-write steps hold the db lock. The add methods attach a part to the owner named by
 * the part itself, and saveOrUpdateUsers merges server data with the local-only parts of a user
 * matched by guid.
 */
package us.dorvobex.core.apiImpl

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.database.entity.CallingDeviceEntity
import us.dorvobex.core.database.entity.E911AddressEntity
import us.dorvobex.core.database.entity.IMAddressEntity
import us.dorvobex.core.database.entity.PrisonInfoEntity
import us.dorvobex.core.database.entity.TenDigitNumberEntity
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.database.entity.UserSettingsEntity
import us.dorvobex.core.database.entity.V2VDestinationEntity
import us.dorvobex.core.mapper.TenDigitNumberEntityMapper
import us.dorvobex.core.mapper.UserEntityMapper
import us.dorvobex.core.mapper.UserSettingsEntityMapper
import us.dorvobex.core.network.model.VRSUser

/**
 * Users in AppDatabase, each as one record with its settings and server details. Saving an
 * active user makes every other user inactive, so there is one current user at most.
 */
class UserRepository(private val db: AppDatabase) : IUserRepository {

    /**
     * Takes the first active, undeleted user in query order; none fails the Single with
     * NoSuchElementException.
     */
    override fun getCurrentUser(): Single<UserEntity> = Single.fromCallable {
        all().firstOrNull { it.isActive && !it.isDeleted } ?: throw NoSuchElementException("No current user")
    }

    /**
     * Each change to user records re-reads every user, deleted ones included.
     */
    override fun getUsersList(): Observable<List<UserEntity>> = db.observe(KIND).map { all() }

    override fun getUser(id: Long): Single<UserEntity> = Single.fromCallable { find(id) }

    override fun getStoredUser(username: String): Single<UserEntity> = Single.fromCallable {
        // Matches case-insensitively on either the server username or what was typed at sign-in;
        // the first match wins.
        all().firstOrNull {
            username.equals(it.username, ignoreCase = true) || username.equals(it.userTypedUsername, ignoreCase = true)
        } ?: throw NoSuchElementException("No stored user $username")
    }

    override fun addUser(user: UserEntity): Single<Long> = Single.fromCallable {
        synchronized(db) {
            // The row id is unknown before insert, so the owner column starts as 0 and write then
            // stores the record with its own id as owner.
            val id = db.insert(KIND, 0L, user.username, user)
            user.id = id
            // If the new user is active, this also deactivates every other user.
            write(user)
            id
        }
    }

    override fun saveOrUpdateUsers(user: VRSUser): Single<List<Long>> = Single.fromCallable {
        val entity = UserEntityMapper().map(user)
        // Users are matched only by a non-null guid; otherwise the server user is added as new.
        val stored = all().firstOrNull { it.guid != null && it.guid == entity.guid }
        val id = if (stored != null) {
            // Local-only parts and the active flag survive the server refresh; the server supplies
            // the rest.
            entity.id = stored.id
            entity.callingDevices = stored.callingDevices
            entity.e911Address = stored.e911Address
            entity.prisonInfo = stored.prisonInfo
            entity.v2VDestinations = stored.v2VDestinations
            entity.imAddresses = stored.imAddresses
            entity.userTypedUsername = stored.userTypedUsername
            entity.isActive = stored.isActive
            // Blocking calls run the inner Rx steps on this subscription's thread.
            updateUserInfo(entity).blockingAwait()
            stored.id
        } else {
            addUser(entity).blockingGet()
        }
        // Settings and ten-digit numbers are then replaced from server data; an empty number list
        // changes nothing in that step.
        addUserSettings(UserSettingsEntityMapper(id).map(user)).blockingGet()
        addTenDigitNumbers(TenDigitNumberEntityMapper(id).map(user.tenDigitNumbers ?: listOf())).blockingGet()
        // Always one id, wrapped in a list.
        listOf(id)
    }

    /** Stores an added account as the current one, with what was typed to sign it in; done on the call, callers don't wait. */
    override fun encodeALLAndUpdateUser(user: UserEntity): Completable {
        // Marking active makes write deactivate the other users.
        user.isActive = true
        // Keeps an earlier typed name and falls back to the username only when none is set.
        user.userTypedUsername = user.userTypedUsername ?: user.username
        updateUser(user).blockingAwait()
        return Completable.complete()
    }

    override fun setAvatarID(user: UserEntity, avatarId: Int): Completable {
        // The passed entity changes at call time, but storage only when the Completable is
        // subscribed.
        user.avatarHash = avatarId.toString()
        return updateUser(user)
    }

    /**
     * Keeps all stored parts, except that non-null settings on the passed user replace the stored
     * ones; a missing user throws NoSuchElementException.
     */
    override fun updateUser(user: UserEntity): Completable = Completable.fromAction {
        synchronized(db) {
            val stored = find(user.id)
            write(user.copy().also {
                it.userSettings = user.userSettings ?: stored.userSettings
                it.callingDevices = stored.callingDevices
                it.tenDigitNumbers = stored.tenDigitNumbers
                it.e911Address = stored.e911Address
                it.prisonInfo = stored.prisonInfo
                it.v2VDestinations = stored.v2VDestinations
                it.imAddresses = stored.imAddresses
            })
        }
    }

    /**
     * Runs the updates one after another in list order and stops at the first failure.
     */
    override fun updateUser(users: List<UserEntity>): Completable = Completable.concat(users.map { updateUser(it) })

    override fun updateUserInfo(user: UserEntity): Completable = Completable.fromAction {
        synchronized(db) {
            // Called only to fail on a missing user; then the passed entity, parts included,
            // replaces the stored one.
            find(user.id)
            write(user)
        }
    }

    override fun removeUser(user: UserEntity): Completable = Completable.fromAction {
        // Deletes the record outright rather than setting isDeleted.
        db.delete(KIND, "id = ?", user.id.toString())
    }

    override fun getUserSettings(userId: Long): Single<UserSettingsEntity> = Single.fromCallable {
        // A user with no stored settings fails the Single.
        find(userId).userSettings ?: throw NoSuchElementException("No settings for user $userId")
    }

    override fun updateUserSettings(settings: UserSettingsEntity): Completable =
        Completable.fromAction { change(settings.userId) { it.userSettings = settings } }

    override fun addUserSettings(settings: UserSettingsEntity): Single<Long> =
        add(settings.userId) { it.userSettings = settings }

    override fun addCallingDevices(devices: List<CallingDeviceEntity>): Single<Long> =
        add(devices.firstOrNull()?.userId) { it.callingDevices = devices }

    override fun addTenDigitNumbers(numbers: List<TenDigitNumberEntity>): Single<Long> =
        add(numbers.firstOrNull()?.userId) { it.tenDigitNumbers = numbers }

    override fun addE911Address(address: E911AddressEntity): Single<Long> =
        add(address.userId) { it.e911Address = address }

    override fun addPrisonInfo(prisonInfo: PrisonInfoEntity): Single<Long> =
        add(prisonInfo.userId) { it.prisonInfo = prisonInfo }

    override fun addV2VDestinations(destinations: List<V2VDestinationEntity>): Single<Long> =
        add(destinations.firstOrNull()?.userId) { it.v2VDestinations = destinations }

    override fun addImAddresses(addresses: List<IMAddressEntity>): Single<Long> =
        add(addresses.firstOrNull()?.userId) { it.imAddresses = addresses }

    override fun observeUserTenDigitNumbers(): Flowable<List<TenDigitNumberEntity>> =
        db.observe(KIND).map { all().flatMap { it.tenDigitNumbers } }.toFlowable(BackpressureStrategy.LATEST)

    override fun observeUserTenDigitNumbers(userId: Long): Flowable<List<String>> =
        observeUserTenDigitNumbers().map { numbers -> numbers.filter { it.userId == userId }.mapNotNull { it.number } }

    /** Adds a part to its owner; an empty list has no owner and leaves every user unchanged. */
    private fun add(userId: Long?, set: (UserEntity) -> Unit): Single<Long> = Single.fromCallable {
        if (userId != null) change(userId, set)
        // Returns the owner's id, or 0 when there was none.
        userId ?: 0L
    }

    private fun change(userId: Long, set: (UserEntity) -> Unit) = synchronized(db) {
        // Reads, changes and writes under the db lock; a missing user throws
        // NoSuchElementException.
        write(find(userId).also(set))
    }

    private fun write(user: UserEntity) {
        // With user 1 active and user 2 being saved as active, user 1 is first rewritten as
        // inactive, then user 2 is written.
        if (user.isActive) {
            all().filter { it.id != user.id && it.isActive }.forEach {
                it.isActive = false
                db.update(KIND, it.id, it.id, it.username, it)
            }
        }
        // The owner column is set to the user's own id.
        db.update(KIND, user.id, user.id, user.username, user)
    }

    /**
     * Stamps each entity with its row id, which the id comparisons in this class rely on.
     */
    private fun all(): List<UserEntity> = db.query(KIND, UserEntity::class.java).map { it.value.also { u -> u.id = it.id } }

    private fun find(id: Long): UserEntity =
        db.query(KIND, UserEntity::class.java, "id = ?", id.toString()).firstOrNull()?.value?.also { it.id = id }
            ?: throw NoSuchElementException("No user $id")

    companion object {
        private const val KIND = "user"
    }
}
