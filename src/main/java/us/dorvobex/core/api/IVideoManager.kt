/*
 * Each operation returns a Completable. A remote view is registered for a call handle but
 * unregistered by the view alone, and both registrations take a background colour.
 */
package us.dorvobex.core.api

import android.view.SurfaceView
import io.reactivex.Completable
import us.dorvobex.core.models.sip.VideoEncoderOrientationMode

/** Video views and encoder orientation. */
interface IVideoManager {
    fun registerLocalView(view: SurfaceView, backgroundColor: Int): Completable

    fun unregisterLocalView(view: SurfaceView): Completable

    fun registerRemoteView(callHandle: Int, view: SurfaceView, backgroundColor: Int): Completable

    fun unregisterRemoteView(view: SurfaceView): Completable

    fun setLocalVideoEncoderOrientationMode(mode: VideoEncoderOrientationMode): Completable
}
