/*
 * Passes a call handle, a SurfaceView and a background color to the video manager's remote-view
 * registration and returns its Completable unchanged.
 */
package us.dorvobex.purplevrs.usecase

import android.view.SurfaceView
import io.reactivex.Completable
import us.dorvobex.core.api.IVideoManager

class RegisterRemoteVideoViewUseCase(private val videoManager: IVideoManager) : CompletableUseCase<RegisterRemoteVideoViewUseCase.Param>() {
    override fun create(input: Param): Completable =
        videoManager.registerRemoteView(input.callHandle, input.view, input.backgroundColor)

    class Param(val callHandle: Int, val view: SurfaceView, val backgroundColor: Int)
}
