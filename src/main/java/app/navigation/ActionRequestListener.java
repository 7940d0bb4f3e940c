/*
 * Bridges player state reports to a callback: state code 4 runs the stored callback, and every
 * other code is ignored.
 */
package app.navigation;

import media.PlayerListener;
import unnamed.ActionCallback;

public final class ActionRequestListener implements PlayerListener {
    public final ActionCallback callback;

    public ActionRequestListener(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(int i) {
        if (i == 4) {
            this.callback.invoke();
        }
    }
}
