package us.dorvobex.sdk.api;

/**
 * Stand-in for the native engine's four-character pixel format codes (first character in the
 * lowest byte).
 */
public final class FourCC {
    private FourCC() {
    }

    public static int make(String code) {
        int v = 0;
        for (int i = 0; i < 4 && i < code.length(); i++) {
            v |= (code.charAt(i) & 0xFF) << (8 * i);
        }
        return v;
    }

    public static String toString(int fourCC) {
        StringBuilder s = new StringBuilder(4);
        for (int i = 0; i < 4; i++) {
            s.append((char) ((fourCC >> (8 * i)) & 0xFF));
        }
        return s.toString();
    }

    public static String toString(int[] fourCCs) {
        StringBuilder s = new StringBuilder("[");
        for (int i = 0; i < fourCCs.length; i++) {
            if (i > 0) {
                s.append(", ");
            }
            s.append(toString(fourCCs[i]));
        }
        return s.append("]").toString();
    }
}
