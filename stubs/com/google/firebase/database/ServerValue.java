/*
 * Stand-in for Firebase Realtime Database's ServerValue (library not served): placeholders that
 * the in-memory DatabaseReference replaces on write.
 */
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    public static Map<String, Object> increment(long delta) {
        return Collections.singletonMap(".sv", Collections.singletonMap("increment", delta));
    }
}
