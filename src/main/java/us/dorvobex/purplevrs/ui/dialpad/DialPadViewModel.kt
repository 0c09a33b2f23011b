/*
 * Holds the dial pad screen's state: the typed number, any per-call option overrides, SIP
 * readiness, the account avatar and the ITRS call group numbers. Each input method copies a new
 * State into _state. The public state is derived from _state, working out whether the dial and add
 * buttons are enabled and passing on only values that differ from the last one. init() must run
 * first to start the user, account, call-group and feature streams. call() builds a CallInfo from
 * the state, falling back to the user's settings, and then navigates; one-shot UI events go
 * through actions and screen changes through navigation.
 */
package us.dorvobex.purplevrs.ui.dialpad

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.SurfaceView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.HashSet
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.ITRSCallNumberEntity
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.models.sip.VideoEncoderOrientationMode
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.mapper.AccountItemMapper
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.model.CallOptions
import us.dorvobex.purplevrs.navigation.AccountListDestination
import us.dorvobex.purplevrs.navigation.AddNumberToContactDestination
import us.dorvobex.purplevrs.navigation.AppSystemSettingsDestination
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.CreateNewContactDestination
import us.dorvobex.purplevrs.navigation.NumberLookupDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.usecase.ChangePopLightsFeatureStateUseCase
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.GetItrsCallGroupNumbersUseCase
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.utils.LiveDataHelper
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class DialPadViewModel @Inject constructor(
	private val appContext: Context,
	private val getCurrentUserUseCase: GetCurrentUserUseCase,
	private val getUsersListUseCase: GetUsersListUseCase,
	private val getPopLightsFeatureStateUseCase: GetPopLightsFeatureStateUseCase,
	private val getItrsCallGroup: GetItrsCallGroupNumbersUseCase,
	private val changePopLightsFeatureStateUseCase: ChangePopLightsFeatureStateUseCase,
	private val registerLocalVideoViewUseCase: RegisterLocalVideoViewUseCase,
	private val requestLocalVideoEncoderOrientationModeUseCase: RequestLocalVideoEncoderOrientationModeUseCase,
	private val unregisterLocalVideoViewUseCase: UnregisterLocalVideoViewUseCase,
	private val sdkManager: ISDKManager,
	private val checkPermissionsUseCase: CheckPermissionsUseCase,
	private val analyticsLogger: IAnalyticsLogger,
	private val userRepository: IUserRepository,
	private val sipRegistrationManager: ISIPRegistrationManager,
	private val featureConfigUseCase: FeatureConfigUseCase
) : BaseViewModel() {
	/**
	 * One-shot events for the view, such as progress, permission requests, pop lights and
	 * snackbars, kept apart from the persistent state.
	 */
	private val _actions = SingleLiveEvent<Action>()
	val actions: LiveData<Action> = _actions
	/**
	 * Raw state written by every method; observers read the derived state instead.
	 */
	private val _state = MutableLiveData<State>()
	val state: LiveData<State>

	init {
		// Button flags are always recomputed here, so values written to _state for
		// dialButtonEnabled and addButtonEnabled are overwritten. Because State is a data class,
		// the equality check drops emissions identical to the previous one.
		state = LiveDataHelper.distinctUntilChanged(Transformations.map(_state) {
			// A number counts as usable if NumberUtil accepts its length or it exactly equals the
			// dial string of a call-group record. Dialling also needs isSipReady, but adding to
			// contacts does not; a matching call-group number with SIP down enables only the add
			// button.
			val enabled = NumberUtil.isValidNumberLength(it.number) || it.itrsCallGroupNumbers.any { record -> record.dialString == it.number }
			it.copy(
				dialButtonEnabled = enabled && it.isSipReady,
				addButtonEnabled = enabled
			)
		}) { oldState, newState -> oldState == newState }

		// Every later `_state.value!!` depends on this seed, which is set in the constructor
		// before any method can run.
		_state.value = State()
	}

	fun init() {
		checkVriOnTheFlyFeatureState()
		// SIP registration state of the current user's numbers
		disposable.add(getCurrentUserUseCase.execute()
			.subscribeOn(Schedulers.io())
			.observeOn(Schedulers.io())
			.flatMap { user ->
				sipRegistrationManager.getSIPRegistrationStates()
					.subscribeOn(Schedulers.io())
					.observeOn(Schedulers.io())
					.map { states -> states.filter { state -> user.tenDigitNumbers.any { it.number == state.username } } }
					.map { states -> if (states.isNotEmpty()) states[0].event else RegistrationEvent.RegistrationRemoved }
					.map { it === RegistrationEvent.RegistrationOk }
					.toObservable()

			}
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ isSipReady ->
				_state.value = _state.value!!.copy(isSipReady = isSipReady)
			}) {})

		// Empty user lists are skipped, so the avatar flags keep their previous values until a
		// non-empty list arrives.
		disposable.add(getUsersListUseCase.execute()
			.filter { !it.isEmpty() }
			.map { AccountItemMapper().map(it) }
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ accountList ->
				if (accountList.size > 1) {
					// With several accounts but none active, the state is left unchanged.
					val activeAccount = accountList.firstOrNull { it.isActive }
					if (activeAccount != null) {
						// An avatar value of 0 means no file. Otherwise, for example, avatar 7
						// resolves to filesDir/avatar/7.jpg.
						val accountAvatar = if (activeAccount.avatar != 0) File(File(appContext.filesDir, "avatar"), "${activeAccount.avatar}.jpg") else null
						val accountInitials = activeAccount.initials
						_state.value = _state.value!!.copy(
							showAccountAvatar = true,
							accountAvatar = accountAvatar,
							accountInitials = accountInitials
						)
					}
				} else {
					// With a single account the avatar is hidden, but the file and initials from
					// an earlier list stay in the state.
					_state.value = _state.value!!.copy(showAccountAvatar = false)
				}
			}) {})

		// The result replaces the whole set; the button check in the state mapping compares the
		// number against these dial strings.
		disposable.add(getItrsCallGroup.execute(false)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ result ->
				_state.value = _state.value!!.copy(
					itrsCallGroupNumbers = result
				)
			}, { Logger.e(TAG, "getItrsCallGroup: error", it) }))
	}

	/**
	 * Takes only the first current user and the first value of the "vriTools" feature for that
	 * username, so the flag does not follow later changes. Errors leave showVriOnTheFly unchanged.
	 */
	fun checkVriOnTheFlyFeatureState() {
		disposable.add(getCurrentUserUseCase.execute()
			.firstOrError()
			.subscribeOn(Schedulers.io())
			.observeOn(Schedulers.io())
			.flatMap { user ->
				return@flatMap featureConfigUseCase.execute(
					FeatureConfigUseCase.Params(
						"vriTools", user.username
					)
				).firstOrError()
			}
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ vriOtf ->
				_state.value = _state.value!!.copy(showVriOnTheFly = vriOtf)
			}, { })
		)
	}

	fun unregisterLocalVideoView(view: SurfaceView) {
		disposable.add(unregisterLocalVideoViewUseCase.execute(view)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ Logger.i(TAG, "unregisterLocalVideoView: success") }, { })
		)
	}

	/**
	 * andThen makes the orientation mode request complete before the view is registered with a
	 * black background. If the request fails, registration does not happen.
	 */
	fun registerLocalView(view: SurfaceView, mode: VideoEncoderOrientationMode) {
		disposable.add(
			requestLocalVideoEncoderOrientationModeUseCase.execute(mode)
				.andThen(registerLocalVideoViewUseCase.execute(
					RegisterLocalVideoViewUseCase.Param(
						view,
						Color.BLACK
					)
				))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					Logger.i(TAG, "registerLocalView success")
				}, { })
		)
	}

	/**
	 * Appends the decimal text of the Int, for example "55" plus 3 gives "553".
	 */
	fun dialDigit(digit: Int) {
		val number = _state.value!!.number + digit
		_state.value = _state.value!!.copy(number = number)
	}

	/**
	 * On an empty number this is a no-op that still writes the same state back.
	 */
	fun removeDigit() {
		var number = _state.value!!.number
		if (number.isNotEmpty()) {
			number = number.substring(0, number.length - 1)
		}
		_state.value = _state.value!!.copy(number = number)
	}

	fun eraseAllNumber() {
		_state.value = _state.value!!.copy(number = "")

	}

	/**
	 * Stores the unformatted form of a pasted or picked number, unlike initNumber, which stores
	 * its argument unchanged.
	 */
	fun replaceDigits(number: String) {
		val unformattedNumber: String = NumberUtil.unformatNumber(number)
		_state.value = _state.value!!.copy(number = unformattedNumber)
	}

	/**
	 * The state is cleared only after navigation succeeds, so a failed prepareCall keeps the typed
	 * number and overrides.
	 */
	fun call() {
		disposable.add(prepareCall()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ callInfo: CallInfo ->
				navigation.value = CallDestination(callInfo)
				// Resetting here means the next call goes back to the user's saved settings unless
				// new overrides are set.
				clearOptions()
			}) { }
		)
	}

	/**
	 * Each option uses the per-call override from the state when it is non-null, and otherwise the
	 * user's settings. For example, with no vcoType override and no callingCoinPreference, vcoType
	 * becomes 0. The map runs on the io thread set in call().
	 */
	private fun prepareCall(): Single<CallInfo> {
		return getCurrentUserUseCase.execute()
			.firstOrError()
			.map { user ->
				val callInfo = CallInfo(
					1,
					CallDirection.Outgoing,
					_state.value!!.number
				)
				// The current user's id is stored in destinationUserId.
				callInfo.destinationUserId = user.id
				val callOptions = CallOptions()
				val userSettings = user.userSettings
				val isAnnounceRelay = _state.value?.isAnnounceRelay ?: (userSettings?.announceVRS ?: false)
				callOptions.isAnnounceRelay = isAnnounceRelay
				val vcoNumber = _state.value?.vcoNumber ?: (userSettings?.vcoNumber ?: "")
				callOptions.vcoNumber = vcoNumber
				val vcoExt = _state.value?.vcoExt ?: (userSettings?.vcoExt ?: "")
				callOptions.vcoExt = vcoExt
				val vcoType = _state.value?.vcoType ?: (userSettings?.callingCoinPreference ?: 0)
				callOptions.vcoType = vcoType
				// Without an override, a saved viLanguage of exactly "Spanish" gives the Spanish
				// string resource; any other value, or none, gives English.
				val viLanguage = _state.value?.viLanguage
					?: if ("Spanish" == userSettings?.viLanguage) {
						appContext.resources.getString(R.string.spanish_lang)
					} else {
						appContext.resources.getString(R.string.english_lang)
					}
				callOptions.viLanguage = viLanguage
				// blockingGet waits on the io thread until the repository yields the saved
				// instructions.
				val specialInstructions = _state.value?.specialInstructions ?: (settingsRepository.specialInstructions.blockingGet())
				callOptions.specialInstructions = specialInstructions
				callInfo.callOptions = callOptions
				return@map callInfo
			}
	}

	/**
	 * Whatever the stored pop lights state is, it is only awaited: true is always written and then
	 * emitted. The chain also waits for a current user before sending
	 * ShowPopLightsIfNeededAction(true).
	 */
	fun turnPopLightFeatureIfNeeded() {
		disposable.add(getPopLightsFeatureStateUseCase.execute()
			.firstOrError()
			.map { true }
			.flatMap { newState ->
				changePopLightsFeatureStateUseCase.execute(newState)
					.toSingleDefault(newState)
			}
			.flatMap { popLightState ->
				getCurrentUserUseCase.execute().firstOrError()
					.doOnSuccess { }
					.map { popLightState }
			}
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ showPopLight: Boolean ->
				_actions.value = ShowPopLightsIfNeededAction(showPopLight)
			}) { }
		)
	}

	/**
	 * Clears the number and every override back to null, so prepareCall falls back to the user's
	 * settings for each option.
	 */
	fun clearOptions() {
		_state.value = _state.value!!.copy(
			number = "",
			viLanguage = null,
			vcoNumber = null,
			vcoExt = null,
			vcoType = null,
			specialInstructions = null,
			isAnnounceRelay = null
		)
	}

	/**
	 * Number lookup needs fine location. Without it, the permission wizard is opened with an
	 * explanation and a denied message, each formatted with the app name twice.
	 */
	fun goToSearch() {
		if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			navigation.value = NumberLookupDestination()
		} else {
			val title = appContext.getString(R.string.location_permissions_explanation_text, appContext.getString(R.string.app_name), appContext.getString(R.string.app_name))
			val deniedMessage = appContext.getString(R.string.location_permissions_denied_explanation_text, appContext.getString(R.string.app_name), appContext.getString(R.string.app_name))
			navigation.value = WizardRequestPermissionsDestination(Manifest.permission.ACCESS_FINE_LOCATION, title, deniedMessage)
		}
	}

	/**
	 * Checks the permission again after the wizard returns; a denial now gives a snackbar instead
	 * of another request.
	 */
	fun onLocationPermissionResult() {
		if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			navigation.value = NumberLookupDestination()
		} else {
			_actions.value = ShowSnackbarAction(appContext.getString(R.string.error_number_lookup_location_permission))
		}
	}

	fun addNumberToExistingContact() {
		navigation.value = AddNumberToContactDestination(_state.value!!.number)
	}

	fun createNewContactWithNumber() {
		navigation.value = CreateNewContactDestination(_state.value!!.number)
	}

	fun onAccountAvatarClicked() {
		navigation.value = AccountListDestination()
	}

	/**
	 * A null argument clears every override, the same as clearOptions except that the number is
	 * kept.
	 */
	fun updateCallOptions(value: CallOptions?) {
		_state.value = _state.value!!.copy(
			viLanguage = value?.viLanguage,
			vcoNumber = value?.vcoNumber,
			vcoExt = value?.vcoExt,
			vcoType = value?.vcoType,
			specialInstructions = value?.specialInstructions,
			isAnnounceRelay = value?.isAnnounceRelay
		)
	}

	/**
	 * Stops the SDK on the io thread, and only after that succeeds asks the view to request
	 * permissions; on failure the view gets no action.
	 */
	fun needRequestPermissions() {
		disposable.add(Completable.fromAction { sdkManager.stopSdk() }
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				_actions.value = RequestPermissions()
			}) { })
	}

	/**
	 * Restarts the SDK and waits three extra seconds before reporting success. The subscription
	 * callbacks show progress and clear cameraError before the work starts. doOnEvent hides
	 * progress on both success and error, but PermissionsGranted is sent only on success.
	 */
	fun permissionsGranted() {
		addDisposable(
			sdkManager.getSDKAsync()
				.delay(3, TimeUnit.SECONDS)
				.ignoreElement()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe {
					_actions.value = ShowProgress()
				}
				.doOnSubscribe {
					_state.value = _state.value!!.copy(cameraError = false)
				}
				.doOnEvent {
					_actions.value = HideProgress()
				}
				.subscribe({
					_actions.value = PermissionsGranted()
				}, { }))
	}

	fun onGoToSystemSettings() {
		navigation.value = AppSystemSettingsDestination()
	}

	fun initNumber(number: String) {
		_state.value = _state.value!!.copy(number = number)
	}

	/**
	 * Actions without payload; ShowPopLightsIfNeededAction carries the feature state to show.
	 */
	class PermissionsGranted : Action()
	class ShowProgress : Action()
	class HideProgress : Action()
	class RequestPermissions : Action()
	data class ShowPopLightsIfNeededAction(val popLightFeatureState: Boolean) : Action()

	/**
	 * Null option fields mean "no override, use the user's settings". itrsCallGroupNumbers starts
	 * empty, so initially only NumberUtil's length check can enable the buttons.
	 */
	data class State(
		val number: String = "",
		val viLanguage: String? = null,
		val vcoNumber: String? = null,
		val vcoExt: String? = null,
		val vcoType: Int? = null,
		val specialInstructions: String? = null,
		val isAnnounceRelay: Boolean? = null,
		val dialButtonEnabled: Boolean = false,
		val addButtonEnabled: Boolean = false,
		val isSipReady: Boolean = false,
		val showAccountAvatar: Boolean = false,
		val itrsCallGroupNumbers: HashSet<ITRSCallNumberEntity> = hashSetOf(),
		val accountAvatar: File? = null,
		val accountInitials: String = "",
		val cameraError: Boolean = false,
		val showVriOnTheFly: Boolean = false
	)

	companion object {
		const val TAG = "DialPadViewModel"
	}
}
