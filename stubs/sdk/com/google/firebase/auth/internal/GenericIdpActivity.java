package com.google.firebase.auth.internal;

import android.app.Activity;

/**
 * Stand-in for Firebase Auth's activity that opens an identity provider's sign-in page
 * (com.google.firebase:firebase-auth is not served here).
 */
public class GenericIdpActivity extends Activity {
}
