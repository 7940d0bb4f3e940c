/*
 * Forwards analytics events and listener registrations into an AnalyticsService through its
 * delegate. logEvent passes an event on only when EventValidator accepts its origin, its
 * parameters and its name. startSession accepts only the "clx" and "fiam" origins: it builds a
 * holder around the given TaggedWrapper, registers a callback that wraps the holder with the
 * delegate, and records the holder in a map keyed by origin. Once an origin has a holder, later
 * calls for that origin return null.
 */
package analytics.bridge;

import app.analytics.AnalyticsEventCallback;
import app.analytics.EventValidator;
import app.billing.wrapper.TaggedWrapper;
import app.inapp.TypedDelegate;
import app.measurement.AnalyticsService;
import app.shared.SharedHelper;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.lansano.otpublishers.headless.Internal.Helper.c_2;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseEventBridge implements AnalyticsHook {

    /**
     * Volatile, so a bridge stored here by one thread is seen by other threads without locking.
     */
    public static volatile FirebaseEventBridge instance;
    public final AnalyticsService analytics;
    /**
     * Maps each registered origin to the holder built for it in startSession, either a
     * TypedDelegate or a SharedHelper.
     */
    public final ConcurrentHashMap sessions;

    public FirebaseEventBridge(AnalyticsService analyticsService) {
        // A null service throws here, so analytics is never null afterward.
        Preconditions.checkNotNull(analyticsService);
        this.analytics = analyticsService;
        this.sessions = new ConcurrentHashMap();
    }

    @Override
    public final void logEvent(Bundle bundle, String origin, String name) {
        // All three checks must pass; a rejected origin, parameter set or name drops the event
        // with no error.
        if (EventValidator.isOriginAllowed(origin) && EventValidator.areParamsAllowed(bundle, name)) {
            if (EventValidator.isEventAllowed(bundle, origin, name)) {
                if ("clx".equals(origin) && "_ae".equals(name)) {
                    // Only the "clx" origin's "_ae" event gets "_r" set to 1, and the caller's own
                    // bundle is changed before it is handed on.
                    bundle.putLong("_r", 1L);
                }
                this.analytics.delegate.zzb(origin, name, bundle);
            }
        }
    }

    @Override
    public final c_2 startSession(String origin, TaggedWrapper taggedWrapper) {
        Object obj;
        AnalyticsEventCallback analyticsEventCallback;
        if (EventValidator.isOriginAllowed(origin)) {
            // An empty origin skips the duplicate check, but it matches neither known origin, so
            // it still ends in null.
            boolean isEmpty = origin.isEmpty();
            ConcurrentHashMap concurrentHashMap = this.sessions;
            // A non-empty origin that already has a registered listener is not registered again
            if (!isEmpty && concurrentHashMap.containsKey(origin) && concurrentHashMap.get(origin) != null) {
                return null;
            }
            // For "fiam" the holder keeps the wrapper and is registered with callback type 0; its
            // first field gets a new HashSet only after registration.
            if ("fiam".equals(origin)) {
                obj = new TypedDelegate(1, false);
                ((TypedDelegate) obj).second = taggedWrapper;
                analyticsEventCallback = new AnalyticsEventCallback(obj, 0);
                this.analytics.delegate.zza(analyticsEventCallback);
                ((TypedDelegate) obj).first = new HashSet();
            } else if ("clx".equals(origin)) {
                // For "clx" the holder is a SharedHelper targeting the wrapper, registered with
                // callback type 1.
                obj = new SharedHelper(3, false);
                ((SharedHelper) obj).target = taggedWrapper;
                analyticsEventCallback = new AnalyticsEventCallback(obj, 1);
                this.analytics.delegate.zza(analyticsEventCallback);
            } else {
                // Any other allowed origin registers nothing and returns null.
                obj = null;
            }
            if (obj != null) {
                // Storing the holder is what makes a second call for this origin return null
                // early.
                concurrentHashMap.put(origin, obj);
                return new c_2(1);
            }
            return null;
        }
        return null;
    }
}
