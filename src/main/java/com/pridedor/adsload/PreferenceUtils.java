/*
 * Resolves the int resource id to its text on every call and uses that text as the key. Writes go
 * through getEditor, and they stay unsaved until the caller commits or applies that same editor,
 * as the test's commit calls do.
 */
package com.pridedor.adsload;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the app's one preferences file. Each key is a string resource whose text is the
 * preference key.
 */
public class PreferenceUtils {
    public final Context context;
    private final SharedPreferences preferences;

    public PreferenceUtils(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean getBoolean(int key, boolean def) {
        // context.getString throws Resources.NotFoundException for an id that is not a string
        // resource. def is returned only when the key is absent, and a value stored under another
        // type throws ClassCastException.
        return preferences.getBoolean(context.getString(key), def);
    }

    public int getInt(int key, int def) {
        return preferences.getInt(context.getString(key), def);
    }

    public String getString(int key, String def) {
        return preferences.getString(context.getString(key), def);
    }

    /** The stored string, or null when nothing is stored. */
    public String getString(int key) {
        return getString(key, null);
    }

    /** The stored string, or else the text of the given string resource. */
    public String getStringOrResource(int key, int resource) {
        String value = getString(key);
        return value != null ? value : context.getString(resource);
    }

    public SharedPreferences.Editor getEditor() {
        return preferences.edit();
    }
}
