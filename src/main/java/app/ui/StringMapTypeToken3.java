/*
 * Gson type token that keeps the full type HashMap<String, String>, so JSON can be read as a map
 * of strings.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringMapTypeToken3 extends TypeToken<HashMap<String, String>> {
}
