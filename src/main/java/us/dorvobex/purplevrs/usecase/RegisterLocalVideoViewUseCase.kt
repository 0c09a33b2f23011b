/*
 * Passes a SurfaceView and a background color to the video manager's local-view registration and
 * returns the manager's Completable unchanged.
 */
package us.dorvobex.purplevrs.usecase

import android.view.SurfaceView
import io.reactivex.Completable
import us.dorvobex.core.api.IVideoManager

class RegisterLocalVideoViewUseCase(private val videoManager: IVideoManager) : CompletableUseCase<RegisterLocalVideoViewUseCase.Param>() {
    override fun create(input: Param): Completable = videoManager.registerLocalView(input.view, input.backgroundColor)

    class Param(val view: SurfaceView, val backgroundColor: Int)
}
