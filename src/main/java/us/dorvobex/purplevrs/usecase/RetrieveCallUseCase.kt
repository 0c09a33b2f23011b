package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.models.sip.Call

/** The call's snapshots, from the latest one, until it ends. */
class RetrieveCallUseCase(private val callManager: ICallManager) : UseCase<Int, Call>() {
    override fun create(input: Int): Observable<Call> = callManager.getCall(input)
}
