package com.pushwoosh.internal.platform;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Stand-in for the Pushwoosh SDK's AndroidPlatformModule (com.pushwoosh:pushwoosh 6.x is not served
 * by Maven Central). The app only asks it for the application context; with no SDK start-up to hand
 * one over, it takes the running process's Application from the framework's ActivityThread.
 */
public final class AndroidPlatformModule {
    private AndroidPlatformModule() { }

    public static Context getApplicationContext() {
        try {
            Method currentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            Context application = (Context) currentApplication.invoke(null);
            return application == null ? null : application.getApplicationContext();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
