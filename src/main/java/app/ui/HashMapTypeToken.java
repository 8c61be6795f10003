/*
 * Captures the type HashMap<String, String> so Gson can parse JSON into a map of that type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken extends TypeToken<HashMap<String, String>> {
    public HashMapTypeToken() {
    }
}
