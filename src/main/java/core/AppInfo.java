package core;

import android.content.Context;

import java.lang.ref.WeakReference;

/** The push module's hold on the application: its context, once the application has set it. */
public final class AppInfo {
    public static final AppInfo instance = new AppInfo();

    public final ContextHolder contextHolder = new ContextHolder();

    public static final class ContextHolder {
        public WeakReference<Context> reference = new WeakReference<>(null);

        public void set(Context context) {
            reference = new WeakReference<>(context == null ? null : context.getApplicationContext());
        }
    }
}
