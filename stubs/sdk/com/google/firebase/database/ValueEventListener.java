package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database's ValueEventListener: the value at a location, or a cancellation. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
