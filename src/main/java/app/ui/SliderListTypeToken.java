package app.ui;

import com.appx.core.model.SliderModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson type token for deserializing a list of sliders
class SliderListTypeToken extends TypeToken<List<SliderModel>> {
    public SliderListTypeToken() {
    }
}
