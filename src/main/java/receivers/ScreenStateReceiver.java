package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hears screen on/off, calls and unlocks for the push SDK. */
public final class ScreenStateReceiver extends BroadcastReceiver {
    public final int kind;

    public ScreenStateReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
