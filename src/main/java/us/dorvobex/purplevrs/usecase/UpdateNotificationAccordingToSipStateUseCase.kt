/*
 * Keeps an ongoing status notification in step with the SIP registration state of the first stored
 * user that owns a ten-digit number. The user stream and the registration-state stream are joined
 * with combineLatest, so a new value from either one recomputes a pair of user and registration
 * event. Pairs that repeat the last username and event are dropped, and pairs are discarded while
 * the SDK is not running. Each surviving pair becomes a title string that is logged and posted
 * under one fixed notification id, and any error ends the stream quietly.
 */
package us.dorvobex.purplevrs.usecase

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.models.sip.SDKState
import us.dorvobex.core.models.sip.SIPRegistrationState
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase

class UpdateNotificationAccordingToSipStateUseCase @Inject constructor(
    private val appContext: Context,
    private val sdkManager: ISDKManager,
    private val sipRegistrationManager: ISIPRegistrationManager,
    private val getUsersListUseCase: GetUsersListUseCase,
) : ActionUseCase() {

    /**
     * Nothing is posted until both sources have emitted at least once. A failing user list becomes
     * an empty list, which the filter then removes, so a user-list error alone never produces a
     * notification.
     */
    override fun create(): Completable {
        // The user side ignores a new user whose username matches the previous one, even if the
        // other fields changed.
        return Observable.combineLatest(
            getUsersListUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorReturnItem(emptyList())
                // only users that own a ten-digit number can be matched against SIP states
                .map { usersList -> usersList.filter { it.tenDigitNumbers.isNotEmpty() } }
                .filter { usersEntityList -> usersEntityList.isNotEmpty() }
                .map { usersList -> usersList.first() }
                .distinctUntilChanged { oldUser: UserEntity, newUser: UserEntity ->
                    oldUser.username == newUser.username
                },
            sipRegistrationManager.getSIPRegistrationStates()
                .onErrorReturnItem(emptyArray())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .toObservable(),
            BiFunction { user: UserEntity,
                         sipRegistrationEvent: Array<SIPRegistrationState> ->
                val regStates = sipRegistrationEvent.filter {
                    // Index 0 cannot go out of range, because the upstream filter kept only users
                    // whose tenDigitNumbers list is not empty.
                    it.username == user.tenDigitNumbers[0].number
                }
                // When no state matches the user's number, RegistrationRemoved is used. For
                // example, states that exist only for other numbers lead to "Not Connected".
                Pair(
                    user,
                    if (regStates.isNotEmpty()) regStates.first().event else RegistrationEvent.RegistrationRemoved
                )
            }
        )
            .distinctUntilChanged { oldPair: Pair<UserEntity, RegistrationEvent>, newPair: Pair<UserEntity, RegistrationEvent> ->
                oldPair.first.username == newPair.first.username
                        && oldPair.second == newPair.second
            }
            .filter { sdkManager.currentSDKState == SDKState.Running }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapCompletable { userSIPPair ->
                Completable.defer {
                    // Because distinctUntilChanged runs before the SDK-state filter, a pair
                    // dropped while the SDK is stopped is not replayed when it starts. Only a
                    // later pair that differs gets through.
                    @Suppress("KotlinConstantConditions")
                    Completable.fromAction {
                        val appName = appContext.getString(R.string.app_name)
                        // RegistrationProgress maps to "Connecting..." and RegistrationOk maps to
                        // "Connected". Every other event, including RegistrationRemoved, maps to
                        // "Not Connected".
                        val state = when (userSIPPair.second) {
                            RegistrationEvent.RegistrationProgress -> "Connecting..."
                            RegistrationEvent.RegistrationOk -> "Connected"
                            else -> "Not Connected"
                        }

                        // The title is the app name and the state joined by a colon, for example
                        // "<app name>: Connected".
                        val stateText = "$appName: $state"

                        Logger.i(
                            TAG,
                            "observeSipStatesForNotification user:${userSIPPair.first.username}  $stateText"
                        )

                        val notificationManager =
                            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // On Android 8 and later, the notification is shown only if a channel with
                        // this id has been registered.
                        val builder = NotificationCompat.Builder(
                            appContext,
                            "purple_sdk_service"
                        )
                        // setOngoing keeps the user from swiping the status away.
                        builder
                            .setOngoing(true)
                            .setSmallIcon(getNotificationIcon("Z5"))
                            .setColor(0)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setColorized(false)
                            .setDefaults(0)
                            .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
                            .setContentTitle(stateText)

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            builder.setCategory(NotificationCompat.CATEGORY_SERVICE)
                        }
                        val notification = builder.build()

                        // The fixed id 1 makes each update replace the earlier notification
                        // instead of adding a new one.
                        notificationManager.notify(
                            1,
                            notification
                        )
                    }
                }
            }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * "Z5" selects the z5 icons. "P3X" and any other name fall back to the p3 icons. The
     * transparent variant is used on API 21 and above. This class always passes "Z5".
     */
    private fun getNotificationIcon(platformName: String): Int {
        val withTransparency = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

        return if (platformName == "P3X") {
            if (withTransparency) {
                R.drawable.ic_p3_notification_transparent
            } else {
                R.drawable.ic_p3_notification
            }
        } else if (platformName == "Z5") {
            if (withTransparency) {
                R.drawable.ic_z5_notification_transparent
            } else {
                R.drawable.ic_z5_notification
            }
        } else {
            if (withTransparency) {
                R.drawable.ic_p3_notification_transparent
            } else {
                R.drawable.ic_p3_notification
            }
        }
    }

    companion object {
        /**
         * Used as the log tag for the state messages written above.
         */
        const val TAG = "UpdateSIPNotification"
    }
}
