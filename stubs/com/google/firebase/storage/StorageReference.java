/*
 * Stand-in for Firebase Storage's StorageReference (library not served): a path in the bucket.
 */
package com.google.firebase.storage;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return "/" + path;
    }
}
