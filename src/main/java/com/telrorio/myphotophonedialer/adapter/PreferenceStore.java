/*
 * Reads and writes string values in the private "SAVE_NUMBER" preferences file; a key that was
 * never set reads back as an empty string.
 */
package com.telrorio.myphotophonedialer.adapter;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private SharedPreferences prefs;

    public PreferenceStore(Context context) {
        this.prefs = context.getSharedPreferences("SAVE_NUMBER", Context.MODE_PRIVATE);
    }

    public String getValue(String key) {
        return prefs.getString(key, "");
    }

    public void setValue(String key, String value) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        // commit() writes synchronously and blocks until the value is saved.
        edit.commit();
    }
}
