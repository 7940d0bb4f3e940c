package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's FirebaseUser: an account's uid and email (see FirebaseAuth). */
public class FirebaseUser {
    private final String uid;
    private final String email;

    FirebaseUser(String uid) {
        this(uid, null);
    }

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    /** The account's email address, or null when it has none. */
    public String getEmail() {
        return email;
    }
}
