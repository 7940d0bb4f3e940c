/*
 * Holds the identity of one connected media browser client (package, uid, pid) and its callback
 * holder. When the client's binder dies, it posts a kind-0 DispatchRunnable to the service
 * handler, which removes the client's binder from the service's connections on that handler's
 * thread.
 */
package app.browser;

import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import app.inapp.InAppResourceHandler;

import java.util.HashMap;

public final class BrowserClient implements IBinder.DeathRecipient {
    public final String packageName;
    public final PreviewSingletons service;
    public final DeviceProvider callbacks;
    public final int pid;
    public final HashMap subscriptions;
    public InAppResourceHandler pendingRoot;
    public final int uid;

    public BrowserClient(PreviewSingletons service, String packageName, int uid, int pid, DeviceProvider callbacks) {
        this.service = service;
        this.subscriptions = new HashMap();
        this.packageName = packageName;
        this.uid = uid;
        this.pid = pid;
        // The null check comes first, so a null package name throws NullPointerException and only
        // an empty string reaches the IllegalArgumentException check.
        if (packageName == null) {
            throw new NullPointerException("package shouldn't be null");
        }
        if (TextUtils.isEmpty(packageName)) {
            throw new IllegalArgumentException("packageName should be nonempty");
        }
        if (Build.VERSION.SDK_INT >= 28) {
            new androidx.media.MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
        }
        this.callbacks = callbacks;
    }

    @Override
    public final void binderDied() {
        PreviewSingletons previewSingletons = this.service;
        previewSingletons.handler.post(new DispatchRunnable(this, 0));
    }
}
