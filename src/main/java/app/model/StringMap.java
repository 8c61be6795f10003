package app.model;

import java.util.HashMap;
import java.util.Map;

/** A string-to-string map carried in a MapModel (written to a parcel as its HashMap). */
public final class StringMap {
    public final HashMap<String, String> map;

    public StringMap(Map<String, String> map) {
        this.map = new HashMap<>(map);
    }
}
