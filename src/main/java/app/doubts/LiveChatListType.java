/*
 * Captures the generic type ArrayList of LiveChatModel so Gson can deserialise a JSON list into
 * that element type.
 */
package app.doubts;

import com.appx.core.model.LiveChatModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class LiveChatListType extends TypeToken<ArrayList<LiveChatModel>> {
    public LiveChatListType() {
    }
}
