package us.dorvobex.sdk.api;

/**
 * Stand-in for the native SIP/video engine's result codes (the engine is native in the product).
 */
public enum SDKResult {
    OK(0),
    FAIL(-1),
    NOTSUPPORTED(-2),
    INVALID_PARAMETER(-3),
    NOT_RUNNING(-4),
    UNKNOWN_CALL(-5),
    INVALID_STATE(-6),
    APIMOD_RESOURCE_NOT_INITIALISED(-100),
    VIDEOMOD_UNKNOWNDEVICE(-200),
    VIDEOMOD_CAPTURE_NOT_AVAILABLE(-201);

    private final int result;

    SDKResult(int result) {
        this.result = result;
    }

    public int result() {
        return result;
    }

    public static SDKResult find(int result) {
        for (SDKResult r : values()) {
            if (r.result == result) {
                return r;
            }
        }
        return null;
    }
}
