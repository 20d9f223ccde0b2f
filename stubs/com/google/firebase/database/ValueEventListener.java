/* Stand-in for the realtime database's ValueEventListener. */
package com.google.firebase.database;

public interface ValueEventListener {
    /** The data at the listened path. */
    void onDataChange(DataSnapshot snapshot);

    /** The read failed. */
    void onCancelled(DatabaseError error);
}
