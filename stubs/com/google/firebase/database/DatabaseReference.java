/* Stand-in for the realtime database's DatabaseReference: a path in the repo's tree. */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.PushIdGenerator;

public class DatabaseReference {
    private final Repo repo;
    private final Path path;

    DatabaseReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    /** A child reference; the path may contain '/'. */
    public DatabaseReference child(String path) {
        // No key is checked here, while the SDK throws a DatabaseException for keys containing . #
        // $ [ or ].
        return new DatabaseReference(repo, this.path.child(path));
    }

    /** A child reference under a new key that sorts after the keys made before it. */
    public DatabaseReference push() {
        return child(PushIdGenerator.generatePushChildName(System.currentTimeMillis()));
    }

    /** Writes a String, Long/Integer, Boolean, Map (keys become children) or null (removes). */
    public Task<Void> setValue(Object value) {
        return repo.write(path, value);
    }

    /** Listens: the value now, then after every change of it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.listen(path, listener);
        return listener;
    }

    /** Reads the value once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.readOnce(path, listener);
    }

    /** The key (last path segment), null at the root. */
    public String getKey() {
        return path.key();
    }
}
