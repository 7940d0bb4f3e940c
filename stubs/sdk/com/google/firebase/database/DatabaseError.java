package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's DatabaseError: why a listener was cancelled. The
 * in-memory database has no rules or network, so nothing cancels a listener here.
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
