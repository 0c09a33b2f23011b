// Stand-in for Firebase Realtime Database (not served by any registry): an in-memory tree per database URL; only the members the app calls.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
