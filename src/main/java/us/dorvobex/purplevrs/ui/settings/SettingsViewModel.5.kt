package us.dorvobex.purplevrs.ui.settings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.call.PrepareCallToGreetingRecordUseCase
import us.dorvobex.purplevrs.usecase.settings.ContactsSortUseCase
import us.dorvobex.purplevrs.usecase.settings.DefaultGreetingUseCase
import us.dorvobex.purplevrs.usecase.settings.GetContactListSourceOptionsListUseCase
import us.dorvobex.purplevrs.usecase.settings.GetContactSortOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetPurplemailGreetingOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class SettingsViewModel(
	// Context
	private val appContext: Context,
	private val resources: Resources,

	// Usecase
	private val contactsSortUseCase: ContactsSortUseCase,
	private val getContactSortOptionsUseCase: GetContactSortOptionsUseCase,
	private val prepareCallToGreetingRecordUseCase: PrepareCallToGreetingRecordUseCase,
	private val getContactListSourceOptionsListUseCase: GetContactListSourceOptionsListUseCase,
	private val getPurplemailGreetingOptionsUseCase: GetPurplemailGreetingOptionsUseCase,
	private val defaultGreetingUseCase: DefaultGreetingUseCase,
	private val getSendPortraitVideoUseCase: GetSendPortraitVideoUseCase,
	private val featureConfigUseCase: FeatureConfigUseCase,
	private val getCurrentUserUseCase: GetCurrentUserUseCase
): BaseViewModel() {

	/**
	 * SingleLiveEvent delivers each action once, so a dialog or progress action does not replay
	 * when the view resubscribes.
	 */
	private val _actions = SingleLiveEvent<Action>()
	private val _state = MutableLiveData<State>()
	val state: LiveData<State> = _state

	class ShowProgress: Action()
	class HideProgress: Action()
	class ShowSetDefaultGreetingAlert: Action()
	class ShowPurplemailGreetingOptions(val data: List<String>): Action()
	class ShowContactListSourceOptions(val data: List<String>): Action()
	class ShowContactSortOptions(val data: List<String>): Action()

	fun initPortraitLayoutFeature() {

		/**
		 * The user, the "portraitLayout" flag and the stored portrait video value are each read
		 * once via firstOrError, so an empty stream is handled as an error. A failed stored-value
		 * read falls back to false, but a failed user or flag read goes to the error branch.
		 */
		val portraitLayoutSingle = getCurrentUserUseCase.execute().firstOrError()
			.flatMap { user: UserEntity ->
				return@flatMap featureConfigUseCase.execute(
					FeatureConfigUseCase.Params(
						"portraitLayout",
						user.username
					)
				).firstOrError()
					.zipWith(
						getSendPortraitVideoUseCase.execute().firstOrError()
							.onErrorReturnItem(false)
					) { isFeatureAvailble, featureValue ->
						// first: stored portrait video value, second: feature availability
						Pair(featureValue, isFeatureAvailble)
					}
			}.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe { EspressoIdlingResource.increment() }

		val disposable = portraitLayoutSingle.subscribe({ featureValueToVisibility ->
			EspressoIdlingResource.decrementWithMessage("Successful request has pop lights")

			// This assumes state already holds a value; the non-null assertion throws if this
			// result arrives before one is set.
			_state.value = state.value!!.copy(
				isPortraitlayoutEnable = featureValueToVisibility.first,
				isPortraitVideoOptionVisible = featureValueToVisibility.second
			)

		}, { err ->
			Logger.e("SettingsFragment", "error:initPortraitLayoutFeature ", err)
			// Both branches decrement, which balances the increment in doOnSubscribe whether the
			// request succeeds or fails.
			EspressoIdlingResource.decrementWithMessage("Error request has pop lights error: " + err.message)

			// On any failure the option is hidden and reported as disabled, so the toggle never
			// shows for an unknown flag.
			_state.value = state.value!!.copy(
				isPortraitlayoutEnable = false,
				isPortraitVideoOptionVisible = false
			)
		})

		addDisposable(disposable)
	}

	fun changeContactsSort() {

		val single = getContactSortOptionsUseCase.execute()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())

		val disposable = single.subscribe({ options ->
			_actions.value = ShowContactSortOptions(options)
		}, { err ->
			err.printStackTrace()
		})

		addDisposable(disposable)
	}

	fun onContactsSortSelected(selectedSort: String) {

		val completable = contactsSortUseCase.setValue(selectedSort)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())

		val disposable = completable.subscribe({
			// The label changes only after the value has been stored; if state is still null it
			// stays null.
			_state.value = state.value?.copy(
				contactsSortLabel = selectedSort
			)
		}, { err ->
			err.printStackTrace()
		})

		addDisposable(disposable)
	}

	fun changePurplemailGreeting() {
		val single = getPurplemailGreetingOptionsUseCase.execute()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())

		val disposable = single.subscribe({ options ->
			_actions.value = ShowPurplemailGreetingOptions(options)
		}, { err ->
			err.printStackTrace()
		})

		addDisposable(disposable)
	}

	fun onPurplemailGreetingSelected(selectedOption: Int) {
		// The indices follow the order of the greeting options list: 0 edit, 1 record, 2 set
		// default. Any other value does nothing.
		when (selectedOption) {
			// Edit greeting
			0 -> {
				router?.navigateTo("edit_purple_mail_greeting")
			}
			// Record greeting
			1 -> {
				val single = prepareCallToGreetingRecordUseCase.execute()
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())

				val disposable = single.subscribe({ callInfo ->
					navigation.value = CallDestination(callInfo)
				}, { err ->
					err.printStackTrace()
				})

				addDisposable(disposable)
			}
			// Set default greeting
			2 -> {
				_actions.value = ShowSetDefaultGreetingAlert()
			}
		}
	}

	fun onConfirmSetDefaultGreeting() {

		// The idling counter is raised here and lowered in doAfterTerminate, so tests wait until
		// the greeting request has finished.
		EspressoIdlingResource.increment()
		val single = defaultGreetingUseCase.setDefaultGreeting()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe { _actions.value = ShowProgress() }
			.doOnEvent { _, _ -> _actions.value = HideProgress() }
			.doAfterTerminate { EspressoIdlingResource.decrement() }

		// HideProgress is sent by doOnEvent before either callback runs, so the spinner closes on
		// success and on error.
		val disposable = single.subscribe({ greetingType ->
			_state.value = state.value?.copy(
				defaultGreetingPrompt = greetingType
			)
		}, { err ->
			router?.showSystemMessage(err.message)
		})

		addDisposable(disposable)
	}

	fun onBlockedNumbersClick() {
		router?.navigateTo("blocked_numbers")
	}

	fun onAdvancedSettingsClick() {
		router?.navigateTo("advanced_settings")
	}

	fun onContactSourceClick() {

		val single = getContactListSourceOptionsListUseCase.execute()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())

		// Errors are swallowed here, so a failed load shows no dialog.
		val disposable = single.subscribe({ options ->
			_actions.value = ShowContactListSourceOptions(options)
		}, {})

		addDisposable(disposable)
	}

	fun onContactSourceOptionSelected(option: String) {
		// The choice is matched by its displayed string, so the option list and this resource must
		// produce the same text.
		if (option == resources.getString(R.string.contact_source_option_with_device)) {
			if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
				setContactListSetting(option)
			} else {
				// Without READ_CONTACTS nothing is saved yet; the choice is settled in
				// onContactPermissionResult once the permission flow returns.
				navigation.value = WizardRequestPermissionsDestination(Manifest.permission.READ_CONTACTS,
					resources.getString(R.string.contact_permissions_explanation_text, resources.getString(R.string.app_name), resources.getString(R.string.app_name)),
					resources.getString(R.string.contact_permissions_denied_explanation_text, resources.getString(R.string.app_name), resources.getString(R.string.app_name)))
			}
		} else {
			setContactListSetting(option)
		}
	}

	fun onContactPermissionResult() {
		// A denied permission falls back to the option that needs no device contacts.
		if (ContextCompat.checkSelfPermission(PhoenixApp.getInstance(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
			setContactListSetting(resources.getString(R.string.contact_source_option_with_device))
		} else {
			setContactListSetting(resources.getString(R.string.contact_source_option_only_purple))
			_actions.value = ShowSnackbarAction(resources.getString(R.string.error_contact_permission_request_denied))
		}
	}
}
