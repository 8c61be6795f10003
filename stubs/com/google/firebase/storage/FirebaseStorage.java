/*
 * Stand-in for Firebase Storage's FirebaseStorage (library not served): hands out the root
 * reference of an in-memory bucket.
 */
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
