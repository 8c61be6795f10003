/*
 * Stand-in for Firebase App Check's AppCheckTokenResult (firebase-appcheck is not served here):
 * a token; b() is the shrinker's name of getToken().
 */
package com.google.firebase.appcheck;

public class AppCheckTokenResult {
    private final String token;

    public AppCheckTokenResult(String token) {
        this.token = token;
    }

    public String b() {
        return token;
    }
}
