/* Stand-in for FirebaseRemoteConfigClientException (firebase-config is not served): a client-side failure. */
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigClientException extends FirebaseException {
    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
