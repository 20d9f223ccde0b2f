/*
 * Stand-in for FirebaseStorage: files kept in the folder <java.io.tmpdir>/storage-stand-in, one
 * file per reference path.
 */
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    final File folder = new File(System.getProperty("java.io.tmpdir"), "storage-stand-in");

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** The root reference. */
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
