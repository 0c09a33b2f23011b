/*
 * WorkManager job that syncs video mails for each user who is not marked deleted. The use cases
 * are injected at construction. createWork takes the first user list emitted, merges one sync call
 * per user, and maps completion to success. Any error is logged and becomes a failure result.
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
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase

class SyncAllUsersMailsWorker(context: Context, workerParams: WorkerParameters) : RxWorker(context, workerParams) {

    companion object {
        const val TAG = "SyncAllUsersMailsWorker"
    }

    @Inject
    lateinit var getUsersListUseCase: GetUsersListUseCase
    @Inject
    lateinit var syncVideoMailsUseCase: SyncVideoMailsUseCase

    init {
        // This runs at construction, so the lateinit use cases are set before createWork reads
        // them.
        PhoenixApp.getInstance().appComponent.inject(this)
    }

    /**
     * An empty user list still succeeds. One failing sync fails the whole job, and the sync
     * outputs are discarded by toList and the map.
     */
    override fun createWork(): Single<Result> =
            getUsersListUseCase
                    .execute()
                    .firstOrError()
                    .flatMap { Observable.fromIterable(it).filter { !it.isDeleted }
                            .flatMap { syncVideoMailsUseCase.execute(it) }.toList() }
                    .map { Result.success() }
                    .doOnSuccess { Logger.i(TAG, "sync mails success") }
                    .doOnError { Logger.e(TAG, "error", it) }
                    .onErrorReturnItem(Result.failure())
}
