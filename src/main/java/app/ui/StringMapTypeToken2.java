package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

// Captures the HashMap<String, String> type for Gson.
class StringMapTypeToken2 extends TypeToken<HashMap<String, String>> {
    public StringMapTypeToken2() {}
}
