package com.google.android.gms.common.api;

/**
 * Stand-in for Play Services' GoogleApiClient (play-services-base, not in the build): only what the
 * sign-in loader (async.BackgroundTask) calls. e() = maybeSignIn: whether this client starts a sign-in
 * whose end the loader must wait for (one permit of the loader's semaphore).
 */
public abstract class GoogleApiClient {
    public abstract boolean e();
}
