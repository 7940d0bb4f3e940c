// Stand-in for Firebase Authentication's RecaptchaActivity (firebase-auth is not served by Maven
// Central): the activity a reCAPTCHA check opens its page from. X is the state its launches share.
package com.google.firebase.auth.internal;

import android.app.Activity;

public class RecaptchaActivity extends Activity {
    /** Guards the activity's shared launch state. */
    public static final Object X = new Object();
}
