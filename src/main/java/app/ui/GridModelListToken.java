/*
 * Gson type token that captures List of GridModel subtypes for generic deserialization.
 */
package app.ui;

import com.appx.core.model.GridModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GridModelListToken extends TypeToken<List<? extends GridModel>> {
}
