// Stand-in for App Inventor's TinyDB: values kept as JSON in the SharedPreferences named by the
// namespace; lists come back as YailList.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.appinventor.components.runtime.util.YailList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TinyDB {
    private final Form form;
    private SharedPreferences preferences;

    public TinyDB(ComponentContainer container) {
        form = container.$form();
        Namespace("TinyDB1");
    }

    public void Namespace(String namespace) {
        preferences = form.getSharedPreferences(namespace, Context.MODE_PRIVATE);
    }

    public void StoreValue(String tag, Object valueToStore) {
        // Each value is stored wrapped in a one-element JSON array, so entries written by App
        // Inventor's TinyDB, which stores the bare JSON text, do not read back here.
        preferences.edit().putString(tag, new JSONArray().put(JSONObject.wrap(valueToStore)).toString()).commit();
    }

    public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
        String json = preferences.getString(tag, null);
        return json == null ? valueIfTagNotThere : fromJson(new JSONArray(json).get(0));
    }

    private static Object fromJson(Object json) throws JSONException {
        if (!(json instanceof JSONArray)) {
            return json;
        }
        YailList list = new YailList();
        for (int i = 0; i < ((JSONArray) json).length(); i++) {
            list.add(fromJson(((JSONArray) json).get(i)));
        }
        return list;
    }
}
