/*
 * Stores each list of strings as one JSON array string under its key in the private "AccountStore"
 * preferences file, and parses it back into an ArrayList on reading.
 */
package app.core.data;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/** Keeps lists of strings in the app's preferences, each as a JSON array. */
public class AccountStoreHelper {
    public final SharedPreferences preferences;

    public AccountStoreHelper(Context context) {
        this.preferences = context.getSharedPreferences("AccountStore", Context.MODE_PRIVATE);
    }

    /** The list saved under the key, empty when there is none. */
    public ArrayList<String> getList(String key) {
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(preferences.getString(key, "[]"));
            for (int index = 0; index < array.length(); index++) {
                list.add(array.isNull(index) ? null : array.getString(index));
            }
        } catch (JSONException e) {
            // A parse failure midway drops the entries already read, so callers get an empty list,
            // never a partial one.
            list.clear();
        }
        return list;
    }

    public void putList(String key, ArrayList<String> list) {
        // apply updates the in-memory preferences at once and writes to disk later, so an
        // immediate getList sees the new list.
        preferences.edit().putString(key, new JSONArray(list).toString()).apply();
    }
}
