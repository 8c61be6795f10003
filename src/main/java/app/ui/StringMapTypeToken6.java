/*
 * Gives Gson the full HashMap<String, String> type for string-to-string JSON objects.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StringMapTypeToken6 extends TypeToken<HashMap<String, String>> {
    public StringMapTypeToken6() {
    }
}
