package com.google.firebase.messaging;

import android.content.Intent;

/**
 * Stand-in (R8 name as the app's dispatch code calls it) for the messaging service's intent
 * processor, whose library class is package-private. The library runs its own copy; this one
 * hands the intent to the given handler.
 */
public class j_2 {
    public interface Handler {
        void handleIntent(Intent intent);
    }

    private final Handler handler;

    public j_2(Handler handler) {
        this.handler = handler;
    }

    public void a(Intent intent) {
        handler.handleIntent(intent);
    }
}
