/* Stand-in for the realtime database's FirebaseDatabase: one in-memory tree. */
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Repo repo = new Repo();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The root reference. */
    public DatabaseReference getReference() {
        return new DatabaseReference(repo, new Path(""));
    }

    /** The reference at a path such as "users" or "a/b". */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(repo, new Path(path));
    }
}
