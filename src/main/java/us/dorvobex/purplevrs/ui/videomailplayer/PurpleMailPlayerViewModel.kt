/*
 * Backs the screen for one video mail. loadPurpleMail looks the mail up for the first current
 * user, publishes its title, date and call-button flag as State, resolves its video to a local
 * File and posts PlayVideo. The loaded mail is kept in mail, which makeCall and confirmRemove
 * read; both return without effect until it is set. Removal takes two steps: removeItem only asks
 * for confirmation, and confirmRemove deletes and then goes back.
 */
package us.dorvobex.purplevrs.ui.videomailplayer

import android.content.Context
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URL
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.model.PurpleMailItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.usecase.purplemail.GetPurpleMailVideoUseCase
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailByIDUseCase
import us.dorvobex.purplevrs.usecase.purplemail.RemoveMailUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/** Plays one video mail (downloaded once into the cache), calls its sender back or removes it. */
class PurpleMailPlayerViewModel @Inject constructor(
    private val context: Context,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getVideoMailByIDUseCase: GetVideoMailByIDUseCase,
    private val getPurpleMailVideoUseCase: GetPurpleMailVideoUseCase,
    private val analyticsLogger: IAnalyticsLogger,
    private val removeMailUseCase: RemoveMailUseCase
) : BaseViewModel() {
    companion object {
        const val TAG = "PurpleMailPlayerVM"
    }

    /**
     * callButtonState is true only when the mail has a non-empty phone number; the defaults
     * describe the screen before loading.
     */
    data class State(val callButtonState: Boolean = false, val title: String = "", val date: String = "")

    class PlayVideo(val loadedFile: File) : Action()
    class ShowRemovePurpleMailAlert : Action()
    class ShowErrorAlert(val message: String) : Action()

    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions
    /**
     * Set on the main thread before the video is fetched, so calling and removing work even when
     * the video fails to load.
     */
    private var mail: PurpleMailItem? = null

    fun init(router: Router?) {
        this.router = router
    }

    fun loadPurpleMail(mailId: Long) {
        // subscribeOn runs the user and mail lookups on io. The first observeOn puts the State
        // update on the main thread, and the second moves the video lookup and download back to
        // io. A URI with the file scheme is opened by its path; any other is downloaded.
        addDisposable(
            getCurrentUserUseCase.execute().firstOrError()
                .flatMap { getVideoMailByIDUseCase.execute(GetVideoMailByIDUseCase.Params(it.id, mailId)).firstOrError() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { item ->
                    mail = item
                    // item.date is taken as milliseconds since the epoch, as
                    // DateUtils.formatDateTime expects, and shown with both date and time.
                    _state.value = State(item.phoneNumber.isNotEmpty(), item.contactName,
                        DateUtils.formatDateTime(context, item.date, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME))
                }
                .observeOn(Schedulers.io())
                .flatMap { item -> getPurpleMailVideoUseCase.execute(item.thumbnailUrl ?: "").map { uri -> uri to item } }
                .flatMap { (uri, _) -> if (uri.scheme == "file") Single.just(File(uri.path!!)) else download(uri.toString()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _actions.value = PlayVideo(it) }, {
                    Logger.e(TAG, "loadPurpleMail: $it")
                    // Any failure in the chain, from the user lookup to the download, is both
                    // logged and shown; a throwable without a message shows an empty string.
                    _actions.value = ShowErrorAlert(it.message ?: "")
                })
        )
    }

    /** Into the cache file GetPurpleMailVideoUseCase looks for. */
    private fun download(url: String): Single<File> = Single.fromCallable {
        // The file is named after the URL's last path segment, so a path ending in /mails/abc.mp4
        // is saved as videomail/abc.mp4 under the cache directory. A URL without a segment is
        // saved under the name video.
        val file = File(File(context.cacheDir, "videomail"), android.net.Uri.parse(url).lastPathSegment ?: "video")
        // parentFile can't be null because the file was built with a parent folder; mkdirs does
        // nothing if the folder already exists.
        file.parentFile!!.mkdirs()
        // The body is written to a .part file and renamed at the end, so the final name appears
        // only after the copy.
        val partial = File(file.path + ".part")
        // use closes both streams even when copying throws, and the exception then fails the
        // Single.
        URL(url).openStream().use { input -> partial.outputStream().use { input.copyTo(it) } }
        partial.renameTo(file)
        file
    }

    fun makeCall() {
        // Does nothing until loadPurpleMail has set mail.
        val mail = mail ?: return
        addDisposable(
            getCurrentUserUseCase.execute().firstOrError()
                .map { user -> CallInfo(-1, CallDirection.Outgoing, mail.phoneNumber).apply { destinationUserId = user.id } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    analyticsLogger.logEvent("call_from_video_mail")
                    navigation.value = CallDestination(it)
                }, { _actions.value = ShowErrorAlert(it.message ?: "") })
        )
    }

    fun removeItem() {
        // Only asks the view to confirm; nothing is removed until confirmRemove.
        _actions.value = ShowRemovePurpleMailAlert()
    }

    fun confirmRemove() {
        val mail = mail ?: return
        // On success leaves the screen through onBackPressed; on failure the screen stays and
        // shows the message.
        addDisposable(
            getCurrentUserUseCase.execute().firstOrError()
                .flatMapCompletable { removeMailUseCase.execute(RemoveMailUseCase.Params(it, mail.id.toString())) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onBackPressed() }, { _actions.value = ShowErrorAlert(it.message ?: "") })
        )
    }
}
