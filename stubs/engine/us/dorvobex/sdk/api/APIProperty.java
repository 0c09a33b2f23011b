package us.dorvobex.sdk.api;

/**
 * Stand-in for the native engine's property identifiers (integer valued properties).
 */
public enum APIProperty {
    VIDEO_H264_ENABLED(1),
    VIDEO_H265_ENABLED(2),
    VIDEO_PREFERRED_MODE(3),
    VIDEO_CODEC_CAPABILITY(4),
    VIDEO_ENCODER_ORIENTATION_MODE(5),
    VIDEO_CAMERA_INDEX(6),
    CALL_BANDWIDTH(10),
    LINE_1_ENABLED(11),
    LINE_2_ENABLED(12),
    REGISTRATION_TIMEOUT(20),
    AUDIO_INPUT_DEVICE(30),
    AUDIO_OUTPUT_DEVICE(31),
    AUDIO_ECHO_SUPPRESSOR(32);

    private final int property;

    APIProperty(int property) {
        this.property = property;
    }

    public int property() {
        return property;
    }

    public static APIProperty find(int property) {
        for (APIProperty p : values()) {
            if (p.property == property) {
                return p;
            }
        }
        return null;
    }

    /**
     * @return LINE_1_ENABLED for line 1, LINE_2_ENABLED for line 2, null otherwise
     */
    public static APIProperty lineEnabled(int line) {
        return line == 1 ? LINE_1_ENABLED : line == 2 ? LINE_2_ENABLED : null;
    }
}
