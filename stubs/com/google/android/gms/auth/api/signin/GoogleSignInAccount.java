package com.google.android.gms.auth.api.signin;

/** Stand-in for a signed-in Google account (see {@link GoogleSignIn}); {@code c} is its e-mail, as the shrunk app reads it. */
public final class GoogleSignInAccount {
    public final String c;
    public final String displayName;

    public GoogleSignInAccount(String email, String displayName) {
        this.c = email;
        this.displayName = displayName;
    }

    public String getEmail() {
        return c;
    }

    public String getDisplayName() {
        return displayName;
    }
}
