/*
 * Stand-in for Firebase's InternalTokenResult (not in the served firebase-common): an auth token,
 * a under the shrinker's name.
 */
package com.google.firebase.internal;

public class InternalTokenResult {
    public final String a;

    public InternalTokenResult(String token) {
        this.a = token;
    }
}
