package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Google Sign-In options (see {@link GoogleSignIn}), with the shrunk names the app uses:
 * {@code l} DEFAULT_SIGN_IN, {@code x} the e-mail scope; the builder's {@code a} scopes, {@code b} ID token
 * requested, {@code c} force refresh token, {@code d} server auth code requested, {@code e} server client id.
 */
public final class GoogleSignInOptions {
    public static final GoogleSignInOptions l = new GoogleSignInOptions(new HashSet<>(), false, false, false, null);
    public static final Scope x = new Scope("email");

    public final Set<Scope> scopes;
    public final boolean idTokenRequested;
    public final boolean forceCodeForRefreshToken;
    public final boolean serverAuthCodeRequested;
    public final String serverClientId;

    GoogleSignInOptions(Set<Scope> scopes, boolean idToken, boolean forceRefresh, boolean serverAuthCode, String serverClientId) {
        this.scopes = scopes;
        this.idTokenRequested = idToken;
        this.forceCodeForRefreshToken = forceRefresh;
        this.serverAuthCodeRequested = serverAuthCode;
        this.serverClientId = serverClientId;
    }

    public static final class Builder {
        public final Set<Scope> a;
        public boolean b;
        public boolean c;
        public boolean d;
        public String e;

        public Builder(GoogleSignInOptions options) {
            this.a = new HashSet<>(options.scopes);
            this.b = options.idTokenRequested;
            this.c = options.forceCodeForRefreshToken;
            this.d = options.serverAuthCodeRequested;
            this.e = options.serverClientId;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(a, b, c, d, e);
        }
    }
}
