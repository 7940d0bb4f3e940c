package com.pushwoosh.firebase;

import android.content.Context;

/** Stand-in for Pushwoosh's Firebase plugin start-up. The plugin is not part of this build. */
public final class FirebaseInitializer {
    private FirebaseInitializer() {
    }

    public static void init(Context context) {
    }
}
