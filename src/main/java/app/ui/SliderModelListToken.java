/*
 * Gson type token that captures List of SliderModel subtypes for generic deserialization.
 */
package app.ui;

import com.appx.core.model.SliderModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SliderModelListToken extends TypeToken<List<? extends SliderModel>> {
}
