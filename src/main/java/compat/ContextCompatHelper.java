package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/** Receiver registration across Android versions. */
public final class ContextCompatHelper {
    private ContextCompatHelper() {
    }

    /** Registers the receiver; from API 33 it is exported, as receivers were before. */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }
}
