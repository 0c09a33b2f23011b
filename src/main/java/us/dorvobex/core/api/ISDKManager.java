package us.dorvobex.core.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import us.dorvobex.core.models.sip.APIEvent;
import us.dorvobex.core.models.sip.SDKState;
import us.dorvobex.core.models.sip.SDKStateChange;
import us.dorvobex.sdk.api.API;
import us.dorvobex.sdk.api.APIValue;

/** Owns the SIP/video engine: starts and stops it and applies codec and line settings. */
public interface ISDKManager {
    /** An engine call failed. */
    class SIPException extends RuntimeException {
        public SIPException(String message) {
            super(message);
        }
    }

    /** Starts the engine if needed; emits it once it runs. */
    Single<API> getSDKAsync();

    /** The engine, running or not. */
    API getSDK();

    void stopSdk();

    SDKState getCurrentSDKState();

    Observable<SDKStateChange> getSdkState();

    Observable<APIEvent> getAPIEvents();

    String getSDKVersion();

    /** @param bitsPerSecond maximum call bandwidth */
    void setCallBandwidth(int bitsPerSecond);

    void setLineEnabled(int line, boolean enabled);

    void setH264Enabled(boolean enabled);

    void setH265Enabled(boolean enabled);

    void setPreferredCodec(APIValue.VIDEO_MODE mode);

    /** Bit (1 << mode value) for each video mode the encoder offers. */
    int getCodecCapability();
}
