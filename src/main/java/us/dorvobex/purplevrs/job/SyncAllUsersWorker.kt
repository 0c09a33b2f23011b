/*
 * WorkManager job that runs an update for each user who is not marked deleted in the first user
 * list emitted. The use cases are injected at construction. createWork merges one update request
 * per user and logs the start, success and errors. Any error becomes a failure result instead of
 * propagating.
 */
package us.dorvobex.purplevrs.job

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase

class SyncAllUsersWorker(context: Context, workerParams: WorkerParameters) : RxWorker(context, workerParams) {

    companion object {
        const val TAG = "SyncAllUsersWorker"
    }

    @Inject
    lateinit var getUsersListUseCase: GetUsersListUseCase
    @Inject
    lateinit var updateUserUseCase: UpdateUserUseCase

    init {
        // This runs at construction, so the lateinit use cases are ready before WorkManager calls
        // createWork.
        PhoenixApp.getInstance().appComponent.inject(this)
    }

    /**
     * Each request is built from the user's guid, and a null guid is passed as an empty string. An
     * empty user list still yields success, and any failed update fails the job.
     */
    override fun createWork(): Single<Result> =
            getUsersListUseCase
                    .execute()
                    .firstOrError()
                    .flatMap { Observable.fromIterable(it).filter { !it.isDeleted }
                            .flatMap { updateUserUseCase.execute(UpdateUserUseCase.Request.Builder(it.guid ?: "").build()) }.toList() }
                    .map { Result.success() }
                    .doOnSubscribe { Logger.i(TAG, "start sync...") }
                    .doOnSuccess { Logger.i(TAG, "start sync users success!!!") }
                    .doOnError { Logger.e(TAG, "error", it) }
                    .onErrorReturnItem(Result.failure())
}
