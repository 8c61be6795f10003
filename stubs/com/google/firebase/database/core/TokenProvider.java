/*
 * Stand-in for the Realtime Database's TokenProvider (firebase-database is not served here): the
 * listener told of a new auth token (a = onTokenChange under the shrinker's name).
 */
package com.google.firebase.database.core;

public interface TokenProvider {
    interface TokenChangeListener {
        void a(String token);
    }
}
