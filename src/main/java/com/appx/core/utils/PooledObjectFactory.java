package com.appx.core.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Makes the objects of an object pool; {@code kind} picks what: 7 SHA-256 digests for cache keys.
 */
public final class PooledObjectFactory {

    public final int kind;

    public PooledObjectFactory(int kind) {
        this.kind = kind;
    }

    /** A new object for the pool. */
    public Object create() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
