/*
 * Gson type token that captures List<? extends String>, keeping the wildcard in the type.
 */
package app.prinovex;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListWildcardTypeToken extends TypeToken<List<? extends String>> {
}
