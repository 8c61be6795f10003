/*
 * Gson type token for List of YoutubeApiResponseItem, letting a JSON array deserialize into that
 * generic list.
 */
package app.ui;

import com.appx.core.model.YoutubeApiResponseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class YoutubeListTypeToken extends TypeToken<List<YoutubeApiResponseItem>> {
    public YoutubeListTypeToken() {
    }
}
