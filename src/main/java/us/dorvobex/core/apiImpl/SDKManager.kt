/*
 * Owns the single engine API instance, starting and stopping it and publishing each state
 * transition and engine event as Rx streams. start applies trusted certificates and the stored
 * codec choices; the codec setters both persist the choice in ISIPPropertiesRepository and apply
 * it to the engine, so the next start reuses it. Start and stop are synchronized and skip the work
 * when already in the target state. Engine events are converted into APIEvent values with a coarse
 * type and a success flag.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import us.dorvobex.core.api.ICertificateRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPPropertiesRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.sip.APIEvent
import us.dorvobex.core.models.sip.SDKState
import us.dorvobex.core.models.sip.SDKStateChange
import us.dorvobex.core.util.Logger
import us.dorvobex.sdk.api.API
import us.dorvobex.sdk.api.APICategory
import us.dorvobex.sdk.api.APIProperty
import us.dorvobex.sdk.api.APIValue
import us.dorvobex.sdk.receiver.event.SDKAPIEvent

class SDKManager(
    private val context: Context,
    private val isEmulator: Boolean,
    private val notificationHandlerClass: Class<*>,
    private val generalConfig: GeneralConfig,
    private val settingsRepository: ISettingsRepository,
    private val sipPropertiesRepository: ISIPPropertiesRepository,
    private val certificateRepository: ICertificateRepository
) : ISDKManager {
    companion object {
        const val TAG = "SDKManager"
    }

    private val api = API()
    /**
     * Starts as Stopped to Stopped so every subscriber gets a value and the non-null assertions on
     * state.value hold.
     */
    private val state = BehaviorSubject.createDefault(SDKStateChange(SDKState.Stopped, SDKState.Stopped))
    /**
     * No replay: only events after subscription are delivered.
     */
    private val apiEvents = PublishSubject.create<APIEvent>()

    init {
        // Events without an event kind are dropped before conversion, which reads
        // event.event.name.
        api.addListener { event -> if (event is SDKAPIEvent && event.event != null) apiEvents.onNext(toAPIEvent(event)) }
    }

    /**
     * start runs on subscription, not on this call.
     */
    override fun getSDKAsync(): Single<API> = Single.fromCallable { start() }

    @Synchronized
    private fun start(): API {
        // Calls that find the engine Running return at once; concurrent callers wait on the lock.
        if (currentSDKState == SDKState.Running) return api
        setState(SDKState.Starting)
        api.start()
        api.setTrustedCertificates(certificateRepository.getCertificatesFile().path)
        // Emulators have no HEVC encoder.
        applyVideo(APIProperty.VIDEO_H264_ENABLED, sipPropertiesRepository.getH264Provider())
        applyVideo(APIProperty.VIDEO_H265_ENABLED, sipPropertiesRepository.getH265Provider() && !isEmulator)
        // Applied after both codec flags.
        api.setProperty(APICategory.VIDEO, APIProperty.VIDEO_PREFERRED_MODE, sipPropertiesRepository.getPreferredCodec().value())
        setState(SDKState.Running)
        Logger.i(TAG, "engine ${api.version} running")
        return api
    }

    /**
     * Returns the instance whether or not it has been started.
     */
    override fun getSDK(): API = api

    @Synchronized
    override fun stopSdk() {
        // A stop when already Stopped emits no state change.
        if (currentSDKState == SDKState.Stopped) return
        setState(SDKState.Stopping)
        api.stop()
        setState(SDKState.Stopped)
    }

    override fun getCurrentSDKState(): SDKState = state.value!!.newState

    /**
     * New subscribers first get the latest transition.
     */
    override fun getSdkState(): Observable<SDKStateChange> = state

    override fun getAPIEvents(): Observable<APIEvent> = apiEvents

    override fun getSDKVersion(): String = api.version

    override fun setCallBandwidth(bitsPerSecond: Int) {
        api.setProperty(APICategory.CALL, APIProperty.CALL_BANDWIDTH, bitsPerSecond)
    }

    override fun setLineEnabled(line: Int, enabled: Boolean) {
        // A line number with no property maps to null and becomes a SIPException.
        val property = APIProperty.lineEnabled(line) ?: throw ISDKManager.SIPException("no line $line")
        api.setProperty(APICategory.CALL, property, if (enabled) 1 else 0)
    }

    override fun setH264Enabled(enabled: Boolean) {
        sipPropertiesRepository.setH264Provider(enabled)
        // Persisted first, so the choice is kept even if the engine call fails.
        applyVideo(APIProperty.VIDEO_H264_ENABLED, enabled)
    }

    override fun setH265Enabled(enabled: Boolean) {
        sipPropertiesRepository.setH265Provider(enabled)
        // The preference keeps the requested value even on an emulator, where the engine still
        // gets 0.
        applyVideo(APIProperty.VIDEO_H265_ENABLED, enabled && !isEmulator)
    }

    override fun setPreferredCodec(mode: APIValue.VIDEO_MODE) {
        sipPropertiesRepository.setPreferredCodec(mode)
        api.setProperty(APICategory.VIDEO, APIProperty.VIDEO_PREFERRED_MODE, mode.value())
    }

    override fun getCodecCapability(): Int = api.codecCapability

    /**
     * Booleans go to the engine as 1 or 0.
     */
    private fun applyVideo(property: APIProperty, enabled: Boolean) =
        api.setProperty(APICategory.VIDEO, property, if (enabled) 1 else 0)

    private fun setState(newState: SDKState) {
        // Pairs the previous new state with the next one: from Stopped, setState(Starting) emits
        // (Stopped, Starting).
        state.onNext(SDKStateChange(state.value!!.newState, newState))
    }

    private fun toAPIEvent(event: SDKAPIEvent): APIEvent {
        val name = event.event.name
        val type = when (event.event) {
            // Property or category changes in the AUDIO category become AUDIO_DEVICE; the others
            // are PROPERTY.
            SDKAPIEvent.Event.PropertyChanged, SDKAPIEvent.Event.CategoryChanged ->
                if (event.param1 == APICategory.AUDIO.category()) APIEvent.Type.AUDIO_DEVICE else APIEvent.Type.PROPERTY
            SDKAPIEvent.Event.NewTextMessage, SDKAPIEvent.Event.TextinDataAvail, SDKAPIEvent.Event.Dtmftone -> APIEvent.Type.MESSAGE
            else -> if (name.endsWith("Open") || name.endsWith("Close")) APIEvent.Type.MEDIA else APIEvent.Type.CALL
        }
        val success = when (event.event) {
            // A disconnect succeeds only with param2 200 or 202; 486, for example, yields false.
            SDKAPIEvent.Event.CallDisconnected -> event.param2 == 200 || event.param2 == 202
            SDKAPIEvent.Event.AsyncError -> false
            else -> true
        }
        return APIEvent(type, name, event.param1, event.param2, success)
    }
}
