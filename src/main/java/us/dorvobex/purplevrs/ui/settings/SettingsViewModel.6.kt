package us.dorvobex.purplevrs.ui.settings

import android.content.Intent
import android.os.Build
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.ReportHolder
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase
import us.dorvobex.purplevrs.usecase.settings.ContactsListSettingUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class SettingsViewModel(
    private val getLabsModeUseCase: GetLabsModeUseCase,
    private val getUsersListUseCase: GetUsersListUseCase,
    private val getFireflyOptionsUseCase: GetFireflyOptionsUseCase,
    private val contactListSettingUseCase: ContactsListSettingUseCase,
    private val getFireflyOptionUseCase: GetFireflyOptionUseCase,
    private val submitReportUseCase: SubmitReportUseCase,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
) : BaseViewModel() {
    /**
     * This is a SingleLiveEvent, so each action is meant as a one-time event rather than
     * persistent state.
     */
    private val _actions = SingleLiveEvent<BaseViewModel.Action>()
    /**
     * No value is assigned in this class, so every copy below depends on the state having been set
     * first.
     */
    private val _state = MutableLiveData<State>()
    private lateinit var labsModeDisposable: Disposable
    private lateinit var userDisposable: Disposable
    private lateinit var currentReportHolder: ReportHolder
    data class State(
        val appLanguage: String,
        val micOn: Boolean,
        val videoOn: Boolean,
        val labsMode: Boolean,
        val fireflyConnectionStatus: Boolean,
        val firefly: Boolean,
        val vcoType: Int,
        val isAnnounceRelay: Boolean,
        val isClearNumberHistoryLookup: Boolean,
        val vcoExt: String,
        val vcoNumber: String,
        val chatPreviewLines: String,
        val openedScreenSetting: String,
        var specialInstructions: String,
        val connectionInfo: String,
        val registrationStatus: RegistrationEvent,
        val selectedThemeName: String,
        val viLanguage: String,
        val greetingType: String,
        val contactListSetting: String,
        val contactsSort: String,
        val sendPortraitVideoVisibility: Boolean,
        val sendPortraitVideo: Boolean,
        val issueReportingEnabled: Boolean,
        val vriToolsEnabled: Boolean,
        val audioInput: String?,
        val audioOutput: String?,
        val echoSuppressor: Boolean,
    )
    /***********************************************************************************************
     * Constants/properties
     **********************************************************************************************/
    companion object {
        private const val FEATURE_FIREFLY_CONNECTION = "connect_firefly_device"
        private const val FEATURE_FIREFLY_TEST = "test_firefly_device"
        private const val FEATURE_CALL_HIDDEN = "labs_mode_hidden_features"
    }
    /***********************************************************************************************
     * Actions
     **********************************************************************************************/
    // User Settings
    class ShowAddAccount : BaseViewModel.Action()
    // Firefly
    class ShowFireflyOptions(val data: List<String>) : BaseViewModel.Action()
    // Issue reporting
    class RequestScreenshot : BaseViewModel.Action()
    class ShowSubmitReportError : BaseViewModel.Action()
    /***********************************************************************************************
     * User interaction
     **********************************************************************************************/
    fun onFireflyClick() {
        /**
         * Errors are only printed, so the options dialog never appears after a failure.
         */
        addDisposable(
            getFireflyOptionsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        _actions.value = ShowFireflyOptions(data)
                    },
                    { obj -> obj.printStackTrace() },
                )
        )
    }

    fun onFireflyOptionSelected(selectedOption: String) {
        addDisposable(
            getFireflyOptionUseCase.execute(selectedOption)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ option ->
                    when (option) {
                        // A result of 0 opens the connection screen and 1 opens the test screen.
                        // Any other value is ignored, and nothing happens when router is null.
                        0 -> router?.navigateTo(FEATURE_FIREFLY_CONNECTION)
                        1 -> router?.navigateTo(FEATURE_FIREFLY_TEST)
                    }
                }, { obj -> obj.printStackTrace() })
        )
    }

    /**
     * Only the first emission of the users list is used. The filter turns it into a Maybe, so an
     * empty list completes without emitting and ShowAddAccount is posted only when at least one
     * user exists. If the source completes without emitting, firstOrError makes that an error,
     * which is only printed.
     */
    fun displayAccount() {
        userDisposable =
            getUsersListUseCase.execute()
                .firstOrError()
                .filter { users: List<UserEntity> -> users.isNotEmpty() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The user list is not passed along. The action only signals that accounts
                        // exist.
                        _actions.value = ShowAddAccount()
                    },
                    { obj -> obj.printStackTrace() },
                )
        addDisposable(userDisposable)
    }

    fun onLabsFeaturesItemClick() {
        router?.navigateTo(FEATURE_CALL_HIDDEN)
    }

    fun observeLabsMode() {
        // labsModeDisposable is lateinit. Calling unsubscribeObserveLabsMode before this has run
        // throws UninitializedPropertyAccessException.
        labsModeDisposable =
            getLabsModeUseCase.executeSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { labsMode ->
                        _state.value = _state.value?.copy(labsMode = labsMode)
                    },
                    { obj -> obj.printStackTrace() },
                )
        addDisposable(labsModeDisposable)
    }

    /***********************************************************************************************
     * Internal logic
     **********************************************************************************************/
    fun unsubscribeObserveLabsMode() = labsModeDisposable.dispose()

    private fun setContactListSetting(option: String) {
        addDisposable(
            contactListSettingUseCase.setValue(option)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The state changes only after the stored value is written. If that fails,
                        // the error is printed and the state stays as it was.
                        _state.value = _state.value?.copy(contactListSetting = option)
                    },
                    { obj -> obj.printStackTrace() },
                )
        )
    }

    /***********************************************************************************************
     * Issue reporting logic
     **********************************************************************************************/
    fun startIssueReport(
        comment: String,
        attachScreenshot: Boolean,
    ) {
        addDisposable(
            submitReportUseCase.startReport()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { reportId ->
                        currentReportHolder =
                            ReportHolder(
                                reportId = reportId,
                                comment = comment,
                                attachScreenshot = attachScreenshot,
                            )

                        if (currentReportHolder.attachScreenshot) {
                            // On LOLLIPOP and later, the screenshot is requested through the UI.
                            // The result comes back through addScreenshot(resultCode, data), which
                            // submits the report once the screenshot is attached.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                _actions.value = RequestScreenshot()
                            } else {
                                // Below LOLLIPOP, the screenshot is attached directly with only
                                // the report id.
                                addScreenshot()
                            }
                        } else {
                            submitIssueReport()
                        }
                    },
                    { obj -> obj.printStackTrace() },
                )
        )
    }

    private fun addScreenshot() {
        addDisposable(
            submitReportUseCase.addScreenshot(currentReportHolder.reportId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { obj -> obj.printStackTrace() })
        )
    }

    fun addScreenshot(
        resultCode: Int,
        data: Intent?,
    ) {
        // A null Intent means no screenshot result came back. The error action is shown and the
        // report is not submitted.
        if (data != null) {
            // currentReportHolder is lateinit, so this throws if startIssueReport has not yet
            // delivered a report id.
            addDisposable(
                submitReportUseCase.addScreenshot(currentReportHolder.reportId, resultCode, data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ submitIssueReport() }, { obj -> obj.printStackTrace() })
            )
        } else {
            _actions.value = ShowSubmitReportError()
        }
    }

    /**
     * Only the first device id emitted is used. A null comment is sent as an empty string.
     */
    private fun submitIssueReport() {
        addDisposable(
            getDeviceIdUseCase.execute()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable {
                    // This runs on the io scheduler because of the observeOn above. Only the final
                    // result is moved to the main thread.
                    submitReportUseCase.submitReport(
                        currentReportHolder.reportId,
                        currentReportHolder.comment ?: "",
                        it,
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    },
                    { obj -> obj.printStackTrace() },
                )
        )
    }
}
