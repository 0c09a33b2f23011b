package us.dorvobex.sdk.api;

/**
 * Stand-in for the native engine's property categories. The SIP_REG_n categories are
 * consecutive, one per registration slot.
 */
public enum APICategory {
    SYSTEM(0),
    CALL(1),
    VIDEO(2),
    AUDIO(3),
    SIP_REG_1(16),
    SIP_REG_2(17),
    SIP_REG_3(18),
    SIP_REG_4(19);

    private final int category;

    APICategory(int category) {
        this.category = category;
    }

    public int category() {
        return category;
    }

    public static APICategory find(int category) {
        for (APICategory c : values()) {
            if (c.category == category) {
                return c;
            }
        }
        return null;
    }
}
