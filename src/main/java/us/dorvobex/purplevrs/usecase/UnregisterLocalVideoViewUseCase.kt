package us.dorvobex.purplevrs.usecase

import android.view.SurfaceView
import io.reactivex.Completable
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.IVideoManager
import us.dorvobex.core.models.sip.SDKState

/** Detaches the self view; nothing to do while the engine is not running. */
class UnregisterLocalVideoViewUseCase(
    private val sdkManager: ISDKManager,
    private val videoManager: IVideoManager
) : CompletableUseCase<SurfaceView>() {
    override fun create(input: SurfaceView): Completable = Completable.defer {
        if (sdkManager.currentSDKState == SDKState.Running) videoManager.unregisterLocalView(input) else Completable.complete()
    }
}
