/*
 * Captures HashMap<String, String> as a Gson type so JSON objects deserialize into string maps.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringMapTypeToken5 extends TypeToken<HashMap<String, String>> {
}
