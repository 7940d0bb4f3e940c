/*
 * Builds the push registration state: the config and FCM registrar come from the init parameters,
 * while the stored prefs are created fresh.
 */
package push;

import java.util.concurrent.atomic.AtomicBoolean;

import prefs.AppCodeApplier;
import prefs.RegistrationPrefs;
import setup.InitParams;

/** Keeps the push registration: config, FCM registrar, stored prefs and the app code. */
public final class PushNotificationManager {
    public final Object config;
    public final Object fcmRegistrar;
    public final Object prefs = new RegistrationPrefs();
    /**
     * The applier gets this manager's own prefs object, so app code changes land in this
     * registration.
     */
    public final Object appCodeApplier = new AppCodeApplier((RegistrationPrefs) prefs);
    public final Object appCodeEventSent = new AtomicBoolean(false);

    public PushNotificationManager(InitParams params) {
        this.config = params.config;
        this.fcmRegistrar = params.fcmRegistrar;
    }
}
