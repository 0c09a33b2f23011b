package us.dorvobex.sdk.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Stand-in for the native engine's text helpers: names integer constants by reflection.
 */
public final class Text {
    private Text() {
    }

    /**
     * @return the name (without prefix) of the static int field of cls starting with prefix whose
     * value is value, or the number itself
     */
    public static String interpretItem(int value, Class<?> cls, String prefix) {
        for (Field f : cls.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class
                    && f.getName().startsWith(prefix)) {
                try {
                    if (f.getInt(null) == value) {
                        return f.getName().substring(prefix.length());
                    }
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return Integer.toString(value);
    }

    public static String interpretList(int[] values, Class<?> cls, String prefix) {
        StringBuilder s = new StringBuilder("[");
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                s.append(", ");
            }
            s.append(interpretItem(values[i], cls, prefix));
        }
        return s.append("]").toString();
    }
}
