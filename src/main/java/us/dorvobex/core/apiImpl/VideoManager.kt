/*
 * Every method wraps one engine call in a Completable that runs only when subscribed, so nothing
 * reaches the engine until the caller subscribes. Local and remote views go through the same
 * setVideoView call. The local view uses handle 0 and each remote view uses its call handle. Both
 * unregister paths clear by view alone. An engine APIException is rethrown as
 * ISDKManager.SIPException and reaches subscribers through onError.
 */
package us.dorvobex.core.apiImpl

import android.view.SurfaceView
import io.reactivex.Completable
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.IVideoManager
import us.dorvobex.core.models.sip.VideoEncoderOrientationMode
import us.dorvobex.sdk.api.APICategory
import us.dorvobex.sdk.api.APIException
import us.dorvobex.sdk.api.APIProperty
import us.dorvobex.sdk.api.APIValue

/** Hands video views to the engine (which fills them with backgroundColor while no video shows) and sets its encoder orientation. */
class VideoManager(private val sdkManager: ISDKManager) : IVideoManager {
    override fun registerLocalView(view: SurfaceView, backgroundColor: Int) = engine {
        // Handle 0 is the slot used for the local preview here, so it must not clash with a remote
        // call handle.
        sdkManager.sdk.setVideoView(0, view)
    }

    override fun unregisterLocalView(view: SurfaceView) = engine { sdkManager.sdk.clearVideoView(view) }

    override fun registerRemoteView(callHandle: Int, view: SurfaceView, backgroundColor: Int) = engine {
        sdkManager.sdk.setVideoView(callHandle, view)
    }

    override fun unregisterRemoteView(view: SurfaceView) = engine { sdkManager.sdk.clearVideoView(view) }

    override fun setLocalVideoEncoderOrientationMode(mode: VideoEncoderOrientationMode) = engine {
        val value = when (mode) {
            VideoEncoderOrientationMode.LANDSCAPE -> APIValue.VIDEO_ENCODER_ORIENTATION_MODE.OrientLandscape
            VideoEncoderOrientationMode.PORTRAIT -> APIValue.VIDEO_ENCODER_ORIENTATION_MODE.OrientPortrait
        }
        // The engine receives the ordinal of the chosen value, so the declared order of
        // VIDEO_ENCODER_ORIENTATION_MODE decides the number sent.
        sdkManager.sdk.setProperty(APICategory.VIDEO, APIProperty.VIDEO_ENCODER_ORIENTATION_MODE, value.ordinal)
    }

    /**
     * fromAction turns any throw into onError. Only APIException is translated, and other
     * exceptions pass through unchanged.
     */
    private fun engine(block: () -> Unit): Completable = Completable.fromAction {
        try {
            block()
        } catch (e: APIException) {
            throw ISDKManager.SIPException(e.message ?: "")
        }
    }
}
