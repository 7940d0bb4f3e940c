package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database's FirebaseDatabase (firebase-database is not served by
 * Maven Central). The whole database is one in-memory JSON-like tree (maps of maps with string,
 * number and boolean leaves) kept for the running app (one per Application, as one per app process
 * on a device); references read and write it, and read listeners are called on the main thread like
 * the real client's.
 */
public class FirebaseDatabase {
    private static final Map<Object, FirebaseDatabase> INSTANCES = new java.util.WeakHashMap<>();

    /** The root node: child key → value (a nested Map for a node with children). */
    final Map<String, Object> root = new LinkedHashMap<>();
    private boolean used;

    public static synchronized FirebaseDatabase getInstance() {
        return INSTANCES.computeIfAbsent(android.app.ActivityThread.currentApplication(), app -> new FirebaseDatabase());
    }

    public DatabaseReference getReference() {
        markUsed();
        return new DatabaseReference(this, "");
    }

    /**
     * Accepted only before the first reference is made, as in the real client. The data lives in
     * memory either way, so the setting changes nothing else.
     */
    public synchronized void setPersistenceEnabled(boolean enabled) {
        if (used) {
            throw new DatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
        }
    }

    private synchronized void markUsed() {
        used = true;
    }
}
