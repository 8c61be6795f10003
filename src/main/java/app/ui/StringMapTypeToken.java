/*
 * Captures the generic type HashMap<String, String> so Gson can deserialize JSON into that map.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
    public StringMapTypeToken() {
    }
}
