/*
 * Tracks SIP registrations in a fixed table of engine slots, one per number or device, and
 * publishes the table and each registration event. A slot is reserved and marked in progress
 * before the engine register call, then updated from engine registration events; a
 * RegistrationRemoved event frees it. Device registration waits for the first Ok or Failed event
 * on its slot, with a 30-second timeout. Slot and device-index state is guarded by this object's
 * lock, and engine calls are made outside it.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Optional
import java.util.concurrent.TimeUnit
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.models.sip.RegistrationResult
import us.dorvobex.core.models.sip.SDKRegistrationEvent
import us.dorvobex.core.models.sip.SIPRegistrationState
import us.dorvobex.core.util.Logger
import us.dorvobex.sdk.api.API
import us.dorvobex.sdk.api.APICategory
import us.dorvobex.sdk.api.APIException
import us.dorvobex.sdk.api.APIProperty
import us.dorvobex.sdk.api.SDKResult
import us.dorvobex.sdk.receiver.event.SDKRegistrationEvent as EngineRegistrationEvent

class SIPRegistrationManager(
    private val context: Context,
    private val generalConfig: GeneralConfig,
    private val sdkManager: ISDKManager,
    private val userRepository: IUserRepository
) : ISIPRegistrationManager {
    companion object {
        const val TAG = "SIPRegistrationManager"
        private const val REGISTRATION_TIMEOUT_SECONDS = 30L
    }

    /**
     * Taken from getSDK at construction, so this holds the same instance whether or not the engine
     * has started yet.
     */
    private val api: API = sdkManager.sdk
    /**
     * Array index equals the engine registration index; null means free.
     */
    private val slots = arrayOfNulls<SIPRegistrationState>(API.MAX_REGISTRATIONS)
    /**
     * -1 means no device registration.
     */
    private var deviceIndex = -1
    private val states = BehaviorSubject.createDefault(emptyArray<SIPRegistrationState>())
    /**
     * Not replayed, so a waiter must subscribe before the engine can report.
     */
    private val events = PublishSubject.create<SDKRegistrationEvent>()

    init {
        api.addListener { event -> if (event is EngineRegistrationEvent) onRegistrationEvent(event) }
    }

    override fun getSIPRegistrationStates(): Flowable<Array<SIPRegistrationState>> =
        states.toFlowable(BackpressureStrategy.LATEST)

    override fun getSIPRegistrationEvents(): Flowable<SDKRegistrationEvent> =
        events.toFlowable(BackpressureStrategy.BUFFER)

    override fun performRegistration(
        number: String, displayName: String, domain: String, username: String,
        password: String, isEncryptedProxy: Boolean, encryptedProxy: String
    ) {
        // Reuses the number's slot if it already has one; throws SIPException when every slot is
        // taken.
        val index = reserveSlot(number)
        Logger.i(TAG, "register $number@$domain in slot $index, TLS: $isEncryptedProxy")
        engine {
            // Without TLS the domain itself serves as the proxy.
            api.register(index, number, displayName, domain, username, password,
                if (isEncryptedProxy) encryptedProxy else domain, isEncryptedProxy)
        }
    }

    override fun performDeviceSipRegistrationAsync(deviceId: String, server: String): Single<Int> =
        Single.create<Int> { emitter ->
            val index = reserveSlot(deviceId)
            synchronized(this) { deviceIndex = index }
            // Subscribing before register ensures the result event can't be missed.
            emitter.setDisposable(events
                .filter { it.index == index && (it.event == RegistrationEvent.RegistrationOk || it.event == RegistrationEvent.RegistrationFailed) }
                .firstOrError()
                .subscribe({
                    // Failed maps to a SIPException carrying the result code.
                    if (it.event == RegistrationEvent.RegistrationOk) emitter.onSuccess(index)
                    else emitter.tryOnError(ISDKManager.SIPException("device registration failed: ${it.result.code}"))
                }, { emitter.tryOnError(it) }))
            try {
                // Device registrations carry no display name or credentials and never use TLS; the
                // server is both domain and proxy.
                api.register(index, deviceId, "", server, "", "", server, false)
            } catch (e: APIException) {
                // Engine errors fail the Single at once instead of waiting for an event.
                emitter.tryOnError(ISDKManager.SIPException(e.message ?: ""))
            }
        }.timeout(REGISTRATION_TIMEOUT_SECONDS, TimeUnit.SECONDS)

    override fun performDeviceSipUnregistrationAsync(): Completable = Completable.fromAction {
        // Reads and clears the index in one locked step, so concurrent calls unregister at most
        // once.
        val index = synchronized(this) { deviceIndex.also { deviceIndex = -1 } }
        if (index >= 0) unregister(index)
    }

    @Synchronized
    override fun getDeviceRegistrationIndex(): Int = deviceIndex

    override fun performUnregistering(number: String) {
        // An unknown number is a no-op.
        val index = synchronized(this) { slots.indexOfFirst { it?.username == number } }
        if (index >= 0) unregister(index)
    }

    override fun logout(user: Optional<UserEntity>): Completable = Completable.fromAction {
        // An empty Optional, or a user with no numbers, unregisters nothing.
        user.ifPresent { it.tenDigitNumbers.mapNotNull { n -> n.number }.forEach(::performUnregistering) }
    }

    override fun removeAccount(): Completable = Completable.fromAction {
        // Indices are collected under the lock, then unregistered without it.
        val used = synchronized(this) { slots.indices.filter { slots[it] != null } }
        used.forEach(::unregister)
    }

    override fun setSipRegistrationTimeout(index: Int, seconds: Int) {
        // Slot categories are consecutive from SIP_REG_1, so index 2 maps to the category two
        // above it; an index with no category throws SIPException.
        val category = APICategory.find(APICategory.SIP_REG_1.category() + index)
            ?: throw ISDKManager.SIPException("no registration slot $index")
        api.setProperty(category, APIProperty.REGISTRATION_TIMEOUT, seconds)
    }

    /** The slot already holding username, else a free one (marked in progress). */
    @Synchronized
    private fun reserveSlot(username: String): Int {
        var index = slots.indexOfFirst { it?.username == username }
        if (index < 0) index = slots.indexOfFirst { it == null }
        if (index < 0) throw ISDKManager.SIPException("no free registration slot for $username")
        // A reused slot is reset to in progress too, and the table is republished.
        slots[index] = SIPRegistrationState(index, username, RegistrationEvent.RegistrationProgress)
        publish()
        return index
    }

    private fun unregister(index: Int) {
        try {
            // On success the slot stays until the engine's RegistrationRemoved event clears it.
            api.unregister(index)
        } catch (e: APIException) {
            // A stopped engine or a slot the engine never had: nothing registered there.
            if (e.result != SDKResult.NOT_RUNNING.result() && e.result != SDKResult.INVALID_PARAMETER.result()) {
                // Other engine errors propagate and leave the slot as it was.
                throw ISDKManager.SIPException(e.message ?: "")
            }
            // For the two tolerated codes the slot is freed here directly.
            synchronized(this) { slots[index] = null; publish() }
        }
    }

    private fun onRegistrationEvent(event: EngineRegistrationEvent) {
        // A null event kind throws here.
        val registrationEvent = when (event.event!!) {
            EngineRegistrationEvent.Event.RegistrationOk -> RegistrationEvent.RegistrationOk
            EngineRegistrationEvent.Event.RegistrationFailed -> RegistrationEvent.RegistrationFailed
            EngineRegistrationEvent.Event.RegistrationProgress -> RegistrationEvent.RegistrationProgress
            EngineRegistrationEvent.Event.RegistrationRemoved -> RegistrationEvent.RegistrationRemoved
            // Voicemail notifications change no slot and are not emitted.
            EngineRegistrationEvent.Event.VoicemailNotification -> return
        }
        synchronized(this) {
            val slot = slots[event.index]
            // Removal frees the slot even if it was never reserved here.
            if (registrationEvent == RegistrationEvent.RegistrationRemoved) {
                slots[event.index] = null
            } else if (slot != null) {
                // Events for an unreserved slot change nothing in the table but are still emitted
                // below.
                slots[event.index] = slot.copy(event = registrationEvent, isSecure = event.isSecure)
            }
            publish()
        }
        Logger.i(TAG, event.toString())
        // Emitted after the lock is released, so subscribers don't run under it.
        events.onNext(SDKRegistrationEvent(registrationEvent, event.index, RegistrationResult(event.result), event.isSecure))
    }

    /** Array index = slot index up to the last slot in use; free slots in between are empty. */
    private fun publish() {
        // With slots [A, free, B, free, ...], last is 2 and the array has three entries, the
        // middle one a placeholder with an empty username; with no slot in use it is empty.
        val last = slots.indexOfLast { it != null }
        states.onNext(Array(last + 1) { slots[it] ?: SIPRegistrationState(it, "", RegistrationEvent.RegistrationRemoved) })
    }

    /**
     * Converts engine failures into SIPException for callers.
     */
    private inline fun engine(block: () -> Unit) {
        try {
            block()
        } catch (e: APIException) {
            throw ISDKManager.SIPException(e.message ?: "")
        }
    }
}
