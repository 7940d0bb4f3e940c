/*
 * Installs session lifecycle tracking once per process and supplies the base parameters shared by
 * session events. start creates a single SessionLifecycleCallbacks under a lock and registers it
 * with the Application; with no Application context yet it subscribes lifecycleCallbacks to
 * ApplicationOpenEvent so tracking can be attempted again later. createEventParams builds a fresh
 * EventParams with the device type and, when available, the app version.
 */
package app.session;

import android.app.Application;

import app.core.DeviceInfo;
import app.components.AppComponents;
import app.core.AppInfo;
import app.core.LifecycleListener;
import core.EventBus;
import lifecycle.ApplicationOpenEvent;
import app.gatekeeper.EventParams;
import push.startup.ConfigSection;
import app.core.AppVersionProvider;

public final class SessionTracker {
    /**
     * Volatile so reads see a fully installed value; non-null means start has already registered
     * callbacks.
     */
    public static volatile SessionLifecycleCallbacks instance;
    public static final Object lock = new Object();
    public final LifecycleListener lifecycleCallbacks = new LifecycleListener(this, 2);

    public static EventParams createEventParams() {
        EventParams eventParams = new EventParams(1);
        DeviceInfo.instance.getClass();
        // device_type is stored as the fixed value 3 for every event.
        eventParams.values.put("device_type", 3);
        AppInfo appInfo = AppInfo.instance;
        AppVersionProvider delegate = appInfo.delegate;
        if (delegate != null && delegate.getAppVersion() != null) {
            eventParams.putString("application_version", appInfo.delegate.getAppVersion());
        }
        return eventParams;
    }

    public final void start() {
        synchronized (lock) {
            // Checking inside the lock means repeated or concurrent start calls register only one
            // set of callbacks.
            if (instance == null) {
                Application application = (Application) AppInfo.getContext();
                if (application == null) {
                    // no application yet: retry once the event arrives
                    EventBus.subscribe(ApplicationOpenEvent.class, this.lifecycleCallbacks);
                    return;
                }
                ConfigSection configSection = ConfigSection.instance;
                int i = configSection.exitIntentSeconds;
                ManagerHolder managerHolder = null;
                // The exit and idle holders exist only when their configured seconds are positive;
                // zero or negative passes null, so that slot gets no holder.
                ManagerHolder managerHolder2 = i > 0 ? new ManagerHolder(this) : null;
                int i2 = configSection.idleSeconds;
                if (i2 > 0) {
                    managerHolder = new ManagerHolder(this);
                }
                instance = new SessionLifecycleCallbacks(new ManagerHolder(this), i, managerHolder2, i2, managerHolder);
                application.registerActivityLifecycleCallbacks(instance);
            }
        }
    }
}
