package com.google.firebase.database.snapshot;

/** Stand-in for Firebase Realtime Database's Node: one node of the cached data tree. */
public interface Node {
}
