/*
 * Opens a private SharedPreferences file by name through the application context and wraps it in
 * Prefs. Each getter returns the given default when the key is absent. Each setter commits one
 * value with apply.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrelio.lyracss.basecomponent.BaseApplication;

/** The app's preference files by name, each with typed reads and writes. */
public class PreferenceStore {
    private static PreferenceStore instance;

    public static PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    /**
     * Each call builds a new wrapper, and BaseApplication.appContext must already be set.
     */
    public Prefs getPrefs(String name) {
        return new Prefs(BaseApplication.appContext.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /** One preference file. */
    public static class Prefs {
        private final SharedPreferences preferences;

        Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public int getInt(String key, int defValue) {
            return preferences.getInt(key, defValue);
        }

        public void putInt(String key, int value) {
            // apply updates the in-memory values at once and writes to disk in the background,
            // reporting no failure; the other setters work the same way.
            preferences.edit().putInt(key, value).apply();
        }

        public long getLong(String key, long defValue) {
            return preferences.getLong(key, defValue);
        }

        public void putLong(String key, long value) {
            preferences.edit().putLong(key, value).apply();
        }

        public boolean getBoolean(String key, boolean defValue) {
            return preferences.getBoolean(key, defValue);
        }

        public void putBoolean(String key, boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }

        public String getString(String key, String defValue) {
            // Reading a key that was stored under another type throws ClassCastException instead
            // of returning the default.
            return preferences.getString(key, defValue);
        }

        public void putString(String key, String value) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
