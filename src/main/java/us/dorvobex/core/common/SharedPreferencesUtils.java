/*
 * Wraps one app-private SharedPreferences file, core_preferences unless a name is given. Typed
 * getters return the supplied default when a key is absent. Each setter opens its own editor and
 * applies a single change. Because writes use apply, they show up in reads at once and reach disk
 * in the background, with no failure reported.
 */
package us.dorvobex.core.common;

import android.content.Context;
import android.content.SharedPreferences;

/** Typed access to one SharedPreferences file. */
public class SharedPreferencesUtils {
    public static final String DEFAULT_PREFERENCES = "core_preferences";

    private final SharedPreferences preferences;

    public SharedPreferencesUtils(Context context) {
        this(context, DEFAULT_PREFERENCES);
    }

    public SharedPreferencesUtils(Context context, String name) {
        // MODE_PRIVATE limits the file to this app. Instances opened with the same name share the
        // same preferences.
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) { return preferences.getString(key, defaultValue); }
    public void setString(String key, String value) { preferences.edit().putString(key, value).apply(); }
    public boolean getBoolean(String key, boolean defaultValue) { return preferences.getBoolean(key, defaultValue); }
    public void setBoolean(String key, boolean value) { preferences.edit().putBoolean(key, value).apply(); }
    /**
     * A key stored under another type makes these getters throw ClassCastException instead of
     * returning the default.
     */
    public int getInt(String key, int defaultValue) { return preferences.getInt(key, defaultValue); }
    public void setInt(String key, int value) { preferences.edit().putInt(key, value).apply(); }
    public long getLong(String key, long defaultValue) { return preferences.getLong(key, defaultValue); }
    public void setLong(String key, long value) { preferences.edit().putLong(key, value).apply(); }
    public void remove(String key) { preferences.edit().remove(key).apply(); }
}
