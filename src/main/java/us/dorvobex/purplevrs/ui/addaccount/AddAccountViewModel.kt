/*
 * Drives the add-account screen: it checks the credentials, runs a login chain against the user
 * API, stores the new account locally, tries SIP registration, and manages a local avatar image.
 * Work runs on the io scheduler and results return on the main thread, where they are posted
 * either as one-shot actions or as a State that holds the avatar file. Errors in the login chain
 * become specific exceptions, which addAccount maps to alerts, a migration number chooser or the
 * self-certificate dialog; accepting the certificate calls addAccount again. The avatarId and
 * avatarTempFile fields are shared by the photo methods and by login, so the avatar picked before
 * login is the one whose ID is set on the saved user.
 */
package us.dorvobex.purplevrs.ui.addaccount

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.provider.OpenableColumns
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.Optional
import java.util.UUID
import javax.inject.Inject
import kotlin.math.sqrt
import notification.GetPushNotificationTokenUseCase
import retrofit2.HttpException
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.mapper.UserEntityMapper
import us.dorvobex.core.database.entity.UserSettingsEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.core.network.model.request.LoginRequest
import us.dorvobex.purplevrs.BuildConfig
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.exceptions.LoginException
import us.dorvobex.purplevrs.exceptions.LoginMigrationException
import us.dorvobex.purplevrs.exceptions.NoNumbersForMigrationException
import us.dorvobex.purplevrs.exceptions.SelfCertificateNeededException
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase
import us.dorvobex.purplevrs.usecase.user.GetRememberedUsersUseCase
import us.dorvobex.purplevrs.usecase.user.GetSelfCertificateUseCase
import us.dorvobex.purplevrs.usecase.user.LoginUseCase
import us.dorvobex.purplevrs.utils.BitmapProcessingUtils
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/**
 * Add account Screen View Model.
 */
class AddAccountViewModel @Inject constructor(
    private val context: Context,
    private val analyticsLogger: IAnalyticsLogger,
    private val networkManager: INetworkManager,
    private val gson: Gson,
    private val userRepository: IUserRepository,
    private val sipRegistrationManager: ISIPRegistrationManager,
    private val getCurrentUserByIDUseCase: GetCurrentUserByIDUseCase,
    private val getPopLightsFeatureStateUseCase: GetPopLightsFeatureStateUseCase,
    private val getSelfCertificateUseCase: GetSelfCertificateUseCase,
    private val acceptSelfCertificateUseCase: AcceptSelfCertificateUseCase,
    private val performSIPRegistrationUseCase: PerformSIPRegistrationUseCase,
    private val getRememberedUsersUseCase: GetRememberedUsersUseCase,
    private val getPushNotificationTokenUseCase: GetPushNotificationTokenUseCase,
    private val registrationPushNotificationTokenUseCase: RegistrationPushNotificationTokenUseCase
) : BaseViewModel() {

    /**
     * Expose events.
     */
    private val _actions = SingleLiveEvent<Action>()
    /**
     * Every post to these actions assigns value, which LiveData allows only on the main thread, so
     * each chain below observes on the main thread before posting.
     */
    val actions: LiveData<Action> = _actions

    /**
     * Expose state.
     */
    private val _state = MutableLiveData<State>()
    /**
     * Holds the current avatar file and whether the add-avatar hint is visible; each change posts
     * a new State instead of editing the old one.
     */
    val state: LiveData<State> = _state

    /**
     * Document directory for this application.
     */
    val filesDir: File = context.filesDir

    /**
     * String resources.
     */
    private var resources: Resources = context.resources

    /**
     * An ID for storing the current avatar in internal storage.
     */
    private var avatarId = 0

    /**
     * Temporary location pointing to the current avatar photo.
     */
    private var avatarTempFile: File? = null

    /**
     * Initialize state.
     */
    init {
        // Starts with no avatar and the hint shown, so observers get a value before any photo is
        // picked.
        _state.value = State()
    }

    /**
     * Add account.
     */
    fun addAccount(username: String, pass: String, nickname: String) {

        // This increment pairs with the decrement in doAfterTerminate, which runs after success or
        // error. doOnSubscribe below runs on the thread that calls subscribe, so addAccount must
        // be called from the main thread for the ShowProgress post to be allowed.
        EspressoIdlingResource.incrementWithMessage("Add account: $username nick: $nickname")

        // Checking inside fromAction runs the check on the io thread and sends an empty username
        // or password through the same error handler as a failed login. andThen subscribes to the
        // login chain only after the check passes.
        val addAccountDisposable = Completable.fromAction {
            if (username.isEmpty() || pass.isEmpty()) {
                throw LoginException(resources.getString(R.string.invalide_creds))
            }
        }.andThen(login(username, pass, nickname))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _actions.value = ShowProgress() }
            .doAfterTerminate { EspressoIdlingResource.decrementWithMessage("After add account!") }
            .subscribe({
                // Progress is hidden before navigating. navigation is not declared in this class;
                // it is inherited from BaseViewModel and receives a LaunchDestination once the
                // account is added.
                _actions.value = HideProgress()
                navigation.value = LaunchDestination()
            }) { err ->
                _actions.value = HideProgress()
                // Error kinds are tested in order and each maps to one action; anything unmatched
                // falls through to a plain system message. HTTP errors from the login request
                // arrive wrapped by login in LoginException or a migration exception, not as
                // HttpException.
                err.printStackTrace()
                // The prison-mode and lost-number cases build a titled alert from app strings
                // instead of using the exception message.
                if (err is LoginUseCase.AccountInPrisonModeException) {
                    val title =
                        PhoenixApp.getInstance().appComponent.app()
                            .getString(
                                R.string.login_error_acc_in_prison_mode_title
                            )
                    val body =
                        PhoenixApp.getInstance().appComponent.app()
                            .getString(
                                R.string.login_error_acc_in_prison_mode_msg
                            )
                    val msg = AlertMsg(title, body)
                    _actions.value = ShowAlert(msg)
                }else if (err is LoginUseCase.NoValidNumbersException){
                    val title = PhoenixApp.getInstance().appComponent.app().getString(R.string.alert_user_lost_number_title)
                    val body = PhoenixApp.getInstance().appComponent.app().getString(R.string.alert_user_lost_number_msg)
                    val msg = AlertMsg(title, body)
                    _actions.value = ShowAlert(msg)
                }
                else if (err is LoginException) {
                    // LoginException text is meant for display: a string resource, the HTTP status
                    // message or the not-a-VRS-user text. A null message becomes an empty string.
                    _actions.value = ShowErrorAlert(err.message ?: "")
                } else if (err is IOException) {
                    // IOException covers request failures where no HTTP response arrived; its
                    // localized message is shown, or an empty string if it has none.
                    _actions.value = ShowSystemMessage(err.localizedMessage ?: "")
                } else if (err is LoginMigrationException) {
                    // Carries the convertible numbers that login read from the error body.
                    _actions.value = ShowMigrationNumberChooser(err.numbers)
                } else if (err is NoNumbersForMigrationException) {
                    _actions.value = ShowNoNumbersForMigrationAlert()
                } else if (err is SelfCertificateNeededException) {
                    // The certificate text is fetched before any dialog is shown;
                    // acceptSelfCertificate is the method that retries the add once the
                    // certificate is accepted.
                    showSelfCertificate(err.userId)
                } else {
                    _actions.value = ShowSystemMessage(err.message ?: "")
                }
            }
        addDisposable(addAccountDisposable)
    }

    /**
     * Show self certificate.
     *
     * @param userID
     */
    private fun showSelfCertificate(userID: Long) {
        // Fetches the certificate text and posts it with the user ID taken from the exception. The
        // error handler is empty, so a failed fetch posts nothing.
        val selfCertDisposable = getSelfCertificateUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ selfCert ->
                _actions.value = ShowSelfCertificate(selfCert, userID)
            }, {})
        addDisposable(selfCertDisposable)
    }

    /**
     * Accept self certificate.
     *
     * @param userID
     */
    fun acceptSelfCertificate(
        userID: Long,
        username: String,
        pass: String,
        nickname: String
    ) {
        // Accepts the certificate for userID with a fixed string parameter. After that completes
        // on the main thread, it calls addAccount with the same credentials so the whole login
        // runs again. If acceptance fails, the error is only printed and no retry happens.
        val acceptSelfCertDisposable = acceptSelfCertificateUseCase.execute(
            AcceptSelfCertificateUseCase.Params(
                userID,
                "ZVRS"
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(Completable.fromAction {
                // just after the self cert is accepted, retry login
                addAccount(username, pass, nickname)
            })
            .subscribe({
            }, { error -> error.printStackTrace() })
        addDisposable(acceptSelfCertDisposable)
    }

    /**
     * On avatar clicked.
     */
    fun onAvatarClick() {
        // Builds the option list on io and posts it for display. The entries are resource strings,
        // which selectAvatarOption later maps back to an AvatarOption.
        val avatarDisposable = getAvatarOptions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ options ->
                _actions.value = ShowAvatarOptions(options)
            }, { error -> error.printStackTrace() })
        addDisposable(avatarDisposable)
    }

    /**
     * On avatar option selected.
     */
    fun onAvatarOptionSelected(activity: FragmentActivity, selectedOption: String) {
        // The selected text is mapped to an AvatarOption and then passed through AvatarOptionFlow
        // with the activity; because that flatMap comes after observeOn, the flow runs on the main
        // thread. TakePhoto creates a fresh temp file, and its Uri is null if creation failed.
        // DeleteAvatar clears the avatar and shows the hint. Unknown falls to the empty branch.
        val avatarDisposable = selectAvatarOption(selectedOption)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(AvatarOptionFlow(activity, this@AddAccountViewModel))
            .subscribe({ option ->
                when (option) {
                    AvatarOption.TakePhoto -> _actions.value =
                        TakePhoto(createTempPhotoFileUri())
                    AvatarOption.ChoosePhoto -> _actions.value = ChoosePhoto()
                    AvatarOption.DeleteAvatar -> _state.value = State(null, true)
                    else -> {}
                }
            }, { error -> error.printStackTrace() })
        addDisposable(avatarDisposable)
    }

    /**
     * Process captured photo to avatar.
     */
    fun processCapturedPhoto() {
        // Needs an earlier TakePhoto so that avatarTempFile points at the captured image; if it is
        // null, the !! inside throws and the error is only printed. On success the scaled copy
        // becomes the avatar and the hint is hidden.
        val avatarDisposable = processedCapturedPhoto()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ avatar ->
                _state.value = State(avatar, false)
            }, { error -> error.printStackTrace() })
        addDisposable(avatarDisposable)
    }

    /**
     * Process selected image to add to avatar.
     *
     * @param data
     */
    fun processChosenPhoto(data: Uri) {
        // Copies the picked image into filesDir/avatar under a new random ID, scaled by
        // getScaleFactor of the size the content provider reports.
        val avatarDisposable = Single.defer {
            Single.fromCallable {
                // A new ID for each pick gives a new file name, so avatarId names the latest
                // processed file; login later sets this ID on the saved user.
                avatarId = UUID.randomUUID().hashCode()
                val directory = File(filesDir, "avatar")
                directory.mkdirs()
                val file = File(directory, "$avatarId.jpg")
                // If the provider returns no cursor, getFileSize gives 0 and the factor stays 1.0.
                scaleDownImageFile(
                    file, data,
                    getScaleFactor(getFileSize(data), MAX_AVATAR_LENGTH)
                )
                file
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ avatar ->
                _state.value = State(avatar, false)
            }, { error -> error.printStackTrace() })
        addDisposable(avatarDisposable)
    }

    /**
     * Login.
     */
    @SuppressLint("HardwareIds")
    private fun login(username: String, password: String, nickname: String): Completable {
        // Builds the add pipeline in order: request login with the device ANDROID_ID, translate
        // HTTP errors, check the server user, reject duplicates, log out any current account, save
        // and finish the local user, then try SIP registration. The result completes once the
        // local user is saved, and a failed SIP registration does not fail it. `user` is assigned
        // inside LocalUserIdOfList.
        lateinit var user: UserEntity
        return networkManager.getUserApi()
            // get user.
            .login(
                gson.toJson(
                    LoginRequest(
                        username, password, Settings.Secure.getString(
                            context.contentResolver, Settings.Secure.ANDROID_ID
                        ), "ZVRS"
                    )
                )
            )
            // handle http errors.
            .onErrorResumeNext { err ->
                if (err is HttpException && err.message() == "User must choose a number.") {
                    // request(Long.MAX_VALUE) buffers the whole error body, and reading from a
                    // clone leaves the original buffer unread. The body is parsed as a VRSUser. If
                    // the response or body is null, the !! throws here, and that exception becomes
                    // the chain's error.
                    val source = err.response()!!.errorBody()!!.source()
                    source.request(Long.MAX_VALUE)
                    val buffer = source.buffer()
                    val vrsUser = gson.fromJson(buffer.clone().readString(Charset.forName("UTF-8")), VRSUser::class.java)
                    // A non-null, non-empty convertible list gives LoginMigrationException with
                    // those numbers; null or empty gives NoNumbersForMigrationException. Both keep
                    // the HTTP status message.
                    if (vrsUser.convertiableTenDigitNumbers != null && vrsUser.convertiableTenDigitNumbers!!.isNotEmpty()) {
                        return@onErrorResumeNext Single.error(
                            LoginMigrationException(
                                err.message(),
                                vrsUser.convertiableTenDigitNumbers!!
                            )
                        )
                    } else {
                        return@onErrorResumeNext Single.error(
                            NoNumbersForMigrationException(
                                err.message()
                            )
                        )
                    }
                } else if (err is HttpException) {
                    // Any other HTTP error becomes a LoginException with the status message, which
                    // addAccount shows as an error alert. Non-HTTP errors such as IOException pass
                    // through unchanged.
                    return@onErrorResumeNext Single.error(LoginException(err.message()))
                } else {
                    return@onErrorResumeNext Single.error(err)
                }
            }
            // check if the logged in user is the VRS user.
            .doOnSuccess { vrsUser ->
                var userTypeMatchesVRS = false
                // The comparison is exact and case-sensitive; if the allowed list is empty, every
                // user is rejected as not a VRS user.
                for (userType in BuildConfig.allowed_user_platform_name){
                    if(vrsUser.platformName == userType)
                        userTypeMatchesVRS = true
                }
                // Checks run in order and the first failure throws. A self-certificate requirement
                // is reported before the kiosk, number and prison checks.
                if (!userTypeMatchesVRS) {
                    throw LoginException(vrsUser.username + " is not a VRS user.")
                } else if (vrsUser.selfCertNeeded) {
                    // self-cert is needed.
                    throw SelfCertificateNeededException(vrsUser.zvrsOriginalCustomerId)
                } else if (vrsUser.isKiosk) {
                    // Kiosk accounts get the general add-account error text rather than a specific
                    // message.
                    throw LoginException(resources.getString(R.string.add_account_general_err_msg))
                } else if (vrsUser.tenDigitNumbers.isNullOrEmpty()) {
                    throw LoginUseCase.NoValidNumbersException()
                } else if (vrsUser.prisonInfo?.isPrison == true) {
                    throw LoginUseCase.AccountInPrisonModeException()
                }
            }
            // check if the logged in user is added to the device.
            .flatMap { vrsUser: VRSUser ->
                userRepository.getUsersList().first(ArrayList()).flatMap { usersEntityList ->
                    for (userEntity in usersEntityList) {
                        // The stored username is compared, ignoring case, with the
                        // server username. A match rejects the account as already on the device.
                        // If the users stream ends without emitting, first() supplies an empty
                        // list.
                        if (userEntity.username.equals(vrsUser.username, ignoreCase = true)) {
                            throw LoginException(
                                resources.getString(
                                    R.string.add_account_already_exist
                                )
                            )
                        }
                    }
                    Single.just(vrsUser)
                }
            }
            .flatMap { vrsUser ->
                userRepository.getCurrentUser().map { Optional.of(it) }.onErrorReturn { Optional.empty() }.flatMap { userEntityOptional ->
                    if (userEntityOptional.isPresent) {
                        // When a current account exists, it is logged out of SIP, saved with
                        // updateUser, and its SIP account is removed before the new user moves on.
                        // A failing getCurrentUser is treated as no current account.
                        sipRegistrationManager.logout(userEntityOptional).andThen(
                            Completable.fromCallable {
                                userRepository.updateUser(userEntityOptional.get()).blockingAwait()
                            }
                        ).andThen(
                            sipRegistrationManager.removeAccount()
                        ).toSingleDefault(vrsUser)
                    } else {
                        Single.just(vrsUser)
                    }
                }
            }
            .flatMap { vrsUser: VRSUser ->
                getRememberedUsersUseCase.execute().firstOrError().onErrorReturnItem(
                    emptyList()
                ).map { usersEntityList -> usersEntityList.isNotEmpty() }.map { isNotEmpty ->
                    Pair(
                        vrsUser,
                        isNotEmpty
                    )
                }
            }
            .flatMap(object : Function<Pair<VRSUser, Boolean>, Single<Long>>{
                // The pair holds the server user and whether any remembered users exist; that flag
                // is false when the lookup fails. apply saves the server user and maps the
                // returned ID list to a single local ID through LocalUserIdOfList.
                override fun apply(t: Pair<VRSUser, Boolean>): Single<Long> {
                    return userRepository.saveOrUpdateUsers(
                        t.first
                    ).map(
                        LocalUserIdOfList(
                            t.first,
                            username,
                            password,
                            nickname
                        )
                    )
                }
                // Turns the IDs from saveOrUpdateUsers into the local user ID while finishing the
                // entity. It fills the outer `user` from the server user and adds the avatar ID,
                // the typed username and password, and the nickname only when it is non-empty.
                inner class LocalUserIdOfList(private val vrsUser :
                                               VRSUser,private val username : String,
                                               private val password : String,
                                               private val nickname:String) : Function<List<Long>, Long>{
                    @SuppressLint("CheckResult")
                    override fun apply(t: List<Long>): Long {
                        user = UserEntityMapper().map(vrsUser)
                        // With no avatar picked, a fresh random ID is assigned. avatarId then
                        // stays non-zero, which adds the delete entry in getAvatarOptions.
                        if (avatarId == 0) avatarId = UUID.randomUUID().hashCode()
                        userRepository.setAvatarID(user,avatarId)
                        // The typed username replaces the server's. The duplicate check compared
                        // the two ignoring case, so the stored casing follows what the user typed.
                        user.username = username
                        if(nickname.length > 0)
                            user.nickname = nickname
                        user.userTypedPassword = password
                        user.isAccountVerified = true
                        // The first saved ID is taken as this user's; an empty list throws
                        // IndexOutOfBoundsException and fails the add.
                        val userId = t[0]
                        user.id = userId
                        userRepository.encodeALLAndUpdateUser(user)
                        return userId
                    }
                }
            })
            .flatMap { userLocalId ->
                userRepository.getUser(userLocalId)
                    .doOnSuccess { userEntity ->
                        if (userEntity.userSettings == null) {
                            // create default user settings.
                            userEntity.userSettings = UserSettingsEntity()
                            // Default settings are saved and also kept on the entity passed on,
                            // because the registration parameters below read userSettings with !!.
                            userRepository.updateUser(userEntity).blockingAwait()
                        }
                    }
                    .flatMap { userEntity ->
                        performSIPRegistrationUseCase.execute(
                            PerformSIPRegistrationUseCase.Params(
                                userEntity.tenDigitNumbers[0].number!!,
                                userEntity.sipDomain!!,
                                (userEntity.firstName + " " + userEntity.lastName).trim(),
                                userEntity.sipUsername!!,
                                userEntity.sipPassword!!,
                                userEntity.userSettings!!.isEncryptedProxy,
                                userEntity.userSettings!!.encryptedProxy!!
                            )
                        ).toSingleDefault(userEntity.id)
                    }
                    .onErrorResumeNext {
                        // Any failure in this block, whether from getUser, the settings update, a
                        // null field hit by !!, or SIP registration, is replaced by the local ID,
                        // so the account still counts as added. The display name is the first and
                        // last name joined by a space and trimmed, so a blank last name leaves no
                        // trailing space.
                        Single.just(userLocalId)
                    }
            }
            .ignoreElement()
    }

    /**
     * Get avatar selection options.
     *
     * @return single with a list of options.
     */
    fun getAvatarOptions(): Single<List<String>> {
        // Entries are added in display order: take, choose, then delete only when avatarId is
        // non-zero, then cancel. That gives three entries with no avatar and four otherwise.
        return Single.defer {
            Single.fromCallable {
                val options = ArrayList<String>()
                val take = resources
                    .getString(
                        R.string.edit_contact_avatar_options_take_photo
                    )
                options.add(take)
                val choose = resources
                    .getString(
                        R.string.edit_contact_avatar_options_choose_photo
                    )
                options.add(choose)
                if (avatarId != 0) {
                    val delete = resources
                        .getString(
                            R.string.edit_contact_avatar_options_delete_photo
                        )
                    options.add(delete)
                }
                val cancel = resources
                    .getString(
                        R.string.edit_contact_avatar_options_cancel
                    )
                options.add(cancel)
                options
            }
        }
    }

    /**
     * Select avatar option.
     *
     * @param selectedItem
     */
    fun selectAvatarOption(selectedItem: String): Single<AvatarOption> {
        // Maps the selected text back to an AvatarOption with AvatarOptionMapper, which is given
        // this view model.
        return Single.defer {
            Single.just(selectedItem)
                .map(AvatarOptionMapper(this))
        }
    }

    /**
     * Reset avatar.
     */
    fun resetAvatar(): Completable {
        // Deletes the avatar file for the current ID if it exists, then resets avatarId to 0. That
        // removes the delete option and makes login generate a new ID.
        return Completable.fromAction {
            val directory = File(context.filesDir, "avatar")
            val file = File(directory, "$avatarId.jpg")
            if (file.exists()) {
                file.delete()
            }
            avatarId = 0
        }
    }

    /**
     * Create a temporary file holding the photo.
     */
    fun createTempPhotoFileUri(): Uri? {
        // Only an IOException from createImageFile is caught, and it yields null. The authority
        // must match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException, which is not caught here.
        return try {
            val photoFile = createImageFile()
            if (photoFile != null) {
                FileProvider.getUriForFile(
                    context,
                    "com.zvrs.z5mobile.FileProvider", photoFile
                )
            } else null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Get current photo Uri.
     *
     * @return the Uri represents the current taken file.
     */
    fun getCurrentPhotoFileUri(): Uri? {
        // Returns a Uri for the temp file made by the last createTempPhotoFileUri, or null if none
        // was made.
        return if (avatarTempFile != null) {
            FileProvider.getUriForFile(
                context,
                "com.zvrs.z5mobile.FileProvider", avatarTempFile!!
            )
        } else null
    }

    /**
     * Creates a temporary image file in the application's files directory.
     *
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // Only one temp photo is kept: any earlier one is deleted, then a new file with the
        // prefix, a random middle part and .jpg is created directly in filesDir. The new file
        // backs getCurrentPhotoFileUri and processedCapturedPhoto.
        if (avatarTempFile != null && avatarTempFile!!.exists()) {
            avatarTempFile!!.delete()
        }
        val prefix = "temp_avatar"
        val extension = ".jpg"
        avatarTempFile = File.createTempFile(prefix, extension, filesDir)
        return avatarTempFile
    }

    /**
     * Processed the captured photo.
     *
     * @return a single emitting the properly sized photo as File.
     */
    fun processedCapturedPhoto(): Single<File> {
        // Works like processChosenPhoto but reads avatarTempFile, whose length gives the byte size
        // used for scaling; the temp file is not deleted here.
        return Single.defer {
            Single.fromCallable {
                avatarId = UUID.randomUUID().hashCode()
                val directory = File(filesDir, "avatar")
                directory.mkdirs()
                val file = File(directory, "$avatarId.jpg")
                val scaleFactor = getScaleFactor(avatarTempFile!!.length(), MAX_AVATAR_LENGTH)
                scaleDownImageFile(
                    file,
                    avatarTempFile!!,
                    scaleFactor
                )
                file
            }
        }
    }

    /**
     * Get file size.
     *
     * @param data the file Uri.
     */
    private fun getFileSize(data: Uri): Long {
        // Reads the SIZE column from the first row of the provider's cursor; a null cursor gives
        // 0.
        val returnCursor = context.contentResolver.query(data, null, null, null, null)
        var length = 0L
        if (returnCursor != null) {
            returnCursor.moveToFirst()
            val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
            length = returnCursor.getLong(sizeIndex)
            returnCursor.close()
        }
        return length
    }

    /**
     * Get scale factor.
     *
     * @param fileSize the current file size.
     * @param maxSize  the maximum size for the file.
     */
    private fun getScaleFactor(fileSize: Long, maxSize: Long): Double {
        // The square root is used so that scaling both width and height by it shrinks pixel area
        // by maxSize / fileSize. Example: a 2,048,000-byte file against 512,000 gives sqrt(0.25) =
        // 0.5. A file at or under the limit, or of size 0, gets 1.0.
        return if (fileSize > maxSize) {
            sqrt(maxSize.toDouble() / fileSize)
        } else {
            1.0
        }
    }

    /**
     * Scale down an image file using the scale factor and save it
     * to destination file.
     *
     * @param file        the path for the scaled image.
     * @param inputData   data that points to the input image.
     * @param scaleFactor the scale factor.
     */
    private fun scaleDownImageFile(
        file: File,
        inputData: Uri,
        scaleFactor: Double
    ) {
        // Decodes the image from the content Uri at the given factor and writes it to file. An
        // IOException is only printed, so the caller still returns file even if nothing was
        // written.
        try {
            val bitmap = BitmapProcessingUtils
                .getImage(context, inputData, scaleFactor)
            BitmapProcessingUtils.saveBitmapToFile(file.path, bitmap)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Scale down an image file using the scale factor and save it
     * to destination file.
     *
     * @param file        the path for the scaled image.
     * @param inputData   data that points to the input image.
     * @param scaleFactor the scale factor.
     */
    private fun scaleDownImageFile(
        file: File,
        inputData: File,
        scaleFactor: Double
    ) {
        // Does the same as the Uri version but reads from a file; an IOException is again only
        // printed.
        try {
            val bitmap = BitmapProcessingUtils
                .getImage(inputData, scaleFactor)
            BitmapProcessingUtils.saveBitmapToFile(file.path, bitmap)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * MAX_AVATAR_LENGTH is 500 × 1024 = 512,000 bytes and is compared against file sizes in
     * getScaleFactor.
     */
    companion object {

        /**
         * TAG.
         */
        const val TAG = "AddAccountViewModel"

        /**
         * Max avatar length.
         */
        const val MAX_AVATAR_LENGTH = 500L * 1024L
    }

    /**
     * Represents the view state of the current screen.
     */
    data class State(
        val avatar: File? = null,
        val addAvatarHintVisible: Boolean = true
    )

    /**
     * Represents view actions.
     */
    open class Action

    /**
     * Show account alert.
     */
    class ShowAlert(val alert: AlertMsg) : Action()

    /**
     * Show error alert.
     */
    class ShowErrorAlert(val msg: String) : Action()

    /**
     * Show system progress.
     */
    class ShowProgress : Action()

    /**
     * Hide system progress.
     */
    class HideProgress : Action()

    /**
     * Show system message.
     */
    class ShowSystemMessage(val message: String) : Action()

    /**
     * Show self certificate dialog.
     *
     * @param selfCert the self certificate info.
     * @param userID   the user to self certificate.
     */
    class ShowSelfCertificate(
        val selfCert: String,
        val userID: Long
    ) : Action()

    /**
     * Show no numbers for migration alert.
     */
    class ShowNoNumbersForMigrationAlert : Action()

    /**
     * Show migration number chooser.
     *
     * @param numbers the numbers
     */
    class ShowMigrationNumberChooser(
        val numbers: List<String>
    ) : Action()

    /**
     * Show avatar options.
     *
     * @param options the options.
     */
    class ShowAvatarOptions(
        val options: List<String>
    ) : Action()

    /**
     * Take photo action.
     *
     * @param uri the photo file uri.
     */
    class TakePhoto(val uri: Uri?) : Action()

    /**
     * Choose photo action.
     */
    class ChoosePhoto : Action()

    /**
     * Represents the avatar options.
     */
    enum class AvatarOption {
        /**
         * Unknown is handled by the empty branch in onAvatarOptionSelected, so it triggers no
         * action.
         */
        Unknown,

        /**
         * Take action.
         */
        TakePhoto,

        /**
         * Choose action.
         */
        ChoosePhoto,

        /**
         * Delete action.
         */
        DeleteAvatar
    }
}
