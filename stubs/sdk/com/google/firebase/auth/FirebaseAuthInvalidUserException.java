package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's FirebaseAuthInvalidUserException: no such account (or disabled). */
public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
