package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for the Google Sign-In client (see {@link GoogleSignIn}). */
public final class GoogleSignInClient {
    public final Activity activity;
    public final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /** The account picker: the stand-in offers one account, the device's test user "user@example.com". */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra("offeredEmail", "user@example.com");
    }
}
