/*
 * Runs PurchaseTokenConnectAsyncTask with the seven arguments of a purchase against the local
 * server and checks two flags. When the server links the receipt, productConnected must become
 * true and buyBeforeLoginLock false. When the receipt belongs to another account, or no server is
 * listening, productConnected must stay false. setUp puts both flags in the opposite of their
 * success state, so only a real link can flip them.
 */
package com.renvevik.controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.jalrevel.obradex.R;
import com.renvevik.data.TestServer;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * PurchaseTokenConnectAsyncTask with the arguments Utils gives it after a purchase: the local
 * server links the receipt to the account, and the task marks the product connected.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTokenConnectAsyncTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.INSTANCE.getBaseUrl();
        Preferences.getInstance().setBooleanPreference("productConnected", false);
        Preferences.getInstance().setBooleanPreference("buyBeforeLoginLock", true);
    }

    private void connect(String userId, String receipt) throws Exception {
        // get() blocks for the background result for up to 15 s and throws on timeout or failure.
        // The idle after it runs work the task posted to the main thread before the asserts read
        // the flags.
        new PurchaseTokenConnectAsyncTask(context).execute(context.getString(R.string.add_subscription_url),
                userId, receipt, "push-1", "device-1", "obradex_monthly", "GPA.1").get(15, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLinkedReceiptMarksTheProductConnected() throws Exception {
        connect("5001", "receipt-linked");

        assertTrue(Preferences.getInstance().getBooleanPreference("productConnected", false));
        assertFalse(Preferences.getInstance().getBooleanPreference("buyBeforeLoginLock", true));
    }

    @Test
    public void aRefusedReceiptOrNoServerLeavesItUnconnected() throws Exception {
        // First links this receipt to account 5001, then clears the flag, so the next attempt
        // starts unconnected.
        connect("5001", "receipt-of-5001");
        Preferences.getInstance().setBooleanPreference("productConnected", false);

        // Another account's receipt.
        connect("5002", "receipt-of-5001");
        assertFalse(Preferences.getInstance().getBooleanPreference("productConnected", false));

        // No server.
        String server = System.getProperty("obradex.server");
        // Port 0 asks the OS for a free port; closing the socket right away leaves nothing
        // listening there, so connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            // Pointing the obradex.server property at that closed port makes the task's request
            // fail to connect.
            System.setProperty("obradex.server", "http://127.0.0.1:" + socket.getLocalPort());
        }
        try {
            connect("5002", "receipt-of-5002");
        } finally {
            // Restored in finally, so later tests reach the local server again even if connect
            // throws.
            System.setProperty("obradex.server", server);
        }
        assertFalse(Preferences.getInstance().getBooleanPreference("productConnected", false));
    }
}
