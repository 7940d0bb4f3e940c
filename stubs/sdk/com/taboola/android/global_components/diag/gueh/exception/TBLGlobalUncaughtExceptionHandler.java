package com.taboola.android.global_components.diag.gueh.exception;

/**
 * Stand-in for the Taboola SDK's global uncaught-exception handler. b() installs it in front of
 * the previous default handler (kept in b), and e says whether it is installed. Every exception
 * is passed on to the previous handler unchanged.
 */
public class TBLGlobalUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    public Thread.UncaughtExceptionHandler b;
    public boolean e;

    public void b() {
        if (this.e) {
            return;
        }
        this.b = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.e = true;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (this.b != null) {
            this.b.uncaughtException(thread, throwable);
        }
    }
}
