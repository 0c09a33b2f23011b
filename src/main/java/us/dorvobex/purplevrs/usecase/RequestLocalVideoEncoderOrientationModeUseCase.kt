/*
 * Passes the requested encoder orientation mode to the video manager and returns the manager's
 * Completable unchanged.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import us.dorvobex.core.api.IVideoManager
import us.dorvobex.core.models.sip.VideoEncoderOrientationMode

class RequestLocalVideoEncoderOrientationModeUseCase(private val videoManager: IVideoManager) :
    CompletableUseCase<VideoEncoderOrientationMode>() {
    override fun create(input: VideoEncoderOrientationMode): Completable = videoManager.setLocalVideoEncoderOrientationMode(input)
}
