package compat;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * What recreating an activity on API 26 to 27 needs from the framework (as core's ActivityRecreator
 * looks it up): the activity thread class, the activity's thread and token fields, its stop methods
 * and the legacy relaunch method. Each is null where the platform lacks it.
 */
public final class RecreateHelper {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Class<?> ownerClass = activityThreadClass();
    public static final Field ownerField = activityField("mMainThread");
    public static final Field keyField = activityField("mToken");
    public static final Method primaryMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method secondaryMethod = method("performStopActivity", IBinder.class, boolean.class);
    public static final Method legacyMethod = method("requestRelaunchActivity", IBinder.class, List.class, List.class,
            int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);

    private RecreateHelper() {
    }

    private static Class<?> activityThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field activityField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        if (ownerClass == null) {
            return null;
        }
        try {
            Method method = ownerClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * The activity being recreated was destroyed before it stopped: its stop is queued on the main
     * thread, so the old instance stops cleanly. Returns whether it was queued.
     */
    public static boolean queueOnStop(Object token, int recreatingHashCode, Activity activity) {
        try {
            final Object owner = ownerField.get(activity);
            if (owner == null || activity.hashCode() != recreatingHashCode || keyField.get(activity) != token) {
                return false;
            }
            handler.postAtFrontOfQueue(() -> {
                try {
                    if (primaryMethod != null) {
                        primaryMethod.invoke(owner, token, false, "AppCompat recreation");
                    } else {
                        secondaryMethod.invoke(owner, token, false);
                    }
                } catch (Throwable ignored) {
                }
            });
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
