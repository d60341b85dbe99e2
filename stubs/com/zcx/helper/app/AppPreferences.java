// Stands in for com.zcx.helper.app.AppPreferences (the maker's helper library): one SharedPreferences file, plus a search history.
package com.zcx.helper.app;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AppPreferences {

    private static final String HISTORY = "zcx_helper_history";

    private final SharedPreferences preferences;

    public AppPreferences(String name) {
        preferences = AppApplication.INSTANCE.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    protected String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    protected void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    protected boolean getBoolean(String key, boolean def) {
        return preferences.getBoolean(key, def);
    }

    protected void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    protected int getInt(String key, int def) {
        return preferences.getInt(key, def);
    }

    /** null removes the key. */
    protected void putStringSet(String key, Set<String> value) {
        preferences.edit().putStringSet(key, value).apply();
    }

    /** The history, most recent first, as a new list. */
    public List<String> getHistory() {
        List<String> history = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(preferences.getString(HISTORY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                history.add(array.getString(i));
            }
        } catch (JSONException e) {
            // an unreadable history counts as empty
        }
        return history;
    }

    /** Puts item first (once), keeping at most max entries. */
    public void putHistory(String item, int max) {
        List<String> history = getHistory();
        history.remove(item);
        history.add(0, item);
        while (history.size() > max) {
            history.remove(history.size() - 1);
        }
        preferences.edit().putString(HISTORY, new JSONArray(history).toString()).apply();
    }

    public void clearHistory() {
        preferences.edit().remove(HISTORY).apply();
    }
}
