package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/** Stand-in for Firebase Authentication's FirebaseAuthException: a failure with its error code. */
public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }
}
