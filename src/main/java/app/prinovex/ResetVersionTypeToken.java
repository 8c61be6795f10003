package app.prinovex;

import com.appx.core.model.ApiVersionModel;
import com.google.gson.reflect.TypeToken;

/** Type of the saved API version record that ApiVersionStore reads. */
public final class ResetVersionTypeToken extends TypeToken<ApiVersionModel> {
}
