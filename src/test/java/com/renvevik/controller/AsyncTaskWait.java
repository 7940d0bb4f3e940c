package com.renvevik.controller;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;

import com.renvevik.data.TestServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The legacy AsyncTasks run doInBackground on a real thread and post onPostExecute to the main
 * looper: the tests run the looper until the screen shows the result (at most 15 s), then read
 * what the screen shows and what the local server kept.
 */
final class AsyncTaskWait {
    private AsyncTaskWait() {
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The message of the latest message dialog once one shows (a task's ProgressDialog is no such dialog), else null. */
    static String dialogMessage() throws InterruptedException {
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || dialog instanceof ProgressDialog ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** What the local server kept of one kind (GET /_events?kind=), as JSON text. */
    static String serverEvents(String kind) throws IOException {
        try (InputStream in = new URL(TestServer.INSTANCE.getBaseUrl() + "/_events?kind=" + kind).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
