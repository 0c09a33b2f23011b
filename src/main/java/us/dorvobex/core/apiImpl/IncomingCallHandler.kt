/*
 * Emits each incoming call on a hot stream first, then does the lookups on an IO thread. A contact
 * search failure degrades to an empty name, and a user with no matching number gets id -1. A
 * failure of the user list itself is only logged, and no screen opens.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import android.content.Intent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IIncomingCallHandler
import us.dorvobex.core.api.IIncomingCallHandler.Companion.EXTRA_CALLER_NAME
import us.dorvobex.core.api.IIncomingCallHandler.Companion.EXTRA_CALL_HANDLE
import us.dorvobex.core.api.IIncomingCallHandler.Companion.EXTRA_DESTINATION_USER_ID
import us.dorvobex.core.api.IIncomingCallHandler.Companion.EXTRA_NUMBER
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.util.Logger

/** Finds the account a call rang in for and the caller's contact name, then opens the incoming-call screen. */
class IncomingCallHandler(
    private val generalConfig: GeneralConfig,
    private val context: Context,
    private val userRepository: IUserRepository,
    private val sdkManager: ISDKManager,
    private val sipRegistrationManager: ISIPRegistrationManager,
    private val contactRepository: IContactRepository
) : IIncomingCallHandler {
    companion object {
        const val TAG = "IncomingCallHandler"
    }

    /**
     * PublishSubject has no replay, so only subscribers present when onIncomingCall runs see the
     * call.
     */
    private val calls = PublishSubject.create<Call>()

    override val incomingCalls: Observable<Call>
        get() = calls

    override fun onIncomingCall(call: Call) {
        calls.onNext(call)
        // Takes the current user list only and picks the first user owning a ten-digit number
        // equal to call.to. Otherwise it uses -1, and no contact search is made.
        userRepository.getUsersList().firstOrError()
            .map { users -> users.firstOrNull { user -> user.tenDigitNumbers.any { it.number == call.to } }?.id ?: -1L }
            .flatMap { userId ->
                (if (userId == -1L) Single.just(emptyList()) else contactRepository.searchContactByNumber(userId, call.from))
                    .onErrorReturnItem(emptyList())
                    .map { contacts ->
                        userId to (contacts.firstOrNull()?.let { "${it.firstName ?: ""} ${it.lastName ?: ""}".trim() } ?: "")
                    }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ (userId, callerName) ->
                Logger.i(TAG, "incoming call ${call.callHandle} from ${call.from} for user $userId")
                // The caller name comes from the first matching contact, so first name "Ann" with
                // no last name gives "Ann". FLAG_ACTIVITY_NEW_TASK lets the activity start from a
                // non-Activity context.
                context.startActivity(Intent(context, generalConfig.incomingActivityClass)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_CALL_HANDLE, call.callHandle)
                    .putExtra(EXTRA_DESTINATION_USER_ID, userId)
                    .putExtra(EXTRA_NUMBER, call.from)
                    .putExtra(EXTRA_CALLER_NAME, callerName))
            }, { Logger.e(TAG, "incoming call ${call.callHandle}", it) })
    }
}
