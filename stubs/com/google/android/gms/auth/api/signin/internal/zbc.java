package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Set;
import java.util.concurrent.Semaphore;

/**
 * Stand-in for Play Services' sign-in loader (zbc = SignInLoader): the clients it signs in (k), the
 * semaphore each finished sign-in releases (j), and b(), which starts its background load.
 */
public class zbc {
    public final Semaphore j = new Semaphore(0);
    public final Set<GoogleApiClient> k;
    public final Runnable load;

    public zbc(Set<GoogleApiClient> clients, Runnable load) {
        this.k = clients;
        this.load = load;
    }

    /** Runs the background load. */
    public void b() {
        load.run();
    }
}
