/*
 * Looks up the current user's video mail greeting URL and reports each step to the fragment as
 * one-shot Action events. load takes the first user emitted, then the first URL for that user's
 * guid. The lookups run on the io scheduler and the results are delivered on the main thread.
 * Progress is shown on subscribe and hidden on either outcome, before ShowLink or ShowError is
 * posted.
 */
package us.dorvobex.purplevrs.ui.videomailgreeting

import android.content.Context
import androidx.lifecycle.LiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailGreetingURLUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/**
 * This is a view model for [VideoMailGreetingFragment] fragment.
 */
class VideoMailGreetingViewModel @Inject constructor(
    private val appContext: Context,
    private val getVideoMailGreetingURLUseCase: GetVideoMailGreetingURLUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase
) : BaseViewModel() {

  companion object {
    const val TAG = "VideoMailGreetingViewModel"
  }

  private val _actions = SingleLiveEvent<Action>()
  val actions: LiveData<Action> = _actions

  fun load() {
    val userObservable = getCurrentUserUseCase.execute()
        .firstOrError()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    val singleGetVidemailGreetingURL = userObservable.flatMap {
      // A null guid throws inside flatMap, so it reaches the error handler.
      getVideoMailGreetingURLUseCase.execute(GetVideoMailGreetingURLUseCase.Params(it.guid!!))
          .firstOrError()
    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    addDisposable(
        singleGetVidemailGreetingURL
            .doOnSubscribe {
              _actions.value = ShowProgress(appContext.getString(R.string.progress_title))
            }
            .doOnEvent { _, _ -> _actions.value = HideProgress() }
            .subscribe(
                { value: String -> _actions.value = ShowLink(value) },
                { e: Throwable -> _actions.value = ShowError(e.message ?: "") }
            )
    )
  }


  open class Action

  class ShowProgress(val message: String = "") : Action() {}

  class HideProgress : Action() {}

  class ShowError(val message: String) : Action() {}

  class ShowLink(val url: String) : Action() {}
}
