package us.dorvobex.sdk.api;

/**
 * Stand-in for the native engine's enumerated property values.
 */
public final class APIValue {
    private APIValue() {
    }

    public enum VIDEO_MODE {
        H263(1),
        H264(2),
        H265(3);

        private final int value;

        VIDEO_MODE(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        public static VIDEO_MODE find(int value) {
            for (VIDEO_MODE m : values()) {
                if (m.value == value) {
                    return m;
                }
            }
            return null;
        }
    }

    public enum SIP_MEDIA_ENCRYPTION_TYPE {
        NONE(0),
        SRTP(1);

        private final int value;

        SIP_MEDIA_ENCRYPTION_TYPE(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /**
     * Ordinal order is the property value.
     */
    public enum VIDEO_ENCODER_ORIENTATION_MODE {
        OrientLandscape,
        OrientPortrait,
        OrientAutomatic
    }

    /**
     * Camera control identifiers; an auto-capable control is printed with its id repeated from
     * bit 12.
     */
    public static final class CAMERA_FEATURES {
        public static final int ZOOM = 1;
        public static final int FOCUS = 2;
        public static final int EXPOSURE = 3;
        public static final int WHITE_BALANCE = 4;

        private CAMERA_FEATURES() {
        }

        public static String toString(int value) {
            String name;
            switch (value & 0xFFF) {
                case ZOOM: name = "ZOOM"; break;
                case FOCUS: name = "FOCUS"; break;
                case EXPOSURE: name = "EXPOSURE"; break;
                case WHITE_BALANCE: name = "WHITE_BALANCE"; break;
                default: name = "0x" + Integer.toHexString(value & 0xFFF); break;
            }
            return (value >> 12) != 0 ? name + "|AUTO" : name;
        }
    }
}
