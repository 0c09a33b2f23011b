package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import us.dorvobex.core.api.ICallManager

/** Switches between the front and back camera during a call. */
class SwitchCameraUseCase(private val callManager: ICallManager) : ActionUseCase() {
    override fun create(): Completable = callManager.switchCamera()
}
