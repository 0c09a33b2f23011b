/*
 * Pairs a formatted connection label with the current user's SIP registration event, and re-emits
 * whenever either one changes. The label is built from the user's first ten-digit number plus an
 * environment suffix. The event is looked up for that same first number in each batch of
 * registration states. combineLatest emits nothing until both streams have produced a value, so a
 * user whose number list is always empty never gets any output.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import android.util.Log
import android.util.Pair

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R

/**
 * Monitors SIP registration events using reactive [Observable] object.
 * Calls [ISIPRegistrationManager.getSIPRegistrationStates] in order
 * to get observable events, enriches them with user info and combines
 * the resulting [RegistrationEvent] with the current connection info
 */
class ObserveSIPstateUseCase(
    val resources: Resources,
    val settingsRepository: ISettingsRepository,
    val registrationManager: ISIPRegistrationManager,
    val userRepository: IUserRepository,
    val environmentRepository: IEnvironmentRepository
) {

    /**
     * Start monitoring SIP state
     * @return Observable that emits connection info together with the registration event
     */
    fun execute(): Observable<Pair<String, RegistrationEvent>> {
        return Observable.combineLatest(
            getConnectionInfo(),
            observeSIPRegState(),
            BiFunction { status, regEvent -> Pair(status, regEvent) }
        )
    }
    /**
     * Follows the user's ten-digit numbers over time. Each non-empty update yields a label for its
     * first number, and empty updates are dropped.
     */
    private fun getConnectionInfo(): Observable<String> {
        return userRepository.getCurrentUser()
            .subscribeOn(Schedulers.io())
            .flatMapPublisher { (userId) ->
                userRepository.observeUserTenDigitNumbers(userId)
            }
            .subscribeOn(Schedulers.io())
            .doOnNext {
                Log.d("ObserveSIPstateUseCase", "Ten digit numbers updated: ${it.size}")
            }
            .filter { numbers ->
                numbers.isNotEmpty()
            }
            .map { numbers ->
                numbers.first()
            }
            .flatMapSingle {
                // The environment is read again for each update, so a changed environment only
                // shows up in the label after the next number update.
                Single.fromCallable {
                    val environment = environmentRepository.getCurrentEnvironment()
                    // Suffix marking non-production environments
                    val env = when(environment.pwsServer) {
                        "https://websvc.dev.vrs.example" -> " (DEV)"
                        "https://websvc.training.vrs.example" -> " (TRAIN)"
                        "https://websvc.staging.vrs.example" -> " (STAG)"
                        "https://websvc.test.vrs.example" -> " (TEST)"
                        else -> ""
                    }
                    // The format resource receives the formatted number and the suffix; any server
                    // other than the four listed gets no suffix.
                    resources.getString(R.string.settings_connection_status, NumberUtil.getFormattedPhoneNumber(it), env)
                }
            }
            .subscribeOn(Schedulers.io())
            .toObservable()
    }
    /**
     * For each batch of registration states, re-reads the current user and picks the event whose
     * username equals that user's first ten-digit number. If the user has no numbers, or no entry
     * matches, it emits RegistrationRemoved.
     */
    private fun observeSIPRegState(): Observable<RegistrationEvent> {
        // concatMap keeps batches in arrival order and waits for each user lookup to finish before
        // handling the next batch.
        return registrationManager.getSIPRegistrationStates()
            .doOnNext {
                Log.d("ObserveSIPstateUseCase", "SIP registration states: ${it.contentToString()}")
            }
            .toObservable()
            .concatMap { response ->
                userRepository.getCurrentUser()
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .map { user ->
                        Pair(response, user)
                    }
                    .toObservable()
            }
            .map { pair ->
                pair.first.firstOrNull { it.username == pair.second.tenDigitNumbers.firstOrNull()?.number }?.event
                    ?: RegistrationEvent.RegistrationRemoved
            }
    }
}
